/*
 * Dagger factory that supplies MemberMainModule's main IRxBusPresenter built from an RxBus. The
 * module and the bus Provider are captured once, and the bus is resolved freshly on each get(). No
 * result is cached here, so a single shared presenter depends on a scoping wrapper around this
 * factory.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberMainModule_ProvideMainPresenterFactory implements Factory<IRxBusPresenter> {
  private final MemberMainModule module;

  private final Provider<RxBus> rxBusProvider;

  public MemberMainModule_ProvideMainPresenterFactory(
      MemberMainModule module, Provider<RxBus> rxBusProvider) {
    assert module != null;
    this.module = module;
    // This guard is enforced only when assertions are enabled; otherwise a null provider fails
    // later inside get().
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IRxBusPresenter get() {
    // The bus is obtained first and handed to provideMainPresenter(); a null presenter then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(rxBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRxBusPresenter> create(
      MemberMainModule module, Provider<RxBus> rxBusProvider) {
    return new MemberMainModule_ProvideMainPresenterFactory(module, rxBusProvider);
  }
}
