/*
 * Declares a component scoped by PerActivity that fills a TgsActivity's injected fields from
 * TgsModule, drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.TgsModule;
import com.velvovik.jiakao.module.member.tg.TgsActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = TgsModule.class
)
public interface TgsComponent {
    void inject(TgsActivity tgsActivity);
}
