/*
 * Shows the subject tabs: a view pager with one item-list page per km, filled from the presenter's
 * list of kms, and a tab strip tied to that pager.
 */
package com.velvovik.jiakao.module.jiakao.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.adapter.ViewPagerAdapter;
import com.velvovik.jiakao.injector.components.DaggerJiakaoMainComponent;
import com.velvovik.jiakao.injector.modules.JiakaoMainModule;
import com.velvovik.jiakao.module.base.BaseFragment;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.jiakao.item.ItemFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The theory tab: one page per subject (km), each an ItemFragment.
 */
public class JiakaoMainFragment extends BaseFragment<IBasePresenter> {

    @Inject
    ViewPagerAdapter mPagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_jiakao_main;
    }

    /**
     * Builds the component with this fragment in its module, then injects both the presenter and
     * the pager adapter.
     */
    @Override
    protected void initInjector() {
        DaggerJiakaoMainComponent.builder()
                .applicationComponent(getAppComponent())
                .jiakaoMainModule(new JiakaoMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs injection and the first updateViews, so the presenter has already handed the
        // adapter its pages by the time the adapter is set on the pager.
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = view.findViewById(R.id.view_pager);
        pager.setAdapter(mPagerAdapter);
        // The tab strip takes its tabs from the pager and its adapter set just above.
        view.<TabLayout>findViewById(R.id.tab_layout).setupWithViewPager(pager);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    public void loadData(int[] kms) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int km : kms) {
            fragments.add(ItemFragment.newInstance(km));
            // Any km other than 4 gets the subject-one title; for example, kms {1, 4} give 科目一 and
            // 科目四.
            titles.add(km == 4 ? "科目四" : "科目一");
        }
        mPagerAdapter.setItems(fragments, titles);
    }
}
