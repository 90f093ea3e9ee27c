/*
 * Dagger module that binds IBasePresenter to a NewsArticlePresenter built from the activity and
 * article id passed to the constructor.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.news.article.NewsArticleActivity;
import com.velvovik.jiakao.module.news.article.NewsArticlePresenter;

import dagger.Provides;

@dagger.Module
public class NewsArticleModule {

    private final NewsArticleActivity mView;
    private final int mNewsId;

    public NewsArticleModule(NewsArticleActivity view, int newsId) {
        mView = view;
        mNewsId = newsId;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter() {
        return new NewsArticlePresenter(mView, mNewsId);
    }
}
