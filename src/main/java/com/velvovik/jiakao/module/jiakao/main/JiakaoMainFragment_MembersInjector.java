/*
 * Dagger member injector for the subject tab fragment. It sets the inherited presenter through
 * BaseFragment_MembersInjector and then sets the pager adapter, each from its own provider.
 */
package com.velvovik.jiakao.module.jiakao.main;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.module.base.BaseFragment_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiakaoMainFragment_MembersInjector implements MembersInjector<JiakaoMainFragment> {
  private final Provider<IBasePresenter> mPresenterProvider;

  private final Provider<ViewPagerAdapter> mPagerAdapterProvider;

  public JiakaoMainFragment_MembersInjector(Provider<IBasePresenter> mPresenterProvider, Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    // Asserts run only when assertions are enabled, so otherwise a null provider surfaces at the
    // first injection instead.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPagerAdapterProvider != null;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<JiakaoMainFragment> create(Provider<IBasePresenter> mPresenterProvider, Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    return new JiakaoMainFragment_MembersInjector(mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(JiakaoMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first, through the base injector's static method, exactly as for a plain
    // BaseFragment; the adapter follows.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }

  /**
   * Sets only the adapter, with neither the presenter nor a null check on the instance.
   */
  public static void injectMPagerAdapter(JiakaoMainFragment instance, Provider<ViewPagerAdapter> mPagerAdapterProvider) {
    instance.mPagerAdapter = mPagerAdapterProvider.get();
  }
}
