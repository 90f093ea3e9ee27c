/*
 * Declares a component scoped by PerActivity that injects a PhotoSetActivity from PhotoSetModule
 * alone; with no dependencies, its builder needs no ApplicationComponent.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.PhotoSetModule;
import com.velvovik.jiakao.module.news.photoset.PhotoSetActivity;

import dagger.Component;

@PerActivity
@Component(
    modules = PhotoSetModule.class
)
public interface PhotoSetComponent {
    void inject(PhotoSetActivity photoSetActivity);
}
