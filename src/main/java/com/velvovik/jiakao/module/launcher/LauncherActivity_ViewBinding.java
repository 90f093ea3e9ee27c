/*
 * Binds the base activity's views through the superclass, then looks up fl_content into flContent;
 * findRequiredView fails if that view is absent. unbind clears the base bindings first, then
 * flContent.
 */
package com.velvovik.jiakao.module.launcher;

import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseActivity_ViewBinding;

public class LauncherActivity_ViewBinding<T extends LauncherActivity> extends BaseActivity_ViewBinding<T> {
  public LauncherActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.flContent = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.flContent = null;
  }
}
