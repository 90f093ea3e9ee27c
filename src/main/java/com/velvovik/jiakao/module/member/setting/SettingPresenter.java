package com.velvovik.jiakao.module.member.setting;

import com.orhanobut.logger.Logger;
import com.velvovik.jiakao.module.base.IBaseView;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;

import rx.Subscription;
import rx.functions.Action1;

public class SettingPresenter implements IRxBusPresenter {

    private final RxBus mRxBus;

    public SettingPresenter(IBaseView view, RxBus rxBus) {
        mRxBus = rxBus;
    }

    @Override
    public void getData(boolean isRefresh) {
    }

    @Override
    public void getMoreData() {
    }

    public void logout() {
        mRxBus.post(new LoginEvent(0, null));
    }

    @Override
    public <T> void registerRxBus(Class<T> eventType, Action1<T> action) {
        Subscription subscription = mRxBus.doSubscribe(eventType, action,
                throwable -> Logger.e(throwable.toString()));
        mRxBus.addSubscription(this, subscription);
    }

    @Override
    public void unregisterRxBus() {
        mRxBus.unSubscribe(this);
    }
}
