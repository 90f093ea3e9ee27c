/*
 * Creates the ItemFragment_ViewBinding that binds views and clicks to the fragment and undoes them
 * in unbind.
 */
package com.velvovik.jiakao.module.jiakao.item;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemFragment_ViewBinder implements ViewBinder<ItemFragment> {
  @Override
  public Unbinder bind(Finder finder, final ItemFragment target, Object source) {
    return new ItemFragment_ViewBinding<>(target, finder, source);
  }
}
