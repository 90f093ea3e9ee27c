/*
 * Dagger factory that returns ModelModule's BaseQuickAdapter on each get(). It does not cache, so
 * every call goes back to provideAdapter().
 */
package com.velvovik.jiakao.injector.modules;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final ModelModule module;

  public ModelModule_ProvideAdapterFactory(ModelModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    // A null adapter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(ModelModule module) {
    return new ModelModule_ProvideAdapterFactory(module);
  }
}
