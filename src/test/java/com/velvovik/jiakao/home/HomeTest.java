/*
 * Robolectric tests of start-up and the home screen against a fresh ApiServer for each test. They
 * cover the launcher, splash and home chain with and without the server, the agreement dialog, tab
 * switching with a double back to leave, and the member tab's login, update and cache actions.
 * nextStarted and dialogTitled turn asynchronous starts and dialogs into values the assertions can
 * check.
 */
package com.velvovik.jiakao.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.velvovik.jiakao.AndroidApplication;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.TestSupport;
import com.velvovik.jiakao.bean.LauncherInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.loader.LauncherLoader;
import com.velvovik.jiakao.module.home.HomeActivity;
import com.velvovik.jiakao.module.jiakao.main.JiakaoMainFragment;
import com.velvovik.jiakao.module.launcher.LauncherActivity;
import com.velvovik.jiakao.module.member.main.MemberMainFragment;
import com.velvovik.jiakao.module.news.main.NewsMainFragment;
import com.velvovik.jiakao.module.splash.SplashActivity;
import com.velvovik.jiakao.rxbus.event.LoginEvent;
import com.velvovik.jiakao.utils.PreferencesUtils;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    private static Intent nextStarted(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the first started intent, because
        // getNextStartedActivity removes it from the queue. waitFor fails after its timeout if no
        // start comes.
        TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static AlertDialog dialogTitled(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The title view comes from the appcompat alert layout. Dialogs without it, or no
            // longer showing, are passed over.
            TextView text = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
            if (dialog.isShowing() && text != null && title.equals(text.getText().toString())) {
                return (AlertDialog) dialog;
            }
        }
        // null means no showing dialog has that title, which the agreement test asserts directly.
        return null;
    }

    @Test
    public void startShowsTheDownloadedAdThenHome() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent splash = nextStarted(launcher);
        // The launcher hands the splash screen the downloaded ad as a serialized info extra whose
        // path names a non-empty file.
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        LauncherInfo info = (LauncherInfo) splash.getSerializableExtra("info");
        assertTrue(new File(info.getPath()).length() > 0);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // Advancing the looper clock by 3 s lets the splash screen's delayed posts run before the
        // home start is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void startGoesHomeWhenTheServerIsDown() {
        // With the server stopped the ad fetch fails, and the launcher goes straight to home
        // without the splash screen.
        TestSupport.stopServer();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
    }

    @Test
    public void agreementAskedOnceAndDeclineCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog agreement = dialogTitled("服务协议和隐私政策");
        assertNotNull(agreement);
        // The positive button is the decline here: the home screen finishes, and the next home
        // screen asks again.
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The negative button accepts, which stores user_is_Agreement as true.
        dialogTitled("服务协议和隐私政策").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferencesUtils.getBoolean(again, "user_is_Agreement", false));
        // Clearing the shown-dialog list keeps the earlier dialogs from matching, so a null result
        // proves the third home screen did not ask.
        ShadowDialog.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(null, dialogTitled("服务协议和隐私政策"));
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        shadowOf(Looper.getMainLooper()).idle();
        // The first tab's fragment is in fl_content after the initial idle. Each setSelectedItemId
        // swaps the fragment once the looper runs.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof JiakaoMainFragment);
        navigation.setSelectedItemId(R.id.navigation_find);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof NewsMainFragment);
        navigation.setSelectedItemId(R.id.navigation_my);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof MemberMainFragment);

        home.onBackPressed();
        // The first back only shows the exit toast and keeps the activity open. The second, with
        // no clock time advanced in between, finishes it.
        assertEquals(home.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void memberTabFollowsLoginOffersUpdateAndClearsCache() {
        LauncherInfo[] ad = new LauncherInfo[1];
        // Fetching the ad first writes a file under the cache directory, so the cache size shown
        // later is not 0.
        new LauncherLoader().getAd(RuntimeEnvironment.getApplication().getCacheDir() + "/ad/").subscribe(r -> ad[0] = r.getData());
        TestSupport.waitFor(() -> ad[0] != null && ad[0].getPath() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_my);
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        // While logged out, the page shows its none text and hides the points row.
        assertEquals(View.VISIBLE, page.findViewById(R.id.txt_none).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.my_jf).getVisibility());

        UserInfo user = TestSupport.login("13800000001");
        // Posting the LoginEvent as WxPresenter does makes the page redraw for the stored user.
        AndroidApplication.getAppComponent().getRxBus().post(new LoginEvent(1, user));
        TestSupport.waitFor(() -> page.findViewById(R.id.txt_user).getVisibility() == View.VISIBLE);
        assertEquals(user.getName(), ((TextView) page.findViewById(R.id.txt_user)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.my_jf).getVisibility());

        ShadowDialog.reset();
        page.findViewById(R.id.ln_update).performClick();
        // The first tap's dialog is cancelled, and a second tap must then still bring up the
        // dialog titled 发现新版本.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.ln_update).performClick();
        TestSupport.waitFor(() -> dialogTitled("发现新版本") != null);

        assertFalse("0".equals(((TextView) page.findViewById(R.id.txt_cache)).getText().toString()));
        page.findViewById(R.id.ln_cache).performClick();
        // Clearing the cache sets the shown size to 0 at once, with no wait on the looper.
        assertEquals("0", ((TextView) page.findViewById(R.id.txt_cache)).getText().toString());
    }
}
