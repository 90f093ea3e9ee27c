package com.velvovik.jiakao.module.member.login;

import android.os.Build;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.BaseRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.RxResultHelper;

import rx.Observable;

/**
 * Logs in. Registration and the profile extend it: their answer is the logged-in user as well.
 */
public class LoginPresenter extends BaseRxBusPresenter {

    protected final ILoginView mView;

    public LoginPresenter(ILoginView view, RxBus rxBus) {
        super(rxBus);
        mView = view;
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
}
