package com.velvovik.jiakao.module.member.tg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TgsActivity_ViewBinder implements ViewBinder<TgsActivity> {
  @Override
  public Unbinder bind(Finder finder, TgsActivity target, Object source) {
    return new TgsActivity_ViewBinding<>(target, finder, source);
  }
}
