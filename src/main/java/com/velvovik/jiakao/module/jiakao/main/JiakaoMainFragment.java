package com.velvovik.jiakao.module.jiakao.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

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

import butterknife.BindView;

/**
 * The theory tab: one page per subject (km), each an ItemFragment.
 */
public class JiakaoMainFragment extends BaseFragment<IBasePresenter> {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @Inject
    ViewPagerAdapter mPagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_jiakao_main;
    }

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
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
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
            titles.add(km == 4 ? "科目四" : "科目一");
        }
        mPagerAdapter.setItems(fragments, titles);
    }
}
