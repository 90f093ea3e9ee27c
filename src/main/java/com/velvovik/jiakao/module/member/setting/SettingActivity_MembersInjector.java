/*
 * Injects a SettingActivity's only field, the presenter, through BaseActivity_MembersInjector. A
 * component gets an instance through create and calls injectMembers with each activity; a null
 * activity throws NullPointerException.
 */
package com.velvovik.jiakao.module.member.setting;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IRxBusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<IRxBusPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<IRxBusPresenter> mPresenterProvider) {
    // The provider must not be null, though this assert only runs when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<IRxBusPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
