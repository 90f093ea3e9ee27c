/*
 * Dagger factory that delegates each get() to JfModule.providePresenter() and returns the
 * IBasePresenter unchanged. No instance is retained between calls.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JfModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final JfModule module;

  public JfModule_ProvidePresenterFactory(JfModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(JfModule module) {
    return new JfModule_ProvidePresenterFactory(module);
  }
}
