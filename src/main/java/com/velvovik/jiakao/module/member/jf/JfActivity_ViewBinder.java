package com.velvovik.jiakao.module.member.jf;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JfActivity_ViewBinder implements ViewBinder<JfActivity> {
  @Override
  public Unbinder bind(Finder finder, JfActivity target, Object source) {
    return new JfActivity_ViewBinding<>(target, finder, source);
  }
}
