/*
 * Robolectric tests that drive the theory-exam screens against the server prepared by
 * TestSupport.freshServer: the subject pager, one subject page with its chapters, ads, practice
 * questions and counters, the login and VIP gates on question entries, the empty error book, and a
 * scored exam. host puts a fragment into a bare AppCompatActivity. click drains the main looper
 * around each tap. open checks which activity the last action started, builds it from that intent
 * and waits for its title. Each test chains these steps: an action on one screen, then open on the
 * activity it started, then assertions on that screen's text.
 */
package com.velvovik.jiakao.jiakao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.TestSupport;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.module.jiakao.item.ItemFragment;
import com.velvovik.jiakao.module.jiakao.kaoshi.KaoshiActivity;
import com.velvovik.jiakao.module.jiakao.main.JiakaoMainFragment;
import com.velvovik.jiakao.module.jiakao.model.ModelActivity;
import com.velvovik.jiakao.module.jiakao.question.QuestionActivity;
import com.velvovik.jiakao.module.member.login.LoginActivity;
import com.velvovik.jiakao.module.web.WebActivity;
import com.velvovik.jiakao.widget.NumImageView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TheoryTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    /**
     * Uses commitNow so the fragment's view exists when this returns; the tests read started
     * intents from the returned activity.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Advances the main looper's clock by two seconds so that work posted with a delay up to that
     * long runs before the tap, then idles again to run what the tap itself posted.
     */
    private static void click(View view, int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless the intent last started from `from` targets cls, then builds that activity from
     * it. The wait ends once the screen has no txt_title view or its title is non-empty, so
     * question screens are asserted only after their data has arrived.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.waitFor(() -> activity.findViewById(R.id.txt_title) == null || text(activity, R.id.txt_title).length() > 0);
        return activity;
    }

    @Test
    public void pagerShowsBothSubjects() {
        JiakaoMainFragment main = new JiakaoMainFragment();
        host(main);
        // The view already exists because host committed the fragment synchronously.
        TabLayout tabs = main.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("科目一", tabs.getTabAt(0).getText());
        assertEquals("科目四", tabs.getTabAt(1).getText());
    }

    @Test
    public void subjectPageChaptersAdsQuestionsErrorsAndFavourites() {
        ItemFragment page = ItemFragment.newInstance(1);
        AppCompatActivity activity = host(page);
        View root = page.getView();
        RecyclerView chapters = root.findViewById(R.id.rv_model_list);
        // The chapter list fills asynchronously; subject 1 is expected to show two chapters.
        TestSupport.waitFor(() -> chapters.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ln_tj).getVisibility());
        SliderLayout ads = root.findViewById(R.id.slider_ads);
        assertEquals("科目一VIP题库", ads.getCurrentSlider().getDescription());
        // Tapping the current slide must start a WebActivity, which open asserts.
        ads.getCurrentSlider().getView().performClick();
        open(activity, WebActivity.class);

        // The question screen is launched from the host activity, so open picks its intent up
        // there.
        QuestionActivity.launch(activity, 1, 101, 0, null);
        QuestionActivity questions = open(activity, QuestionActivity.class);
        assertTrue(text(questions, R.id.txt_title).startsWith("1/3"));
        View screen = questions.getWindow().getDecorView();
        // For the first question B is wrong and the result names A as correct; on the second
        // question B is right.
        click(screen, R.id.opt_b);
        assertTrue(text(questions, R.id.txt_result).startsWith("回答错误，正确答案：A"));
        click(screen, R.id.btn_next);
        click(screen, R.id.opt_b);
        assertTrue(text(questions, R.id.txt_result).startsWith("回答正确"));
        // Favouriting flips the button label. The one wrong answer and the one favourite must then
        // reach the subject page's two NumImageView badges, each showing 1.
        click(screen, R.id.btn_favorite);
        assertEquals("取消收藏", text(questions, R.id.btn_favorite));
        TestSupport.waitFor(() -> ((NumImageView) root.findViewById(R.id.numImage)).getNum() == 1
                && ((NumImageView) root.findViewById(R.id.numImageError)).getNum() == 1);

        // button_home6 is the error book (emptyErrorBookOnlyToasts shows its empty toast), and
        // like button_home7 it now opens a one-question list.
        click(root, R.id.button_home6);
        assertTrue(text(open(activity, QuestionActivity.class), R.id.txt_title).startsWith("1/1  驾驶机动车在道路上违反"));
        click(root, R.id.button_home7);
        assertTrue(text(open(activity, QuestionActivity.class), R.id.txt_title).startsWith("1/1  初次申领驾驶证"));
    }

    @Test
    public void vipGateOfTheQuestionEntries() {
        ItemFragment page = ItemFragment.newInstance(1);
        AppCompatActivity activity = host(page);
        View root = page.getView();
        // Without a login, the all-questions entry starts LoginActivity instead.
        click(root, R.id.txt_all);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Logged in but without VIP, button_home2 only shows a dialog and starts no activity.
        TestSupport.login("13800000002");
        click(root, R.id.button_home2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.dismiss();

        // After a subject-one VIP purchase, button_home8 opens the chapter list. The second row
        // must have a bound holder before it can be tapped.
        TestSupport.buyVip("38.00", UserInfo.VipTypeK1);
        click(root, R.id.button_home8);
        ModelActivity model = open(activity, ModelActivity.class);
        RecyclerView list = model.findViewById(R.id.rv_model_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(text(open(model, QuestionActivity.class), R.id.txt_title).startsWith("1/3  红色信号灯"));
    }

    @Test
    public void emptyErrorBookOnlyToasts() {
        // Subject 4 with no wrong answers: the error-book entry only toasts and starts nothing.
        ItemFragment page = ItemFragment.newInstance(4);
        AppCompatActivity activity = host(page);
        click(page.getView(), R.id.button_home6);
        assertEquals("暂无错题！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void examIsScored() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KaoshiActivity.launch(activity, 4, 0);
        KaoshiActivity exam = open(activity, KaoshiActivity.class);
        View screen = exam.getWindow().getDecorView();
        // Answers A six times. Whenever the next button shows the confirm label it is tapped too,
        // so the loop handles either label of that button.
        for (int i = 0; i < 6; i++) {
            click(screen, R.id.opt_a);
            if (text(exam, R.id.btn_next).equals("确定")) {
                click(screen, R.id.btn_next);
            }
        }
        // The final dialog's standard message view carries the score; 33 points is reported as a
        // fail.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("得分：33分，不合格", message.getText().toString());
    }
}
