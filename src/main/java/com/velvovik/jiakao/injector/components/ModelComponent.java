/*
 * Declares a component scoped by PerActivity that fills a ModelActivity's injected fields from
 * ModelModule, using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.ModelModule;
import com.velvovik.jiakao.module.jiakao.model.ModelActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ModelModule.class
)
public interface ModelComponent {
    void inject(ModelActivity modelActivity);
}
