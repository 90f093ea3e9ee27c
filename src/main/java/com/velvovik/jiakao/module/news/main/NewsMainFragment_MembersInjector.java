/*
 * Gives a NewsMainFragment its two injected members, each from its own provider: the presenter
 * through the base-fragment injector, and the pager adapter directly.
 */
package com.velvovik.jiakao.module.news.main;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.module.base.BaseFragment_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMainFragment_MembersInjector
    implements MembersInjector<NewsMainFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;
  private final Provider<ViewPagerAdapter> mPagerAdapterProvider;

  public NewsMainFragment_MembersInjector(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    // These asserts only run when assertions are enabled, so by default a null provider would only
    // surface when get is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPagerAdapterProvider != null;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<NewsMainFragment> create(
      Provider<IBasePresenter> mPresenterProvider,
      Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    return new NewsMainFragment_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(NewsMainFragment instance) {
    // A null target is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then the adapter; each value comes from a get call on its
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  /**
   * Sets only the adapter on an existing fragment and leaves its presenter as it is.
   */
  public static void injectMPagerAdapter(
      NewsMainFragment instance, Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }
}
