/*
 * Robolectric tests of the news home: tab titles, paging of the first tab's list, and opening an
 * article and a photo set from it. setUp shrinks NewsListPresenter's page size to 2 through
 * reflection so that paging shows with few items. It then hosts NewsMainFragment and waits until
 * the pager has two pages and the first list has rows. tearDown puts the size back to 10.
 * newsRequests counts logged newsList requests by parameter.
 */
package com.velvovik.jiakao.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.TestSupport;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.module.news.main.NewsMainFragment;
import com.velvovik.jiakao.module.news.newslist.NewsListPresenter;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private AppCompatActivity home;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        // sPageSize is static, so the change reaches every list built afterwards and has to be
        // undone in tearDown.
        ReflectionHelpers.setStaticField(NewsListPresenter.class, "sPageSize", 2);
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsMainFragment()).commitNow();
        ViewPager pager = home.findViewById(R.id.view_pager);
        TestSupport.waitFor(() -> pager.getAdapter().getCount() == 2);
        list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_news_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(NewsListPresenter.class, "sPageSize", 10);
        TestSupport.tearDown();
    }

    @Test
    public void tabsFromItemsAndNewsPagedAtTheEndOfTheList() {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals("考试资讯", tabs.getTabAt(0).getText());
        assertEquals("学车图集", tabs.getTabAt(1).getText());
        // the end of the first page (ids 4, 3) is on screen: the page below id 3 is appended
        BaseQuickAdapter<?> adapter = (BaseQuickAdapter<?>) list.getAdapter();
        // frame() lets the next-page load run on each poll. Four rows means ids 2 and 1 were
        // appended below 4 and 3.
        TestSupport.waitFor(() -> frame() && adapter.getItemCount() == 4);
        assertEquals(1, ((NewsInfo) adapter.getItem(3)).getId());
        list.scrollToPosition(3);
        // Scrolling to the last row must ask exactly once for the page below id 1.
        TestSupport.waitFor(() -> frame() && newsRequests("lastNewsId=1") == 1);
        adapter.notifyDataSetChanged();
        frame();
        // the empty page ends the list; the second tab's list asked for its first two pages
        assertEquals(4, adapter.getItemCount());
        // Five requests in all: three from the first list (two pages and the empty one) plus two
        // from the second tab.
        assertEquals(5, newsRequests("pageSize=2"));
    }

    @Test
    public void articleAndPhotoSetOpenFromTheList() {
        // Row 0 opens an article; row 1 opens a photo set whose pager holds two photo pages.
        View article = open(0).getWindow().getDecorView();
        TestSupport.waitFor(() -> "夜间行车注意事项".equals(text(article, R.id.tv_title)));
        assertEquals("2024-05-20", text(article, R.id.tv_time));
        assertEquals("会车时改用近光灯，适当降低车速。", text(article, R.id.tv_text));

        ViewPager photos = open(1).findViewById(R.id.vp_photo);
        TestSupport.waitFor(() -> photos.getChildCount() == 2);
        assertEquals("禁止通行", text(photos.getChildAt(0), R.id.tv_title));
        assertEquals("注意行人", text(photos.getChildAt(1), R.id.tv_title));
    }

    @SuppressWarnings("unchecked")
    private Activity open(int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) shadowOf(intent).getIntentClass(), intent).setup().get();
    }

    /**
     * Advances the main looper 50 ms and returns true, so it can sit inside a waitFor condition
     * and move time forward on each poll.
     */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    /**
     * Counts logged lines that contain both "newsList" and the given parameter text.
     */
    private static long newsRequests(String param) {
        return TestSupport.server.log().stream().filter(l -> l.contains("newsList") && l.contains(param)).count();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
