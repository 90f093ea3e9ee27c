/*
 * Declares a component scoped by PerActivity that fills a LoginActivity's injected fields from
 * LoginModule, drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.LoginModule;
import com.velvovik.jiakao.module.member.login.LoginActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = LoginModule.class
)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
