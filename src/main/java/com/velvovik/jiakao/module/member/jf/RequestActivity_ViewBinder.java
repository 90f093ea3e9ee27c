/*
 * Binds a RequestActivity's views by creating a RequestActivity_ViewBinding for it; the returned
 * Unbinder later releases those references.
 */
package com.velvovik.jiakao.module.member.jf;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequestActivity_ViewBinder implements ViewBinder<RequestActivity> {
  @Override
  public Unbinder bind(Finder finder, RequestActivity target, Object source) {
    return new RequestActivity_ViewBinding<>(target, finder, source);
  }
}
