/*
 * Presenter behind IRequestView. info loads the user's JfInfo, and update sends jf, type, name and
 * card; each creates a new MemberLoader, binds the observable to the view's lifecycle and routes
 * results back to view callbacks. It also relays login through the shared RxBus and keeps its bus
 * subscriptions keyed on itself. Calls to registerRxBus therefore pair with a single
 * unregisterRxBus when the view goes away.
 */
package com.velvovik.jiakao.module.member.jf;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.RxResultHelper;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class RequestPresenter implements IRxBusPresenter {

    private final IRequestView mView;
    private final RxBus mRxBus;

    public RequestPresenter(IRequestView view, RxBus rxBus) {
        mView = view;
        mRxBus = rxBus;
    }

    @Override
    public void getData(boolean isReload) {

    }

    @Override
    public void getMoreData() {

    }

    /**
     * Posts a LoginEvent with the given user to every subscriber of the shared bus.
     */
    public void login(UserInfo user) {
        mRxBus.post(new LoginEvent(1, user));
    }

    @Override
    public <T> void registerRxBus(Class<T> eventType, Action1<T> action) {

        // Errors in the event stream are only logged here.
        Subscription subscription = mRxBus.doSubscribe(eventType, action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.e(throwable.toString());
            }
        });
        // Keying the subscription on this presenter is what lets unregisterRxBus cancel all of
        // them with one call.
        mRxBus.addSubscription(this, subscription);
    }

    @Override
    public void unregisterRxBus() {
        mRxBus.unSubscribe(this);
    }

    public void info() {
        MemberLoader mLoader = new MemberLoader();
        mLoader.getUserJf()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .compose(RxResultHelper.handleResult())
                .compose(mView.bindToLife())
                .subscribe(new Subscriber<JfInfo>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(JfInfo jfInfoBaseResponse) {
                        mView.loadData(jfInfoBaseResponse);
                    }
                });
    }

    public void update(int jf, int type, String name, String card) {
        MemberLoader mLoader = new MemberLoader();
        mLoader.updateUserJf(jf, type, name, card)
                .compose(mView.bindToLife())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        mView.hidePd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden here as well as in onCompleted, because onCompleted
                        // never runs after onError.
                        mView.hidePd();
                        mView.showPd(e);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.loadPd(baseResponse);
                    }
                });
    }

}
