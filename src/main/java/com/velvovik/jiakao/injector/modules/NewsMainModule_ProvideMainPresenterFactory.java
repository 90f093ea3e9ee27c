/*
 * Dagger factory that forwards every get() to NewsMainModule.provideMainPresenter(). It stores
 * only the module, so whether callers share one presenter depends on the scoping placed around
 * this factory.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsMainModule_ProvideMainPresenterFactory implements Factory<IBasePresenter> {

  private final NewsMainModule module;

  public NewsMainModule_ProvideMainPresenterFactory(NewsMainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null presenter is rejected: the call throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(NewsMainModule module) {
    return new NewsMainModule_ProvideMainPresenterFactory(module);
  }
}
