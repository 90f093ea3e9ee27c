package com.velvovik.jiakao.module.jiakao.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseFragment_ViewBinding;

public class JiakaoMainFragment_ViewBinding<T extends JiakaoMainFragment> extends BaseFragment_ViewBinding<T> {
  public JiakaoMainFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
