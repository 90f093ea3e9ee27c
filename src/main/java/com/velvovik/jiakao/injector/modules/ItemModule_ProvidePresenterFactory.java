/*
 * Dagger factory that builds ItemModule's IRxBusPresenter from a DaoSession and an RxBus. Both
 * dependencies arrive as Providers and are resolved at request time, not at construction time. The
 * factory stores the module and both providers and caches nothing, so every get() asks the module
 * for a fresh result.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemModule_ProvidePresenterFactory implements Factory<IRxBusPresenter> {
  private final ItemModule module;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<RxBus> rxBusProvider;

  public ItemModule_ProvidePresenterFactory(ItemModule module, Provider<DaoSession> daoSessionProvider, Provider<RxBus> rxBusProvider) {
    assert module != null;
    this.module = module;
    // These asserts take effect only with JVM assertions on; without them, a null provider would
    // surface later as a NullPointerException inside get().
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IRxBusPresenter get() {
    // On each get(), the session provider is queried before the bus provider, and the scoping of
    // those providers decides whether instances are shared. A null presenter from the module then
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(daoSessionProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRxBusPresenter> create(ItemModule module, Provider<DaoSession> daoSessionProvider, Provider<RxBus> rxBusProvider) {
    return new ItemModule_ProvidePresenterFactory(module, daoSessionProvider, rxBusProvider);
  }
}
