/*
 * Dagger module that supplies the presenter for WXPayEntryActivity, built from the activity given
 * to the constructor and an RxBus that Dagger resolves from elsewhere in the component graph.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.wxapi.WXPayEntryActivity;
import com.velvovik.jiakao.wxapi.WxPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WxModule {
    private final WXPayEntryActivity mView;

    public WxModule(WXPayEntryActivity view) {
        this.mView = view;
    }

    /**
     * Scoped so one presenter exists per activity component.
     */
    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new WxPresenter(mView, rxBus);
    }
}
