/*
 * Implements ApplicationComponent by wrapping each of ApplicationModule's four provider factories
 * in DoubleCheck. Context, AppManager, RxBus and DaoSession are therefore each created on first
 * request and shared afterwards. The builder must receive the module before build; the constructor
 * then wires every provider through initialize, and each getter only asks its provider.
 */
package com.velvovik.jiakao.injector.components;

import android.content.Context;

import com.velvovik.jiakao.injector.modules.ApplicationModule;
import com.velvovik.jiakao.injector.modules.ApplicationModule_ProvideAppManagerFactory;
import com.velvovik.jiakao.injector.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.velvovik.jiakao.injector.modules.ApplicationModule_ProvideDaoSessionFactory;
import com.velvovik.jiakao.injector.modules.ApplicationModule_ProvideRxBusFactory;
import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.AppManager;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider is memoized: its first get calls into the module, and later gets return that
   * same object.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private DaggerApplicationComponent(Builder builder) {
    // Java assert, which is checked only when assertions are enabled; build has already guaranteed
    // a builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // All four factories take the same module instance, so every binding comes from the
    // ApplicationModule passed to the builder.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    this.provideAppManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAppManagerFactory.create(builder.applicationModule));

    this.provideRxBusProvider = DoubleCheck.provider(ApplicationModule_ProvideRxBusFactory.create(builder.applicationModule));

    this.provideDaoSessionProvider = DoubleCheck.provider(ApplicationModule_ProvideDaoSessionFactory.create(builder.applicationModule));
  }

  @Override
  public Context getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public AppManager getAppManager() {
    return provideAppManagerProvider.get();
  }

  @Override
  public RxBus getRxBus() {
    return provideRxBusProvider.get();
  }

  @Override
  public DaoSession getDaoSession() {
    return provideDaoSessionProvider.get();
  }

  /**
   * One module, set once; calling applicationModule again before build simply replaces it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // A missing module fails here, at build, instead of surfacing later as a null inside a
      // factory.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at once with a NullPointerException from checkNotNull.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
