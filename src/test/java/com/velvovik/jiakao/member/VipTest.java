/*
 * Robolectric tests of VIP purchase and activation, with user 13800000002 logged in: price display
 * and the order request, the payment result screen that takes VIP only from the server's order
 * state, and a refused activation code. The field a holds the activity of the current step and
 * serves as the Context for the Utils VIP checks.
 */
package com.velvovik.jiakao.member;

import static com.velvovik.jiakao.TestSupport.server;
import static com.velvovik.jiakao.TestSupport.waitFor;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.TestSupport;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.PayInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.module.member.jihuo.JihuoActivity;
import com.velvovik.jiakao.module.member.vip.VipActivity;
import com.velvovik.jiakao.utils.Utils;
import com.velvovik.jiakao.wxapi.WXPayEntryActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Must be set before toast or the isVip checks run, since both read it as the Context.
     */
    private Activity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        TestSupport.login("13800000002");
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    /**
     * Waits for the toast, then confirms the user is still not VIP.
     */
    private void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Utils.isVip(a));
    }

    @Test
    public void purchaseListsPricesAndRequestsUnpaidPayment() {
        a = Robolectric.buildActivity(VipActivity.class).setup().get();
        TextView all = a.findViewById(R.id.txt_price_all);
        waitFor(() -> all.getText().toString().contains("58.00"));
        assertTrue(((TextView) a.findViewById(R.id.txt_price1)).getText().toString().contains("38.00"));
        all.performClick();
        // With WeChat absent payment fails, but only after an order for VIP type 5, the
        // all-subjects price, was requested.
        toast("未安装微信，无法支付");
        assertTrue(server.log().stream().anyMatch(l -> l.contains("pay2") && l.contains("id=5")));
    }

    private void payResult(String prepayid, String msg) {
        PayResp resp = new PayResp();
        resp.prepayId = prepayid;
        // Each call builds a fresh payment result activity and hands it a response that carries
        // only the prepay id.
        a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        ((WXPayEntryActivity) a).onResp(resp);
        waitFor(a::isFinishing);
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheServerMakesThePaymentVip() {
        AtomicReference<BaseResponse<PayInfo>> r = new AtomicReference<>();
        // Creates a type-5 order directly through MemberLoader to get a real prepay id.
        new MemberLoader().getPay("58.00", "", 0, 0, 5).subscribe(r::set);
        waitFor(() -> r.get() != null);
        String prepayid = r.get().getData().getPrepayid();
        // An unknown id and an unpaid order both leave the user without VIP; only after markPaid
        // does the result grant VIP of type 5.
        payResult("wxunknown", "订单不存在");
        payResult(prepayid, "订单未支付");
        assertFalse(Utils.isVip(a));
        server.markPaid(prepayid);
        payResult(prepayid, "支付成功");
        assertTrue(Utils.isVip(a));
        assertEquals(5, Utils.getVipType(a));
    }

    @Test
    public void activationCodeEmptyThenRefused() {
        a = Robolectric.buildActivity(JihuoActivity.class).setup().get();
        a.findViewById(R.id.btn_submit).performClick();
        toast("请输入激活码");
        // An empty code is stopped in the app, so no activationCode request is logged.
        assertFalse(server.log().stream().anyMatch(l -> l.contains("activationCode")));
        ((EditText) a.findViewById(R.id.edit_code)).setText("ABC123");
        a.findViewById(R.id.btn_submit).performClick();
        toast("激活码无效");
        // A refused code leaves the screen open for another try.
        assertFalse(a.isFinishing());
    }
}
