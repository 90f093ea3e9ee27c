/*
 * Binds a JihuoActivity's views by creating a JihuoActivity_ViewBinding for it; the returned
 * Unbinder later releases those references.
 */
package com.velvovik.jiakao.module.member.jihuo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JihuoActivity_ViewBinder implements ViewBinder<JihuoActivity> {
  @Override
  public Unbinder bind(Finder finder, JihuoActivity target, Object source) {
    return new JihuoActivity_ViewBinding<>(target, finder, source);
  }
}
