/*
 * Fills the presenter field of a NewsArticleActivity from one provider, passing the work to the
 * base-activity injector.
 */
package com.velvovik.jiakao.module.news.article;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsArticleActivity_MembersInjector implements MembersInjector<NewsArticleActivity> {

    private final Provider<IBasePresenter> mPresenterProvider;

    public NewsArticleActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
        // The assert only checks when assertions are enabled; otherwise a null provider is stored
        // as it is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewsArticleActivity> create(Provider<IBasePresenter> mPresenterProvider) {
        return new NewsArticleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewsArticleActivity instance) {
        // A null target is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is the only member set; the activity declares no injected fields of its
        // own.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
