/*
 * Declares a component scoped by PerActivity that fills a RequestActivity's injected fields from
 * RequestModule, using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.RequestModule;
import com.velvovik.jiakao.module.member.jf.RequestActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = RequestModule.class
)
public interface RequestComponent {
    void inject(RequestActivity requestActivity);
}
