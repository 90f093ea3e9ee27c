/*
 * Looks up a paid order by its prepay id. On success it stores the returned user and announces it
 * with a LoginEvent on the bus. The subscription is bound to the activity's lifecycle, and the
 * activity is finished whether the stream completes or fails.
 */
package com.velvovik.jiakao.wxapi;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.BaseRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;

import rx.Subscriber;

/**
 * Stores the user the server returns for the order, VIP or not.
 */
public class WxPresenter extends BaseRxBusPresenter {

    private final WXPayEntryActivity mView;

    public WxPresenter(WXPayEntryActivity view, RxBus rxBus) {
        super(rxBus);
        mView = view;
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
                        // Finishing on error too keeps the screen from staying open after a failed
                        // lookup. The tests wait for isFinishing as the end of a purchase.
                        mView.finish();
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> result) {
                        // A refused lookup leaves the stored user unchanged, but its message is
                        // still shown below.
                        if (result.isSuccess()) {
                            Utils.login(mView, result.getData());
                            // Saving before posting means a listener that reads Utils.getUser
                            // already sees the new user.
                            mRxBus.post(new LoginEvent(1, result.getData()));
                        }
                        ToastUtils.showToast(result.getMsg());
                    }
                });
    }
}
