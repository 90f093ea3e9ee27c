/*
 * Presenter base that subscribes to event types on a shared RxBus and drops all of those
 * subscriptions together; data loading is left to subclasses.
 */
package com.velvovik.jiakao.module.base;

import com.orhanobut.logger.Logger;
import com.velvovik.jiakao.rxbus.RxBus;

import rx.functions.Action1;

/**
 * Holds the RxBus with ItemPresenter's registerRxBus/unregisterRxBus; getData/getMoreData do nothing
 * unless overridden.
 */
public abstract class BaseRxBusPresenter implements IRxBusPresenter {

    protected final RxBus mRxBus;

    protected BaseRxBusPresenter(RxBus rxBus) {
        mRxBus = rxBus;
    }

    @Override
    public void getData(boolean isRefresh) {
    }

    @Override
    public void getMoreData() {
    }

    @Override
    public <T> void registerRxBus(Class<T> eventType, Action1<T> action) {
        // Each subscription is filed under this presenter, so one unregisterRxBus call ends them
        // all; a stream error is only logged.
        mRxBus.addSubscription(this, mRxBus.doSubscribe(eventType, action, e -> Logger.e(e.toString())));
    }

    @Override
    public void unregisterRxBus() {
        mRxBus.unSubscribe(this);
    }
}
