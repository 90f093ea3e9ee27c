/*
 * Declares a component scoped by PerActivity that fills a RegisterActivity's injected fields from
 * RegisterModule, using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.RegisterModule;
import com.velvovik.jiakao.module.member.register.RegisterActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = RegisterModule.class
)
public interface RegisterComponent {
    void inject(RegisterActivity registerActivity);
}
