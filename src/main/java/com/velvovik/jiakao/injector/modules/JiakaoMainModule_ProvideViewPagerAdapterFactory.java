/*
 * Dagger factory that asks JiakaoMainModule.provideViewPagerAdapter() for a ViewPagerAdapter on
 * each get(). It holds only the module and caches nothing, so each request reaches the module
 * again.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiakaoMainModule_ProvideViewPagerAdapterFactory implements Factory<ViewPagerAdapter> {
  private final JiakaoMainModule module;

  public JiakaoMainModule_ProvideViewPagerAdapterFactory(JiakaoMainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewPagerAdapter get() {
    // A null adapter is turned into NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewPagerAdapter> create(JiakaoMainModule module) {
    return new JiakaoMainModule_ProvideViewPagerAdapterFactory(module);
  }
}
