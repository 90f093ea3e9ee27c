/*
 * Finds JihuoActivity's toolbar, title and code field in the source and assigns them. It then
 * attaches debounced listeners, so the submit button calls OnClick and the other button calls
 * RedOnClick. Each button is kept in a field so unbind can detach its listener after nulling the
 * activity's view fields.
 */
package com.velvovik.jiakao.module.member.jihuo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseActivity_ViewBinding;

public class JihuoActivity_ViewBinding<T extends JihuoActivity> extends BaseActivity_ViewBinding<T> {
  private View btnSubmitView;

  private View btnRedView;

  public JihuoActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    // The same local is reused for the second button; the field copy is what unbind relies on.
    view = finder.findRequiredView(source, R.id.btn_red, "method 'RedOnClick'");
    btnRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RedOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.txtTitle = null;
    target.editCode = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    // Both listeners are cleared so neither button keeps the activity reachable.
    btnRedView.setOnClickListener(null);
    btnRedView = null;
  }
}
