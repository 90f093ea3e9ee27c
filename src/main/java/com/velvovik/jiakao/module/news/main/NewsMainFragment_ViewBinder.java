package com.velvovik.jiakao.module.news.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsMainFragment_ViewBinder implements ViewBinder<NewsMainFragment> {
  @Override
  public Unbinder bind(Finder finder, NewsMainFragment target, Object source) {
    return new NewsMainFragment_ViewBinding<>(target, finder, source);
  }
}
