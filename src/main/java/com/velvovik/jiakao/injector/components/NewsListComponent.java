/*
 * Declares a component scoped by PerFragment that injects a NewsListFragment from NewsListModule,
 * using bindings that ApplicationComponent exposes as its dependency.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.injector.modules.NewsListModule;
import com.velvovik.jiakao.module.news.newslist.NewsListFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = ApplicationComponent.class,
    modules = NewsListModule.class
)
public interface NewsListComponent {
    void inject(NewsListFragment newsListFragment);
}
