/*
 * Declares a component scoped by PerActivity that fills a HomeActivity's injected fields from
 * HomeModule, drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.HomeModule;
import com.velvovik.jiakao.module.home.HomeActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = HomeModule.class
)
public interface HomeComponent {
    void inject(HomeActivity homeActivity);
}
