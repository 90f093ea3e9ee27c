/*
 * Butter Knife entry point that binds a CodeActivity by constructing a CodeActivity_ViewBinding
 * and returning it as the Unbinder.
 */
package com.velvovik.jiakao.module.member.code;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeActivity_ViewBinder
    implements ViewBinder<CodeActivity> {
  @Override public Unbinder bind(Finder finder, CodeActivity target, Object source) {
    return new CodeActivity_ViewBinding<>(target, finder, source);
  }
}
