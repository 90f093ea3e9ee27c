/*
 * Dagger member injector for the chapter list. It sets the presenter through
 * BaseActivity_MembersInjector, then sets the list adapter from its own provider.
 */
package com.velvovik.jiakao.module.jiakao.model;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelActivity_MembersInjector implements MembersInjector<ModelActivity> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public ModelActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    // Assertions are checked only when enabled, so in a normal run a null provider fails later, at
    // get().
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ModelActivity> create(Provider<IBasePresenter> mPresenterProvider, Provider<BaseQuickAdapter> mAdapterProvider) {
    return new ModelActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ModelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the adapter, and each provider's get() is called once per
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only the adapter, with no null check on the instance.
   */
  public static void injectMAdapter(ModelActivity instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
