/*
 * Declares a component scoped by PerActivity that fills a MessageActivity's injected fields from
 * MessageModule, using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.MessageModule;
import com.velvovik.jiakao.module.member.message.MessageActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = MessageModule.class
)
public interface MessageComponent {
    void inject(MessageActivity messageActivity);
}
