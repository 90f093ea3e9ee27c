/*
 * Hands out an IRxBusPresenter on request: each get() fetches an RxBus from rxBusProvider, passes
 * it to RegisterModule.providePresenter and returns the result if it is not null.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidePresenterFactory implements Factory<IRxBusPresenter> {
  private final RegisterModule module;
  private final Provider<RxBus> rxBusProvider;

  public RegisterModule_ProvidePresenterFactory(RegisterModule module, Provider<RxBus> rxBusProvider) {
    // These assert checks run only when assertions are enabled, so a null argument may be stored
    // without complaint.
    assert module != null;
    this.module = module;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IRxBusPresenter get() {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(rxBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRxBusPresenter> create(RegisterModule module, Provider<RxBus> rxBusProvider) {
    return new RegisterModule_ProvidePresenterFactory(module, rxBusProvider);
  }
}
