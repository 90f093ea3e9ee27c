/*
 * Declares a component scoped by PerFragment that injects a NewsMainFragment from NewsMainModule,
 * using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.injector.modules.NewsMainModule;
import com.velvovik.jiakao.module.news.main.NewsMainFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = ApplicationComponent.class,
    modules = NewsMainModule.class
)
public interface NewsMainComponent {
    void inject(NewsMainFragment newsMainFragment);
}
