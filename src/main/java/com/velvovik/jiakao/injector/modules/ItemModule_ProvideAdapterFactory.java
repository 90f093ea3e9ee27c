/*
 * Dagger factory that returns the BaseQuickAdapter built by ItemModule.provideAdapter() on each
 * get(). Because nothing is cached, separate requests can receive separate adapters.
 */
package com.velvovik.jiakao.injector.modules;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final ItemModule module;

  public ItemModule_ProvideAdapterFactory(ItemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    // The module must not return null, or this call throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(ItemModule module) {
    return new ItemModule_ProvideAdapterFactory(module);
  }
}
