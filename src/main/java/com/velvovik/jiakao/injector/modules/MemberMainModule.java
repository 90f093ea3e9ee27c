/*
 * Provides the MemberMainFragment with an RxBus-aware presenter and a ViewPagerAdapter. The
 * presenter receives the fragment and the injected RxBus; the adapter is built on the fragment's
 * child FragmentManager, so fragments added through it are nested inside this fragment.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.injector.PerFragment;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.main.MemberMainFragment;
import com.velvovik.jiakao.module.member.main.MemberMainPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class MemberMainModule {

    private final MemberMainFragment mView;

    public MemberMainModule(MemberMainFragment memberMainFragment) {
        mView = memberMainFragment;
    }

    @PerFragment
    @Provides
    public IRxBusPresenter provideMainPresenter(RxBus rxBus) {
        return new MemberMainPresenter(mView, rxBus);
    }
    @PerFragment
    @Provides
    public ViewPagerAdapter provideViewPagerAdapter() {
        return new ViewPagerAdapter(mView.getChildFragmentManager());
    }
}
