/*
 * Holds the LauncherActivity handed to its constructor and, when the graph needs an
 * IBasePresenter, builds a LauncherPresenter bound to that activity; no other dependencies are
 * drawn from the graph.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.launcher.LauncherActivity;
import com.velvovik.jiakao.module.launcher.LauncherPresenter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class LauncherModule {

    private final LauncherActivity mView;

    public LauncherModule(LauncherActivity launcherActivity) {
        mView = launcherActivity;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter() {
        return new LauncherPresenter(mView);
    }
}
