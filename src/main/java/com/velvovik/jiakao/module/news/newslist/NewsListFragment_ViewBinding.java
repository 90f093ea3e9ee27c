package com.velvovik.jiakao.module.news.newslist;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseFragment_ViewBinding;

public class NewsListFragment_ViewBinding<T extends NewsListFragment> extends BaseFragment_ViewBinding<T> {
  public NewsListFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRvNewsList = finder.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRvNewsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mRvNewsList = null;
  }
}
