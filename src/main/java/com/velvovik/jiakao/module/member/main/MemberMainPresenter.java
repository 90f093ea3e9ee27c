package com.velvovik.jiakao.module.member.main;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.VersionInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The member page's version check and its LoginEvent subscription.
 */
public class MemberMainPresenter implements IRxBusPresenter {

    private final IMemberMainView mView;
    private final RxBus mRxBus;

    public MemberMainPresenter(IMemberMainView view, RxBus rxBus) {
        mView = view;
        mRxBus = rxBus;
    }

    public void getVersion(int versionCode) {
        new MemberLoader().version(versionCode)
                .compose(mView.<BaseResponse<VersionInfo>>bindToLife())
                .subscribe(new Subscriber<BaseResponse<VersionInfo>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<VersionInfo> response) {
                        mView.loadData(response);
                    }
                });
    }

    @Override
    public void getData(boolean isRefresh) {
    }

    @Override
    public void getMoreData() {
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
