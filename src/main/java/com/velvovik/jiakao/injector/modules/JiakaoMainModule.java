/*
 * Provides the JiakaoMainFragment's presenter and a ViewPagerAdapter. The adapter is built on the
 * fragment's child FragmentManager, so any fragments added through that manager are nested inside
 * this fragment rather than in the host activity.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.jiakao.main.JiakaoMainFragment;
import com.velvovik.jiakao.module.jiakao.main.JiakaoMainPresenter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class JiakaoMainModule {

    private final JiakaoMainFragment mView;

    public JiakaoMainModule(JiakaoMainFragment jiakaoMainFragment) {
        mView = jiakaoMainFragment;
    }

    @PerFragment
    @Provides
    public IBasePresenter provideMainPresenter() {
        return new JiakaoMainPresenter(mView);
    }

    @PerFragment
    @Provides
    public ViewPagerAdapter provideViewPagerAdapter() {
        return new ViewPagerAdapter(mView.getChildFragmentManager());
    }
}
