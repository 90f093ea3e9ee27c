/*
 * Declares a component scoped by PerActivity that fills a JihuoActivity's injected fields from
 * JihuoModule, drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.JihuoModule;
import com.velvovik.jiakao.module.member.jihuo.JihuoActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = JihuoModule.class)
public interface JihuoComponent {
    void inject(JihuoActivity jihuoActivity);
}
