/*
 * Declares a component scoped by PerActivity that injects a LauncherActivity from LauncherModule
 * alone; with no dependencies, its builder needs no ApplicationComponent.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.LauncherModule;
import com.velvovik.jiakao.module.launcher.LauncherActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = LauncherModule.class
)
public interface LauncherComponent {
    void inject(LauncherActivity launcherActivity);
}
