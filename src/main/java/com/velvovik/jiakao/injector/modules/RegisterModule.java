/*
 * Creates the RegisterActivity's presenter by pairing the activity captured in the constructor
 * with the RxBus Dagger injects into providePresenter; the presenter is handed out only as an
 * IRxBusPresenter.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.register.RegisterActivity;
import com.velvovik.jiakao.module.member.register.RegisterPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class RegisterModule {

    private final RegisterActivity mView;

    public RegisterModule(RegisterActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new RegisterPresenter(mView, rxBus);
    }
}
