package com.velvovik.jiakao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvovik.jiakao.api.ApiServer;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.PayInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.utils.Utils;
import com.velvovik.jiakao.wxapi.WXPayEntryActivity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The API stand-in at the port of the app's base-URL setting, and waiting on the main looper. */
public final class TestSupport {
    public static ApiServer server;

    /** A fresh stand-in (seeded data, no sessions, no orders) for each test. */
    public static ApiServer freshServer() throws Exception {
        stopServer();
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        server = new ApiServer(Uri.parse(url).getPort());
        server.start();
        return server;
    }

    /**
     * After each test: what is still posted runs (ButterKnife re-enables its clicks that way, for
     * the next test too), the stand-in stops and the app's database closes.
     */
    public static void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        stopServer();
        AndroidApplication.getAppComponent().getDaoSession().getDatabase().close();
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs a seeded user in through the app's loader (session cookie) and stores it as the app does. */
    public static UserInfo login(String phone) {
        AtomicReference<BaseResponse<UserInfo>> result = new AtomicReference<>();
        new MemberLoader().login(phone, "123456", "test-device", "test").subscribe(result::set);
        waitFor(() -> result.get() != null);
        Utils.login(RuntimeEnvironment.getApplication(), result.get().getData());
        return result.get().getData();
    }

    /**
     * VipTest's steps make the logged-in user VIP: an order through the app's loader (pay2), marked paid by this
     * test's call, and the payment result screen, which stores the user the stand-in returns.
     */
    public static void buyVip(String price, int viptype) {
        AtomicReference<BaseResponse<PayInfo>> order = new AtomicReference<>();
        new MemberLoader().getPay(price, "", 0, 0, viptype).subscribe(order::set);
        waitFor(() -> order.get() != null);
        PayResp resp = new PayResp();
        resp.prepayId = order.get().getData().getPrepayid();
        server.markPaid(resp.prepayId);
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        result.onResp(resp);
        waitFor(result::isFinishing);
    }
}
