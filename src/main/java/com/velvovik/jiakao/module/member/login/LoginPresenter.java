package com.velvovik.jiakao.module.member.login;

import android.os.Build;

import com.orhanobut.logger.Logger;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.RxResultHelper;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Logs in. Registration and the profile extend it: their answer is the logged-in user as well.
 */
public class LoginPresenter implements IRxBusPresenter {

    protected final ILoginView mView;
    private final RxBus mRxBus;

    public LoginPresenter(ILoginView view, RxBus rxBus) {
        mView = view;
        mRxBus = rxBus;
    }

    @Override
    public void getData(boolean isRefresh) {
    }

    @Override
    public void getMoreData() {
    }

    public void login(String phone, String pass, String deviceId) {
        user(new MemberLoader().login(phone, pass, deviceId, Build.MODEL));
    }

    /**
     * The view stores the returned user, then it is posted as logged in; a refusal goes to showError.
     */
    protected void user(Observable<BaseResponse<UserInfo>> request) {
        request.doOnSubscribe(mView::showLoading)
                .compose(RxResultHelper.<UserInfo>handleResult())
                .compose(mView.<UserInfo>bindToLife())
                .subscribe(user -> {
                    mView.hideLoading();
                    mView.loadData(user);
                    mRxBus.post(new LoginEvent(1, user));
                }, e -> {
                    mView.hideLoading();
                    mView.showError(e);
                });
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
