/*
 * Pairs the SettingsActivity passed to the constructor with the injected RxBus to build a
 * SettingsPresenter returned as an IRxBusPresenter; SettingModule, one letter shorter, serves a
 * separate activity.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.settings.SettingsActivity;
import com.velvovik.jiakao.module.member.settings.SettingsPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class SettingsModule {

    private final SettingsActivity mView;

    public SettingsModule(SettingsActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new SettingsPresenter(mView, rxBus);
    }
}
