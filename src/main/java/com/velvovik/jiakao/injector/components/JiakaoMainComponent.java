/*
 * Declares a component scoped by PerFragment that injects a JiakaoMainFragment using
 * JiakaoMainModule, with ApplicationComponent supplying its shared bindings as a required
 * dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.injector.modules.JiakaoMainModule;
import com.velvovik.jiakao.module.jiakao.main.JiakaoMainFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = ApplicationComponent.class,
    modules = JiakaoMainModule.class)
public interface JiakaoMainComponent {
    void inject(JiakaoMainFragment jiakaoMainFragment);
}
