/*
 * Injects an ItemFragment by setting its presenter through BaseFragment_MembersInjector and its
 * mAdapter from the matching Provider.
 */
package com.velvovik.jiakao.module.jiakao.item;

import com.velvovik.jiakao.module.base.BaseFragment_MembersInjector;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemFragment_MembersInjector
    implements MembersInjector<ItemFragment> {
  private final Provider<IRxBusPresenter> mPresenterProvider;
  private final Provider<BaseQuickAdapter> mAdapterProvider;

  public ItemFragment_MembersInjector(
      Provider<IRxBusPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ItemFragment> create(
      Provider<IRxBusPresenter> mPresenterProvider,
      Provider<BaseQuickAdapter> mAdapterProvider) {
    return new ItemFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ItemFragment instance) {
    // A null fragment fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then the adapter; each injection calls get() once on its
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets only mAdapter, for callers that inject the fields one at a time.
   */
  public static void injectMAdapter(
      ItemFragment instance, Provider<BaseQuickAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
