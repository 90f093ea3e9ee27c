/*
 * Fills CodeActivity's presenter field. injectMembers throws NullPointerException for a null
 * activity; otherwise it passes the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter. create and the constructor only wrap the
 * provider. The constructor's non-null check is an assert, which runs only when assertions are
 * enabled.
 */
package com.velvovik.jiakao.module.member.code;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public CodeActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeActivity> create(Provider<IBasePresenter> mPresenterProvider) {
    return new CodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
