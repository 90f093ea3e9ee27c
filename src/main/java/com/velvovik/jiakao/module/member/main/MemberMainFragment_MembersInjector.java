/*
 * Fills a MemberMainFragment's injected fields: the presenter is set through the base fragment's
 * injector, then the pager adapter is taken from its provider. create builds the injector from
 * both providers.
 */
package com.velvovik.jiakao.module.member.main;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.module.base.BaseFragment_MembersInjector;
import com.velvovik.jiakao.module.base.IRxBusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberMainFragment_MembersInjector implements MembersInjector<MemberMainFragment> {
  private final Provider<IRxBusPresenter> mPresenterProvider;

  private final Provider<ViewPagerAdapter> mPagerAdapterProvider;

  public MemberMainFragment_MembersInjector(
      Provider<IRxBusPresenter> mPresenterProvider,
      Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPagerAdapterProvider != null;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<MemberMainFragment> create(
      Provider<IRxBusPresenter> mPresenterProvider,
      Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    return new MemberMainFragment_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(MemberMainFragment instance) {
    if (instance == null) {
      // A null target fails at once with a message instead of failing later on a field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled first, then this class's own field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  /**
   * Sets only mPagerAdapter, taking a fresh value from the given provider.
   */
  public static void injectMPagerAdapter(
      MemberMainFragment instance, Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }
}
