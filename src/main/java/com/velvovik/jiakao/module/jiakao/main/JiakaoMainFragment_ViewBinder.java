package com.velvovik.jiakao.module.jiakao.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiakaoMainFragment_ViewBinder implements ViewBinder<JiakaoMainFragment> {
  @Override
  public Unbinder bind(Finder finder, JiakaoMainFragment target, Object source) {
    return new JiakaoMainFragment_ViewBinding<>(target, finder, source);
  }
}
