/*
 * VIP purchase screen. updateViews asks VipPresenter for prices, and loadData shows the three of
 * them. Tapping a price asks the presenter to create an order of that VIP type. The presenter
 * answers with a PayInfo, which loadPay copies into a WeChat PayReq and sends to the WeChat app if
 * it is installed.
 */
package com.velvovik.jiakao.module.member.vip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.PayInfo;
import com.velvovik.jiakao.bean.PriceInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.injector.components.DaggerVipComponent;
import com.velvovik.jiakao.injector.modules.VipModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.utils.ToastUtils;
import com.velvovik.jiakao.utils.Utils;

/**
 * Hands the chosen order to WeChat; VIP comes only from the server (WXPayEntryActivity).
 */
public class VipActivity extends BaseActivity<IRxBusPresenter> {

    /**
     * Bound in initViews. Each shows one VIP type's price and starts a payment for it when tapped.
     */
    TextView txtPrice1;
    TextView txtPrice4;
    TextView txtPriceAll;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initInjector() {
        DaggerVipComponent.builder().applicationComponent(getAppComponent())
                .vipModule(new VipModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(findViewById(R.id.toolbar), true, "开通VIP");
        txtPrice1 = findViewById(R.id.txt_price1);
        txtPrice4 = findViewById(R.id.txt_price4);
        txtPriceAll = findViewById(R.id.txt_price_all);
        // All three share onClick, which tells them apart by view id.
        txtPrice1.setOnClickListener(this::onClick);
        txtPrice4.setOnClickListener(this::onClick);
        txtPriceAll.setOnClickListener(this::onClick);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    public void loadData(PriceInfo price) {
        txtPrice1.setText("科目一VIP  ￥" + price.getPrice1());
        txtPrice4.setText("科目四VIP  ￥" + price.getPrice4());
        txtPriceAll.setText("全科VIP  ￥" + price.getPriceAll());
    }

    void onClick(View view) {
        // Example: txt_price1 gives VipTypeK1 and txt_price4 gives VipTypeK4. Any other id gives
        // VipTypeAll, and with only these three listeners that means txt_price_all.
        int viptype = view.getId() == R.id.txt_price1 ? UserInfo.VipTypeK1
                : view.getId() == R.id.txt_price4 ? UserInfo.VipTypeK4 : UserInfo.VipTypeAll;
        ((VipPresenter) mPresenter).pay(viptype);
    }

    public void loadPay(PayInfo info) {
        // The SDK client is created and registered with the app id from the server's order, not a
        // fixed one.
        IWXAPI api = WXAPIFactory.createWXAPI(this, info.getAppid());
        api.registerApp(info.getAppid());
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        // The request is always built but only sent when WeChat is installed. A false result from
        // sendReq means it was not handed over; both failures show a toast, and success shows
        // nothing here.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("未安装微信，无法支付");
        } else if (!api.sendReq(req)) {
            ToastUtils.showToast("调起微信支付失败");
        }
    }

    public static void launch(Activity activity) {
        Utils.startActivity(activity, new Intent(activity, VipActivity.class));
    }
}
