/*
 * Declares a component scoped by PerActivity that fills a SettingActivity's injected fields from
 * SettingModule, using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.SettingModule;
import com.velvovik.jiakao.module.member.setting.SettingActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = SettingModule.class
)
public interface SettingComponent {
    void inject(SettingActivity settingActivity);
}
