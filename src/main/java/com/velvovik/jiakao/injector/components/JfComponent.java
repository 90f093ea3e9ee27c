/*
 * Declares a component scoped by PerActivity that fills a JfActivity's injected fields from
 * JfModule, drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.JfModule;
import com.velvovik.jiakao.module.member.jf.JfActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = JfModule.class
)
public interface JfComponent {
    void inject(JfActivity jfActivity);
}
