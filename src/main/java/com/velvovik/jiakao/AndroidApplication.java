/*
 * Builds the app-wide dependency component and initialises the JShare SDK once, when the process's
 * Application is created. It then exposes the component and the application context through static
 * getters for code that holds no injected reference.
 */
package com.velvovik.jiakao;

import android.app.Application;
import android.content.Context;

import com.velvovik.jiakao.injector.components.ApplicationComponent;
import com.velvovik.jiakao.injector.components.DaggerApplicationComponent;
import com.velvovik.jiakao.injector.modules.ApplicationModule;

import cn.jiguang.share.android.api.JShareInterface;

public class AndroidApplication extends Application {

    /**
     * Both statics stay null until onCreate has run, so RetrofitServiceManager and other static
     * callers must not read them earlier.
     */
    private static ApplicationComponent sAppComponent;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        sAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        JShareInterface.init(this);
    }

    public static ApplicationComponent getAppComponent() {
        return sAppComponent;
    }

    public static Context getContext() {
        return sContext;
    }
}
