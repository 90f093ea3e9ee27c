package com.velvovik.jiakao.module.jiakao.question;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseActivity_ViewBinding;

public class QuestionActivity_ViewBinding<T extends QuestionActivity> extends BaseActivity_ViewBinding<T> {
  private View optAView;
  private View optBView;
  private View optCView;
  private View optDView;
  private View btnNextView;
  private View btnFavoriteView;

  public QuestionActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mResult = finder.findRequiredViewAsType(source, R.id.txt_result, "field 'mResult'", TextView.class);
    view = finder.findRequiredView(source, R.id.opt_a, "method 'onOption'");
    optAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOption(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opt_b, "method 'onOption'");
    optBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOption(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opt_c, "method 'onOption'");
    optCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOption(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opt_d, "method 'onOption'");
    optDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOption(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'onNext'");
    target.mNext = finder.castView(view, R.id.btn_next, "field 'mNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_favorite, "field 'mFavorite' and method 'onFavorite'");
    target.mFavorite = finder.castView(view, R.id.btn_favorite, "field 'mFavorite'", TextView.class);
    btnFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavorite();
      }
    });
    target.mOptions = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.opt_a, "field 'mOptions'", TextView.class),
        finder.findRequiredViewAsType(source, R.id.opt_b, "field 'mOptions'", TextView.class),
        finder.findRequiredViewAsType(source, R.id.opt_c, "field 'mOptions'", TextView.class),
        finder.findRequiredViewAsType(source, R.id.opt_d, "field 'mOptions'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.mTitle = null;
    target.mResult = null;
    target.mNext = null;
    target.mFavorite = null;
    target.mOptions = null;

    optAView.setOnClickListener(null);
    optAView = null;
    optBView.setOnClickListener(null);
    optBView = null;
    optCView.setOnClickListener(null);
    optCView = null;
    optDView.setOnClickListener(null);
    optDView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnFavoriteView.setOnClickListener(null);
    btnFavoriteView = null;
  }
}
