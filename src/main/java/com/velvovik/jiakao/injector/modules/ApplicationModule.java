/*
 * Dagger module that supplies the application-wide bindings: the application Context, an
 * AppManager, an RxBus and a DaoSession. Each method is marked @Singleton, so a component of
 * matching scope calls it once and reuses the result, and all consumers then share one bus and one
 * session.
 */
package com.velvovik.jiakao.injector.modules;

import android.content.Context;

import com.velvovik.jiakao.AndroidApplication;
import com.velvovik.jiakao.local.table.DaoMaster;
import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.AppManager;
import com.velvovik.jiakao.rxbus.RxBus;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide singletons; the DaoSession opens the local database "jiakao-db".
 */
@Module
public class ApplicationModule {

    private final AndroidApplication mApplication;

    public ApplicationModule(AndroidApplication application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }

    @Provides
    @Singleton
    AppManager provideAppManager() {
        return new AppManager();
    }

    @Provides
    @Singleton
    RxBus provideRxBus() {
        return new RxBus();
    }

    @Provides
    @Singleton
    DaoSession provideDaoSession() {
        // The writable database is opened and the session created on the first request for a
        // DaoSession, on the calling thread. Passing a null CursorFactory selects the platform
        // default.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mApplication, "jiakao-db", null);
        return new DaoMaster(helper.getWritableDatabase()).newSession();
    }
}
