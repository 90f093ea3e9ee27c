/*
 * Builds the discover tab's pager. The injected ViewPagerAdapter is attached to the pager and the
 * tab strip in initViews, and updateViews asks the presenter for the news types. loadData then
 * turns each returned item into one NewsListFragment page, titled by the item's title. The adapter
 * is attached once and filled later, so data that arrives after setup still reaches the tabs.
 */
package com.velvovik.jiakao.module.news.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.injector.components.DaggerNewsMainComponent;
import com.velvovik.jiakao.injector.modules.NewsMainModule;
import com.velvovik.jiakao.module.base.BaseFragment;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.module.news.newslist.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


/**
 * The discover tab: one tab per news type from the server, each page a news list.
 */
public class NewsMainFragment extends BaseFragment<IBasePresenter> implements ILoadDataView<List<ItemInfo>> {

    /**
     * Set by the injector before initViews attaches it to the pager.
     */
    @Inject
    ViewPagerAdapter mPagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_news_main;
    }

    @Override
    protected void initInjector() {
        DaggerNewsMainComponent.builder()
                .applicationComponent(getAppComponent())
                .newsMainModule(new NewsMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        ViewPager viewPager = getView().findViewById(R.id.view_pager);
        viewPager.setAdapter(mPagerAdapter);
        ((TabLayout) getView().findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadData(List<ItemInfo> items) {
        // The two lists grow in step, so page i carries title i. Items titled "A" and "B" give two
        // fragments and the titles ["A", "B"]; an empty list gives no pages.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ItemInfo item : items) {
            fragments.add(new NewsListFragment());
            titles.add(item.getTitle());
        }
        // Both lists are handed over together, and their sizes match because each loop pass adds
        // to both.
        mPagerAdapter.setItems(fragments, titles);
    }

    @Override
    public void loadMoreData(List<ItemInfo> items) {
    }

    @Override
    public void loadNoData() {
    }
}
