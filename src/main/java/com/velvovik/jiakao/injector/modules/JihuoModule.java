/*
 * Supplies the JihuoActivity's presenter: the activity stored at construction and the RxBus that
 * the graph injects are both passed to a new JihuoPresenter, returned as an IRxBusPresenter.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.jihuo.JihuoActivity;
import com.velvovik.jiakao.module.member.jihuo.JihuoPresenter;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class JihuoModule {

    private final JihuoActivity mView;

    public JihuoModule(JihuoActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IRxBusPresenter providePresenter(RxBus rxBus) {
        return new JihuoPresenter(mView, rxBus);
    }
}
