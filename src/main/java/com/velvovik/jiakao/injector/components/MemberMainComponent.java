/*
 * Declares a component scoped by PerFragment that injects a MemberMainFragment using
 * MemberMainModule, with ApplicationComponent supplying its shared bindings as a required
 * dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.injector.modules.MemberMainModule;
import com.velvovik.jiakao.module.member.main.MemberMainFragment;

import dagger.Component;

@PerFragment
@Component(
  dependencies = ApplicationComponent.class,
  modules = MemberMainModule.class
)
public interface MemberMainComponent {
    void inject(MemberMainFragment memberMainFragment);
}
