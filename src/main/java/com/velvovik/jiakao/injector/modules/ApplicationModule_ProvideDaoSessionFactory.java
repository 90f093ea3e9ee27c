/*
 * Wraps ApplicationModule.provideDaoSession as a Dagger Factory, calling the module afresh on each
 * get() and caching nothing itself.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.local.table.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDaoSessionFactory implements Factory<DaoSession> {

  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoSessionFactory(ApplicationModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module fails later, inside
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(
        module.provideDaoSession(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDaoSessionFactory(module);
  }
}
