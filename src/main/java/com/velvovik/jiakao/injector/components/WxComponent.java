/*
 * Declares a component scoped by PerActivity that injects a WXPayEntryActivity from WxModule,
 * drawing on bindings that ApplicationComponent exposes.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.WxModule;
import com.velvovik.jiakao.wxapi.WXPayEntryActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = ApplicationComponent.class,
  modules = WxModule.class
)
public interface WxComponent {
    void inject(WXPayEntryActivity wxPayEntryActivity);
}
