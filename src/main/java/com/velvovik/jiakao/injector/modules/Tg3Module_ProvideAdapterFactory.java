/*
 * Supplies a BaseQuickAdapter by calling Tg3Module.provideAdapter on every get(); the factory
 * holds nothing but the module.
 */
package com.velvovik.jiakao.injector.modules;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Tg3Module_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Tg3Module module;

  public Tg3Module_ProvideAdapterFactory(Tg3Module module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    // A null adapter throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(Tg3Module module) {
    return new Tg3Module_ProvideAdapterFactory(module);
  }
}
