/*
 * Declares a component scoped by PerActivity that fills a SettingsActivity's injected fields from
 * SettingsModule, using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.SettingsModule;
import com.velvovik.jiakao.module.member.settings.SettingsActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = SettingsModule.class
)
public interface SettingsComponent {
    void inject(SettingsActivity settingActivity);
}
