package com.velvovik.jiakao.module.member.jihuo;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class JihuoPresenter implements IRxBusPresenter {

    private final IJihuoView mView;
    private final RxBus mRxBus;

    public JihuoPresenter(IJihuoView view, RxBus rxBus) {
        mView = view;
        mRxBus = rxBus;
    }

    @Override
    public void getData(boolean isRefresh) {

    }

    @Override
    public void getMoreData() {

    }

    public void login(UserInfo user) {
        mRxBus.post(new LoginEvent(1, user));
    }

    public void jihuo(String imei, String phone, String code) {
        new MemberLoader().activationCode(imei, phone, code)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showPd();
                    }
                })
                .compose(mView.<BaseResponse<UserInfo>>bindToLife())
                .subscribe(new Subscriber<BaseResponse<UserInfo>>() {
                    @Override
                    public void onCompleted() {
                        mView.hidePd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hidePd();
                        mView.showPd(e);
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> result) {
                        mView.loadPd(result);
                    }
                });
    }

    @Override
    public <T> void registerRxBus(Class<T> eventType, Action1<T> action) {
        Subscription subscription = mRxBus.doSubscribe(eventType, action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.e(throwable.toString());
            }
        });
        mRxBus.addSubscription(this, subscription);
    }

    @Override
    public void unregisterRxBus() {
        mRxBus.unSubscribe(this);
    }
}
