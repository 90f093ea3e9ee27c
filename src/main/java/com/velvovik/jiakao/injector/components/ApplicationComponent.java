/*
 * Declares the singleton-scoped root component built from ApplicationModule. Its getters expose
 * the Context, AppManager, RxBus and DaoSession so that components declaring it as a dependency
 * can read them.
 */
package com.velvovik.jiakao.injector.components;

import android.content.Context;

import com.velvovik.jiakao.injector.modules.ApplicationModule;
import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.AppManager;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    Context getContext();

    AppManager getAppManager();

    RxBus getRxBus();

    DaoSession getDaoSession();
}
