/*
 * Gives a JihuoActivity its presenter. The factory method and the constructor both store a
 * provider of IRxBusPresenter. injectMembers rejects a null activity, then hands the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field inherited from
 * the base activity.
 */
package com.velvovik.jiakao.module.member.jihuo;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IRxBusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JihuoActivity_MembersInjector implements MembersInjector<JihuoActivity> {
  private final Provider<IRxBusPresenter> mPresenterProvider;

  public JihuoActivity_MembersInjector(Provider<IRxBusPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JihuoActivity> create(Provider<IRxBusPresenter> mPresenterProvider) {
    return new JihuoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JihuoActivity instance) {
    // Failing fast here means a null instance never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
