/*
 * Robolectric tests of the account screens: login, registration with a texted code, profile
 * change, logout, and the notification list with its message view. setUp subscribes `events` to
 * the app component's RxBus, so every LoginEvent posted during a test is collected. Tests then
 * assert on that list, on the user stored through Utils, and on the server's request log.
 * Activities are built visible by start, fields are filled by type, and click idles the main
 * looper before each tap.
 */
package com.velvovik.jiakao.member;

import static com.velvovik.jiakao.TestSupport.server;
import static com.velvovik.jiakao.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velvovik.jiakao.AndroidApplication;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.TestSupport;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.module.member.login.LoginActivity;
import com.velvovik.jiakao.module.member.message.MessageActivity;
import com.velvovik.jiakao.module.member.notification.NotificationActivity;
import com.velvovik.jiakao.module.member.register.RegisterActivity;
import com.velvovik.jiakao.module.member.setting.SettingActivity;
import com.velvovik.jiakao.module.member.settings.SettingsActivity;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The context through which Utils stores and reads the logged-in user and the last message.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds the events in posting order. eventType 1 is asserted after login, registration or
     * profile change, and 0 after logout.
     */
    private final List<LoginEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        // The error consumer discards failures, so a broken stream shows up only as a missing
        // event and a timed-out wait.
        AndroidApplication.getAppComponent().getRxBus().doSubscribe(LoginEvent.class, events::add, e -> { });
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    private static <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup() plus visible() gives an activity whose views sit in a shown window before the
        // test taps them.
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events or focus changes involved.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Idles first: ButterKnife re-enables clicks on the main looper after each click. */
    private static void click(Activity a, int id) {
        waitFor(() -> true);
        a.findViewById(id).performClick();
    }

    @Test
    public void loginRefusesWrongPasswordThenStoresUserAndPostsEvent() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_pass, "654321");
        click(login, R.id.btn_login);
        // A wrong password gives a toast; no user is stored and the screen stays open.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Utils.isLogin(context) || login.isFinishing());

        type(login, R.id.edit_pass, "123456");
        click(login, R.id.btn_login);
        // The second attempt finishes the screen and posts exactly one event.
        waitFor(() -> login.isFinishing() && events.size() == 1);
        assertEquals("13800000001", Utils.getUser(context).getPhone());
        assertEquals("13800000001", events.get(0).userInfo.getPhone());
        assertEquals(1, events.get(0).eventType);
        // Exactly two login POSTs are logged, one per tap.
        assertEquals(2, server.log().stream().filter(s -> s.startsWith("POST login ")).count());
    }

    @Test
    public void registrationWithTheTextedCodeLogsInAndClosesLogin() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.txt_register);
        // The register screen is built from the intent the login screen started.
        RegisterActivity register = start(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        type(register, R.id.edit_phone, "13900000009");
        click(register, R.id.btn_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the code the server recorded for this phone, standing for the text message the
        // user would get.
        type(register, R.id.edit_code, server.smsCode("13900000009"));
        type(register, R.id.edit_name, "新学员");
        type(register, R.id.edit_pass, "secret");
        click(register, R.id.btn_submit);
        // A successful registration also finishes the login screen beneath it.
        waitFor(() -> register.isFinishing() && login.isFinishing());
        UserInfo user = Utils.getUser(context);
        assertEquals("新学员", user.getName());
        // No sex was picked on the form, so 0 is stored.
        assertEquals(0, user.getSex());
        assertEquals(1, events.get(0).eventType);
    }

    @Test
    public void profileChangeIsSavedStoredAndPosted() {
        TestSupport.login("13800000002");
        SettingsActivity settings = start(SettingsActivity.class, null);
        assertEquals("13800000002", text(settings, R.id.txt_phone));
        assertEquals("李学员", text(settings, R.id.edit_name));
        type(settings, R.id.edit_name, "李四");
        ((RadioButton) settings.findViewById(R.id.rb_man)).setChecked(true);
        // Checking rb_man sets sex 1; the saved name and sex must appear both in the stored user
        // and in the posted event.
        click(settings, R.id.btn_submit);
        waitFor(() -> settings.isFinishing() && !events.isEmpty());
        UserInfo user = Utils.getUser(context);
        assertEquals("李四", user.getName());
        assertEquals(1, user.getSex());
        assertEquals("李四", events.get(0).userInfo.getName());
    }

    @Test
    public void logoutClearsUserAndPostsLoggedOut() {
        TestSupport.login("13800000001");
        SettingActivity setting = start(SettingActivity.class, null);
        click(setting, R.id.btn_logout);
        // Logout posts type 0 with no user, clears the stored login and finishes the screen.
        waitFor(() -> !events.isEmpty());
        assertFalse(Utils.isLogin(context));
        assertEquals(0, events.get(0).eventType);
        assertNull(events.get(0).userInfo);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void notificationListPagesStoresNewestAndOpensMessage() {
        NotificationActivity list = start(NotificationActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Three messages fill the list; the app must then also have asked for messages after id 3,
        // the last one it received.
        waitFor(() -> rv.getAdapter().getItemCount() == 3
                && server.log().stream().anyMatch(s -> s.contains("messages") && s.contains("lastId=3")));
        // The content of the newest message is kept through Utils.
        assertEquals("全科VIP限时优惠。", Utils.getMessage(context));
        // Tapping the second row starts MessageActivity, which loads that message's title, time
        // and content.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity message = start(MessageActivity.class, intent);
        waitFor(() -> "题库更新".equals(text(message, R.id.txt_title)));
        assertEquals("2024-05-10", text(message, R.id.txt_time));
        assertEquals("科目四题库已更新。", text(message, R.id.txt_context));
    }
}
