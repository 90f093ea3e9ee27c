/*
 * Pairs the SettingActivity passed to the constructor with the RxBus supplied by the graph to
 * build a SettingPresenter, exposed as an IRxBusPresenter; SettingsModule, one letter longer,
 * serves SettingsActivity instead.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.setting.SettingActivity;
import com.velvovik.jiakao.module.member.setting.SettingPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class SettingModule {

    private final SettingActivity mView;

    public SettingModule(SettingActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new SettingPresenter(mView, rxBus);
    }
}
