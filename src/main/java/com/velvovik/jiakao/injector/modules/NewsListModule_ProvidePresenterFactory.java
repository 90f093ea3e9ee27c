/*
 * Dagger factory that returns the IBasePresenter from NewsListModule.providePresenter() on each
 * get(). It caches nothing, so any sharing depends on the scoping applied around it.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsListModule_ProvidePresenterFactory implements Factory<IBasePresenter> {

  private final NewsListModule module;

  public NewsListModule_ProvidePresenterFactory(NewsListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null from the module fails here with NullPointerException and the message shown.
    return Preconditions.checkNotNull(
        module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(NewsListModule module) {
    return new NewsListModule_ProvidePresenterFactory(module);
  }
}
