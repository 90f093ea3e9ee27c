package com.velvovik.jiakao.module.jiakao.model;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseActivity_ViewBinding;

public class ModelActivity_ViewBinding<T extends ModelActivity> extends BaseActivity_ViewBinding<T> {
  public ModelActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = finder.findRequiredViewAsType(source, R.id.rv_model_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.mRvList = null;
  }
}
