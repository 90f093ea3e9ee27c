/*
 * Declares a per-activity component that depends on ApplicationComponent, takes its bindings from
 * ActivityModule, and exposes the current Activity to its holder.
 */
package com.velvovik.jiakao.injector.components;

import android.app.Activity;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    Activity getActivity();
}
