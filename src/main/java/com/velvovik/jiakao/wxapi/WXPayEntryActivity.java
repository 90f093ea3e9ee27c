/*
 * Receives WeChat's callback intents and hands them to the SDK's IWXAPI, which calls back onResp.
 * A pay response starts an order lookup through the presenter, and any other response closes the
 * screen at once. On the pay path the presenter finishes the screen once the lookup ends.
 */
package com.velvovik.jiakao.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.injector.components.DaggerWxComponent;
import com.velvovik.jiakao.injector.modules.WxModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IRxBusPresenter;

/**
 * WeChat's pay result is not trusted: the server is asked about the order.
 */
public class WXPayEntryActivity extends BaseActivity<IRxBusPresenter> implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_wxpay;
    }

    @Override
    protected void initInjector() {
        DaggerWxComponent.builder().applicationComponent(getAppComponent())
                .wxModule(new WxModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The API must exist before onNewIntent can use it, since both paths feed it the intent.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the callback just received.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are cast to PayResp for their prepayId; the response's error code is
        // not read here. The second cast needs the injected presenter to be a WxPresenter.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ((WxPresenter) mPresenter).getOrders(((PayResp) resp).prepayId);
        } else {
            finish();
        }
    }
}
