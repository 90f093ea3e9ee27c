/*
 * Declares a component scoped by PerActivity that fills a Tg3Activity's injected fields from
 * Tg3Module, drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.Tg3Module;
import com.velvovik.jiakao.module.member.tg.Tg3Activity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = Tg3Module.class
)
public interface Tg3Component {
    void inject(Tg3Activity tg3Activity);
}
