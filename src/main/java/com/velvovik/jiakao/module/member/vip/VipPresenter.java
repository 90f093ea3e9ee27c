/*
 * Fetches the VIP prices for the stored user's phone and keeps them in mPrice. It then turns a
 * chosen VIP type into a payment order for that type's price. Both requests pass through
 * RxResultHelper.handleResult and the view's lifecycle binding. A price load must have succeeded
 * before pay does anything.
 */
package com.velvovik.jiakao.module.member.vip;

import com.velvovik.jiakao.bean.PayInfo;
import com.velvovik.jiakao.bean.PriceInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.base.BaseRxBusPresenter;
import com.velvovik.jiakao.rxbus.RxBus;
import com.velvovik.jiakao.utils.RxResultHelper;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

public class VipPresenter extends BaseRxBusPresenter {

    /**
     * Held as the concrete VipActivity so that loadData and loadPay can be called.
     */
    private final VipActivity mView;
    /**
     * The last prices received, null until the first successful getData.
     */
    private PriceInfo mPrice;

    public VipPresenter(VipActivity view, RxBus rxBus) {
        super(rxBus);
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        new MemberLoader().getPrice(Utils.getUser(mView).getPhone())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .compose(RxResultHelper.<PriceInfo>handleResult())
                .compose(mView.<PriceInfo>bindToLife())
                .subscribe(new Subscriber<PriceInfo>() {
                    @Override
                    public void onCompleted() {
                        // Loading is hidden only on completion; an error goes to showError
                        // instead.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onNext(PriceInfo price) {
                        // Cached before display, so a tap right after the prices appear already
                        // finds them.
                        mPrice = price;
                        mView.loadData(price);
                    }
                });
    }

    public void pay(int viptype) {
        if (mPrice == null) {
            // Taps are dropped silently while no price has been received.
            return;
        }
        // The amount comes from the cached prices. Example: a txt_price4 tap sends
        // mPrice.getPrice(VipTypeK4) with type VipTypeK4.
        new MemberLoader().getPay(mPrice.getPrice(viptype), "", 0, 0, viptype) // no code, no location
                .compose(RxResultHelper.<PayInfo>handleResult())
                .compose(mView.<PayInfo>bindToLife())
                .subscribe(new Action1<PayInfo>() {
                    @Override
                    public void call(PayInfo info) {
                        mView.loadPay(info);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // A failed order only shows a toast; the price screen stays as it is.
                        ToastUtils.showToast(e);
                    }
                });
    }
}
