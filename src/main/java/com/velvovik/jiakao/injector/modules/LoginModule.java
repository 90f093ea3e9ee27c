/*
 * Creates the LoginActivity's presenter, combining the activity stored at construction with the
 * RxBus that Dagger supplies from elsewhere in the graph; the result is exposed only as an
 * IRxBusPresenter.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.login.LoginActivity;
import com.velvovik.jiakao.module.member.login.LoginPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class LoginModule {

    private final LoginActivity mView;

    public LoginModule(LoginActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new LoginPresenter(mView, rxBus);
    }
}
