/*
 * Butter Knife entry point that binds a LauncherActivity by constructing a
 * LauncherActivity_ViewBinding and returning it as the Unbinder.
 */
package com.velvovik.jiakao.module.launcher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LauncherActivity_ViewBinder
    implements ViewBinder<LauncherActivity> {
  @Override public Unbinder bind(Finder finder, LauncherActivity target, Object source) {
    return new LauncherActivity_ViewBinding<>(target, finder, source);
  }
}
