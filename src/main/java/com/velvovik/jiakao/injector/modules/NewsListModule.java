/*
 * Provides a NewsListFragment with its presenter and a NewsMultiListAdapter. The presenter is
 * bound to the fragment; the adapter is created from the fragment's context, which Android returns
 * as null while a fragment is detached, so the adapter should be requested only after attachment.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.NewsMultiListAdapter;
import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.news.newslist.NewsListFragment;
import com.velvovik.jiakao.module.news.newslist.NewsListPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class NewsListModule {

    private final NewsListFragment mNewsListView;

    public NewsListModule(NewsListFragment newsListView) {
        mNewsListView = newsListView;
    }

    @PerFragment
    @Provides
    public IBasePresenter providePresenter() {
        return new NewsListPresenter(mNewsListView);
    }

    @PerFragment
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new NewsMultiListAdapter(mNewsListView.getContext());
    }
}
