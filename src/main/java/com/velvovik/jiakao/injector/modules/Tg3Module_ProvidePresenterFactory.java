/*
 * Supplies an IBasePresenter by calling Tg3Module.providePresenter on every get(); the factory
 * holds nothing but the module.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Tg3Module_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final Tg3Module module;

  public Tg3Module_ProvidePresenterFactory(Tg3Module module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null presenter throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(Tg3Module module) {
    return new Tg3Module_ProvidePresenterFactory(module);
  }
}
