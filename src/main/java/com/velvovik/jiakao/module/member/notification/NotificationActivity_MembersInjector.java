/*
 * Fills a NotificationActivity's injected fields from two providers: the presenter is set through
 * BaseActivity_MembersInjector and the adapter is written straight into its field. A component
 * gets an instance through create and calls injectMembers with each activity before those fields
 * are read.
 */
package com.velvovik.jiakao.module.member.notification;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<IRxBusPresenter> mPresenterProvider;
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  /**
   * Both providers are required, but these asserts only run when the JVM has assertions enabled.
   */
  public NotificationActivity_MembersInjector(Provider<IRxBusPresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<IRxBusPresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new NotificationActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The adapter is set after the presenter, from a new call to its provider on every injection.
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter as it is.
   */
  public static void injectMAdapter(NotificationActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
