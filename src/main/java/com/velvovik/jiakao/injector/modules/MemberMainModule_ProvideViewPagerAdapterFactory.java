/*
 * Dagger factory that returns MemberMainModule's ViewPagerAdapter by calling
 * provideViewPagerAdapter() on every get(). It keeps no instance between calls, so reuse depends
 * on the scoping applied around it.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberMainModule_ProvideViewPagerAdapterFactory implements Factory<ViewPagerAdapter> {
  private final MemberMainModule module;

  public MemberMainModule_ProvideViewPagerAdapterFactory(MemberMainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewPagerAdapter get() {
    // A null adapter from the module raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewPagerAdapter> create(MemberMainModule module) {
    return new MemberMainModule_ProvideViewPagerAdapterFactory(module);
  }
}
