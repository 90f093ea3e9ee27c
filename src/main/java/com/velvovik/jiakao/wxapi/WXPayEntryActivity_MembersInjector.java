/*
 * Dagger members injector for WXPayEntryActivity. injectMembers hands the presenter provider to
 * the base activity's injector, which sets the inherited presenter field. create is a static
 * factory for this injector.
 */
package com.velvovik.jiakao.wxapi;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IRxBusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<IRxBusPresenter> mPresenterProvider;

  public WXPayEntryActivity_MembersInjector(Provider<IRxBusPresenter> mPresenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<IRxBusPresenter> mPresenterProvider) {
    return new WXPayEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // A null activity fails here with a clear message instead of somewhere inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
