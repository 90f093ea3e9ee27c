/*
 * Dagger factory that asks NewsMainModule.provideViewPagerAdapter() for a ViewPagerAdapter on each
 * get(). It keeps no adapter between calls, so any reuse depends on the scoping around it.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsMainModule_ProvideViewPagerAdapterFactory implements Factory<ViewPagerAdapter> {

  private final NewsMainModule module;

  public NewsMainModule_ProvideViewPagerAdapterFactory(NewsMainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewPagerAdapter get() {
    // A null return becomes NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideViewPagerAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewPagerAdapter> create(NewsMainModule module) {
    return new NewsMainModule_ProvideViewPagerAdapterFactory(module);
  }
}
