/*
 * Sends an activation code, together with the imei and phone, and passes the raw response to the
 * view, showing a progress dialog around the request. login separately posts a LoginEvent on the
 * shared RxBus for any subscriber, such as the login screen that closes on it.
 */
package com.velvovik.jiakao.module.member.jihuo;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.BaseRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;

import rx.Subscriber;
import rx.functions.Action0;

public class JihuoPresenter extends BaseRxBusPresenter {

    private final IJihuoView mView;

    public JihuoPresenter(IJihuoView view, RxBus rxBus) {
        super(rxBus);
        mView = view;
    }

    public void login(UserInfo user) {
        // Posts the same first argument, 1, that LoginPresenter uses after a login.
        mRxBus.post(new LoginEvent(1, user));
    }

    public void jihuo(String imei, String phone, String code) {
        // The response is not unwrapped by RxResultHelper. A server refusal therefore arrives in
        // onNext, and loadPd has to read it from the BaseResponse.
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
                        // onCompleted does not follow onError, so the dialog is closed here before
                        // the error is shown.
                        mView.hidePd();
                        mView.showPd(e);
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> result) {
                        // Passes the whole response. Completion follows and closes the dialog.
                        mView.loadPd(result);
                    }
                });
    }
}
