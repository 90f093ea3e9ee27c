/*
 * Injects a Tg3Activity. The presenter is set through BaseActivity_MembersInjector, and the
 * adapter through TgsActivity_MembersInjector, which owns the inherited mAdapter field. A
 * component gets an instance through create and calls injectMembers with each activity; a null
 * activity throws NullPointerException.
 */
package com.velvovik.jiakao.module.member.tg;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tg3Activity_MembersInjector implements MembersInjector<Tg3Activity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public Tg3Activity_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    // Both providers are required, but these asserts only run when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<Tg3Activity> create(
      Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new Tg3Activity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(Tg3Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The presenter is set first and then the adapter, each read from its provider at this point.
    TgsActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider);
  }
}
