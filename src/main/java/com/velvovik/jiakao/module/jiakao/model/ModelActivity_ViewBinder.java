package com.velvovik.jiakao.module.jiakao.model;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelActivity_ViewBinder implements ViewBinder<ModelActivity> {
  @Override
  public Unbinder bind(Finder finder, ModelActivity target, Object source) {
    return new ModelActivity_ViewBinding<>(target, finder, source);
  }
}
