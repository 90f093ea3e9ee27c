/*
 * Dagger module that supplies VipActivity's presenter, built from the activity given to the
 * constructor and an RxBus that Dagger resolves from elsewhere in the component graph.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.vip.VipActivity;
import com.velvovik.jiakao.module.member.vip.VipPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Module;
import dagger.Provides;

@Module
public class VipModule {

    private final VipActivity mView;

    public VipModule(VipActivity view) {
        this.mView = view;
    }

    /**
     * Scoped so one presenter exists per activity component.
     */
    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new VipPresenter(mView, rxBus);
    }
}
