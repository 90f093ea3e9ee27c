/*
 * Declares a component scoped by PerActivity that fills a TgActivity's injected fields from
 * TgModule, drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.TgModule;
import com.velvovik.jiakao.module.member.tg.TgActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = TgModule.class
)
public interface TgComponent {
    void inject(TgActivity tgActivity);
}
