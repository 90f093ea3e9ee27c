/*
 * Dagger factory that supplies JiakaoMainModule's IBasePresenter by calling provideMainPresenter()
 * on every get(). It stores only the module, so any sharing of the presenter depends on the
 * scoping around this factory.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiakaoMainModule_ProvideMainPresenterFactory implements Factory<IBasePresenter> {
  private final JiakaoMainModule module;

  public JiakaoMainModule_ProvideMainPresenterFactory(JiakaoMainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    // Null is rejected: the call throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(JiakaoMainModule module) {
    return new JiakaoMainModule_ProvideMainPresenterFactory(module);
  }
}
