/*
 * Gives the NewsMainFragment its presenter and a ViewPagerAdapter. The adapter uses the fragment's
 * child FragmentManager rather than the activity's, so fragments added through it are nested
 * inside this fragment and follow its lifecycle.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.news.main.NewsMainFragment;
import com.velvovik.jiakao.module.news.main.NewsMainPresenter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class NewsMainModule {

    private final NewsMainFragment mView;

    public NewsMainModule(NewsMainFragment newsMainFragment) {
        mView = newsMainFragment;
    }


    @PerFragment
    @Provides
    public IBasePresenter provideMainPresenter() {
        return new NewsMainPresenter(mView);
    }

    @PerFragment
    @Provides
    public ViewPagerAdapter provideViewPagerAdapter() {
        return new ViewPagerAdapter(mView.getChildFragmentManager());
    }
}
