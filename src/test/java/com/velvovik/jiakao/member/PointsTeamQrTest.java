/*
 * Robolectric tests of the promoter screens, with user 13800000001 logged in before each test: the
 * points list and exchange request, the three-level team lists, and the referral QR code with copy
 * and share. list waits until a list has a given count and a bound first row. row reads a row as
 * title plus value. click taps the first row and returns whatever intent it started. submit enters
 * an exchange amount and waits for the expected toast.
 */
package com.velvovik.jiakao.member;

import static com.velvovik.jiakao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.TestSupport;
import com.velvovik.jiakao.module.member.code.CodeActivity;
import com.velvovik.jiakao.module.member.jf.JfActivity;
import com.velvovik.jiakao.module.member.jf.RequestActivity;
import com.velvovik.jiakao.module.member.tg.Tg3Activity;
import com.velvovik.jiakao.module.member.tg.TgActivity;
import com.velvovik.jiakao.module.member.tg.TgsActivity;
import com.velvovik.jiakao.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsTeamQrTest {
    /**
     * Used for the Utils point totals, the clipboard and the started chooser intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        TestSupport.login("13800000001");
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Waits for row 0's view holder as well as the count, because row and click read bound holders
     * rather than the adapter.
     */
    private static RecyclerView list(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        waitFor(() -> rv.getAdapter().getItemCount() == count && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    /**
     * Joins title and value with one space, e.g. "王五开通VIP +50".
     */
    private static String row(RecyclerView rv, int i) {
        View v = rv.findViewHolderForAdapterPosition(i).itemView;
        return ((TextView) v.findViewById(R.id.txt_title)).getText() + " " + ((TextView) v.findViewById(R.id.txt_value)).getText();
    }

    /**
     * Returns null when the tap starts nothing, as at the third team level.
     */
    private static Intent click(RecyclerView rv, Activity a) {
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Waits for the given toast, which is the only sign here that the server answered.
     */
    private static void submit(RequestActivity a, String count, String toast) {
        ((TextView) a.findViewById(R.id.edit_count)).setText(count);
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pointsListAndExchange() {
        JfActivity jf = start(JfActivity.class, null);
        RecyclerView rv = list(jf, 3);
        assertEquals("王五开通VIP +50", row(rv, 0));
        assertEquals("兑换到支付宝 -20", row(rv, 2));
        // Menu item 0 opens the exchange request screen, built from the intent it started.
        shadowOf(jf).clickMenuItem(0);
        Intent next = shadowOf(jf).getNextStartedActivity();
        RequestActivity req = start(RequestActivity.class, next);
        TextView txtJf = req.findViewById(R.id.txt_jf);
        waitFor(() -> txtJf.getText().toString().equals("可兑换积分：60"));

        // Exchanging 50 of the 60 available leaves 10. Totals then read 80 earned and 70
        // exchanged, and 80 - 70 = 10, so 20 had already been exchanged before.
        submit(req, "50", "兑换申请已提交");
        waitFor(() -> txtJf.getText().toString().equals("可兑换积分：10"));
        assertEquals(10, Utils.getTodayjf(app));
        assertEquals(70, Utils.getExchangejf(app));
        assertEquals(80, Utils.getAlljf(app));

        // 20 exceeds the 10 left, so the request is refused and the available points stay at 10.
        submit(req, "20", "积分不足");
        assertEquals(10, Utils.getTodayjf(app));
    }

    @Test
    public void teamThreeLevels() {
        TgsActivity tgs = start(TgsActivity.class, null);
        // The top level lists two members; the first has one member of its own, shown as "1人",
        // with the phone masked in the middle.
        RecyclerView rv = list(tgs, 2);
        assertEquals("王五  138****0003 1人", row(rv, 0));
        Intent one = click(rv, tgs);
        assertEquals(TgActivity.class.getName(), one.getComponent().getClassName());
        TgActivity tg = start(TgActivity.class, one);
        rv = list(tg, 1);
        assertEquals("钱七  138****0005 1人", row(rv, 0));
        Intent two = click(rv, tg);
        assertEquals(Tg3Activity.class.getName(), two.getComponent().getClassName());
        Tg3Activity tg3 = start(Tg3Activity.class, two);
        rv = list(tg3, 1);
        assertEquals("孙八  138****0006 0人", row(rv, 0));
        // A third-level row starts no activity.
        assertNull(click(rv, tg3));
    }

    @Test
    public void qrCodeCopyAndShare() {
        CodeActivity code;
        synchronized (TestSupport.server) { // the stand-in answers once this lock is let go
            code = start(CodeActivity.class, null);
            // The menu action runs while the code request is still unanswered, and no dialog
            // appears yet.
            code.onOptionsItemSelected(new RoboMenuItem());
            assertNull(ShadowDialog.getLatestDialog());
        }
        TextView requestCode = code.findViewById(R.id.txt_requestCode);
        ImageView qr = code.findViewById(R.id.imgCode);
        // Once the lock is released, the request code and the QR image both arrive.
        waitFor(() -> requestCode.getText().toString().equals("JK10001") && qr.getDrawable() != null);

        code.findViewById(R.id.btn_submit).performClick();
        // The copy option puts the registration link, ending in the request code, on the
        // clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_copy).performClick();
        String link = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        assertTrue(link, link.endsWith("/reg.html?code=JK10001"));

        code.findViewById(R.id.btn_submit).performClick();
        // The WeChat option starts a system chooser and reports success with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_weixin).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
