/*
 * Declares a component scoped by PerActivity that injects a NewsArticleActivity from
 * NewsArticleModule alone; with no dependencies, its builder needs no ApplicationComponent.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.injector.modules.NewsArticleModule;
import com.velvovik.jiakao.module.news.article.NewsArticleActivity;

import dagger.Component;

@PerActivity
@Component(
  modules = NewsArticleModule.class
)
public interface NewsArticleComponent {
    void inject(NewsArticleActivity newsArticleActivity);
}
