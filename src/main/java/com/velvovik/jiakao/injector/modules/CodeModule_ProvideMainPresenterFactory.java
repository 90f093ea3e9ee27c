/*
 * Dagger factory that forwards each get() to CodeModule.provideMainPresenter() and returns its
 * IBasePresenter. It keeps no cache, so each call yields whatever the module returns at that
 * moment.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModule_ProvideMainPresenterFactory implements Factory<IBasePresenter> {
  private final CodeModule module;

  public CodeModule_ProvideMainPresenterFactory(CodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // A null presenter fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(CodeModule module) {
    return new CodeModule_ProvideMainPresenterFactory(module);
  }
}
