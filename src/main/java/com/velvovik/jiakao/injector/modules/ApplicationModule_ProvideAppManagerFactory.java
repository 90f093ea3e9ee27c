/*
 * Wraps ApplicationModule.provideAppManager as a Dagger Factory: get() asks the module for an
 * AppManager on each call and keeps no instance of its own.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppManagerFactory implements Factory<AppManager> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideAppManagerFactory(ApplicationModule module) {
	    assert module != null;
	    this.module = module;
    }

    @Override
    public AppManager get() {
        // A null result throws NullPointerException with this message instead of being handed on
        // to the caller.
        return Preconditions.checkNotNull(
            module.provideAppManager(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppManager> create(ApplicationModule module) {
	return new ApplicationModule_ProvideAppManagerFactory(module);
    }
}
