/*
 * Supplies the RequestActivity's presenter: the activity stored at construction and the injected
 * RxBus go into a new RequestPresenter, which callers receive as an IRxBusPresenter.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.jf.RequestActivity;
import com.velvovik.jiakao.module.member.jf.RequestPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class RequestModule {

    private final RequestActivity mView;

    public RequestModule(RequestActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new RequestPresenter(mView, rxBus);
    }
}
