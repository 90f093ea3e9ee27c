/*
 * Declares a component scoped by PerActivity that fills a VipActivity's injected fields from
 * VipModule, drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.VipModule;
import com.velvovik.jiakao.module.member.vip.VipActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = VipModule.class
)
public interface VipComponent {
    void inject(VipActivity vipActivity);
}
