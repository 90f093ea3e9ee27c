/*
 * Declares a per-activity component that depends on ApplicationComponent and uses CodeModule
 * bindings to fill the injected members of a CodeActivity.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.CodeModule;
import com.velvovik.jiakao.module.member.code.CodeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = CodeModule.class)
public interface CodeComponent {

    void inject(CodeActivity activity);
}
