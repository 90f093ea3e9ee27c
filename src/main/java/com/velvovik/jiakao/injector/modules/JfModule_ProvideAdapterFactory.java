/*
 * Dagger factory that returns JfModule's BaseQuickAdapter on every get(). It keeps no cache, so
 * repeated calls go back to provideAdapter() each time.
 */
package com.velvovik.jiakao.injector.modules;

import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JfModule_ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final JfModule module;

  public JfModule_ProvideAdapterFactory(JfModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseQuickAdapter get() {
    // A null adapter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseQuickAdapter> create(JfModule module) {
    return new JfModule_ProvideAdapterFactory(module);
  }
}
