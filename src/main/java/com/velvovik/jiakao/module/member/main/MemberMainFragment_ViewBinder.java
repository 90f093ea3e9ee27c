/*
 * Passes ButterKnife's bind call to MemberMainFragment_ViewBinding, which binds the fragment's
 * annotated views and clicks from the given source.
 */
package com.velvovik.jiakao.module.member.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberMainFragment_ViewBinder implements ViewBinder<MemberMainFragment> {
  @Override
  public Unbinder bind(Finder finder, MemberMainFragment target, Object source) {
    return new MemberMainFragment_ViewBinding<>(target, finder, source);
  }
}
