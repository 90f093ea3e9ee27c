/*
 * Fills LauncherActivity's presenter field. injectMembers rejects a null activity with a
 * NullPointerException; otherwise it hands the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter. create and the constructor only wrap the
 * provider. The constructor's non-null check is an assert, so it runs only when assertions are
 * enabled.
 */
package com.velvovik.jiakao.module.launcher;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  public LauncherActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<IBasePresenter> mPresenterProvider) {
    return new LauncherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
