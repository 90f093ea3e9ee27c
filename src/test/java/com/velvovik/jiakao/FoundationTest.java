/*
 * Robolectric tests of the app's foundations against a fresh local ApiServer for each test. They
 * cover loaders with RxResultHelper unwrapping or failing results, the session cookie that ties
 * requests to a login, the DAO tables, and the user kept in preferences. Asynchronous results are
 * caught in AtomicReferences and awaited with TestSupport.waitFor, which keeps running the main
 * looper.
 */
package com.velvovik.jiakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.JiaKaoLoader;
import com.velvovik.jiakao.loader.MemberLoader;
import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.local.table.FavoriteInfo;
import com.velvovik.jiakao.local.table.QuestionInfo;
import com.velvovik.jiakao.local.table.QuestionInfoDao;
import com.velvovik.jiakao.utils.ErrorHelper;
import com.velvovik.jiakao.utils.RxResultHelper;
import com.velvovik.jiakao.utils.Utils;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A new server per test means no session or order from an earlier test leaks in.
        TestSupport.freshServer();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void loaderUnwrapsSuccessAndTurnsRefusalIntoError() {
        AtomicReference<List<ItemInfo>> chapters = new AtomicReference<>();
        // handleResult passes the data of a successful response on to onNext. The chapter list
        // only has to be non-empty.
        new JiaKaoLoader().getZjstj(1).compose(RxResultHelper.<List<ItemInfo>>handleResult())
                .subscribe(chapters::set);
        TestSupport.waitFor(() -> chapters.get() != null);
        assertFalse(chapters.get().isEmpty());

        AtomicReference<Throwable> error = new AtomicReference<>();
        // The server refuses an unknown activation code. handleResult turns that refusal into an
        // error, and ErrorHelper reads its text back.
        new MemberLoader().activationCode("d", "13800000002", "ANY")
                .compose(RxResultHelper.<UserInfo>handleResult())
                .subscribe(user -> { }, error::set);
        TestSupport.waitFor(() -> error.get() != null);
        assertEquals("激活码无效", ErrorHelper.getMsg(error.get()));
    }

    @Test
    public void sessionCookieIdentifiesTheLoggedInUser() {
        // Before any login the QR request is refused for lack of a session. After login the empty
        // string marks success.
        assertEquals("请先登录", qrError());
        TestSupport.login("13800000001");
        assertEquals("", qrError());
    }

    private String qrError() {
        AtomicReference<String> result = new AtomicReference<>();
        new MemberLoader().getQr().compose(RxResultHelper.handleResult())
                .subscribe(code -> result.set(""), e -> result.set(ErrorHelper.getMsg(e)));
        TestSupport.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void tablesCountPerKm() {
        DaoSession session = AndroidApplication.getAppComponent().getDaoSession();
        // Only the question built with 4 is counted under km 4, so the count is 1. insertOrReplace
        // overwrites a row with the same key rather than adding a duplicate.
        session.getQuestionInfoDao().insertOrReplace(new QuestionInfo(1L, 1));
        session.getQuestionInfoDao().insertOrReplace(new QuestionInfo(2L, 4));
        session.getFavoriteInfoDao().insertOrReplace(new FavoriteInfo(1L, 1));
        assertEquals(1, session.getQuestionInfoDao().queryBuilder()
                .where(QuestionInfoDao.Properties.Km.eq(4)).count());
        assertEquals(1, session.getFavoriteInfoDao().count());
    }

    @Test
    public void storedUserDecidesLoginAndVip() {
        assertFalse(Utils.isLogin(context));
        UserInfo user = TestSupport.login("13800000001");
        assertNotNull(user);
        assertTrue(Utils.isLogin(context));
        assertFalse(Utils.isVip(context));
        // buyVip runs the whole payment flow, ending with WXPayEntryActivity storing the user the
        // server now reports as VIP.
        TestSupport.buyVip("38.00", UserInfo.VipTypeK1);
        assertTrue(Utils.isVip(context));
        assertEquals(UserInfo.VipTypeK1, Utils.getVipType(context));
        // Passing null clears the stored user, after which VIP reads false again.
        Utils.login(context, null);
        assertFalse(Utils.isVip(context));
    }
}
