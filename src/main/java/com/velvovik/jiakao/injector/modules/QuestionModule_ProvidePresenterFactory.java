/*
 * Dagger factory that builds QuestionModule's IBasePresenter from a DaoSession and an RxBus. Both
 * arrive as Providers that are stored at construction and resolved only inside get(). The factory
 * itself caches nothing, so whether the session, bus or presenter are shared depends on the
 * scoping of the providers and of any wrapper around this factory.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionModule_ProvidePresenterFactory implements Factory<IBasePresenter> {
  private final QuestionModule module;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<RxBus> rxBusProvider;

  public QuestionModule_ProvidePresenterFactory(QuestionModule module, Provider<DaoSession> daoSessionProvider, Provider<RxBus> rxBusProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only with JVM assertions enabled; without them, a null provider fails
    // later inside get() with NullPointerException.
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public IBasePresenter get() {
    // Java evaluates the arguments left to right, so the session is obtained before the bus. If
    // either provider throws, the module is never called, and a null presenter is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(daoSessionProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(QuestionModule module, Provider<DaoSession> daoSessionProvider, Provider<RxBus> rxBusProvider) {
    return new QuestionModule_ProvidePresenterFactory(module, daoSessionProvider, rxBusProvider);
  }
}
