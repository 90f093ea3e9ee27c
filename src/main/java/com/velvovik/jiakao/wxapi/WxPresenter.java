package com.velvovik.jiakao.wxapi;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Stores the user the server returns for the order, VIP or not.
 */
public class WxPresenter implements IRxBusPresenter {

    private final WXPayEntryActivity mView;
    private final RxBus mRxBus;

    public WxPresenter(WXPayEntryActivity view, RxBus rxBus) {
        mView = view;
        mRxBus = rxBus;
    }

    @Override
    public void getData(boolean isRefresh) {

    }

    @Override
    public void getMoreData() {

    }

    public void getOrders(String prepayid) {
        new MemberLoader().getOrders(prepayid)
                .compose(mView.<BaseResponse<UserInfo>>bindToLife())
                .subscribe(new Subscriber<BaseResponse<UserInfo>>() {
                    @Override
                    public void onCompleted() {
                        mView.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e);
                        mView.finish();
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> result) {
                        if (result.isSuccess()) {
                            Utils.login(mView, result.getData());
                            mRxBus.post(new LoginEvent(1, result.getData()));
                        }
                        ToastUtils.showToast(result.getMsg());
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
