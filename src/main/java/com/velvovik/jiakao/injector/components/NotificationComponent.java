/*
 * Declares a component scoped by PerActivity that fills a NotificationActivity's injected fields
 * from NotificationModule, with ApplicationComponent supplying its shared bindings as a required
 * dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.NotificationModule;
import com.velvovik.jiakao.module.member.notification.NotificationActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = NotificationModule.class
)
public interface NotificationComponent {
    void inject(NotificationActivity notificationActivity);
}
