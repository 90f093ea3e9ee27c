/*
 * Looks up each required view of RequestActivity in the given source, casts it to its widget type
 * and stores it in the activity's fields, then wires the submit button to the activity's OnClick
 * method. unbind reverses this: it lets the base binding release its part, nulls every field set
 * here and detaches the click listener. The binding must therefore exist before the fields are
 * used, and unbind clears them all at once.
 */
package com.velvovik.jiakao.module.member.jf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseActivity_ViewBinding;

public class RequestActivity_ViewBinding<T extends RequestActivity> extends BaseActivity_ViewBinding<T> {
  private View btnSubmitView;

  public RequestActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.editCount = finder.findRequiredViewAsType(source, R.id.edit_count, "field 'editCount'", EditText.class);
    target.txtJf = finder.findRequiredViewAsType(source, R.id.txt_jf, "field 'txtJf'", TextView.class);
    target.txtRemark = finder.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.lnContext = finder.findRequiredViewAsType(source, R.id.ln_context, "field 'lnContext'", LinearLayout.class);
    target.lnPContext = finder.findRequiredViewAsType(source, R.id.ln_pcontext, "field 'lnPContext'", LinearLayout.class);
    target.spType = finder.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", Spinner.class);
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCard = finder.findRequiredViewAsType(source, R.id.edit_card, "field 'editCard'", EditText.class);
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    View view;
    // The button is kept in a field rather than only in the local, so unbind can later remove its
    // listener.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    // The debouncing listener ignores repeated clicks posted in quick succession, so a rapid
    // double tap leads to one OnClick call rather than two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured first so the fields below can still be cleared after super.unbind
    // runs.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.editCount = null;
    target.txtJf = null;
    target.txtRemark = null;
    target.lnContext = null;
    target.lnPContext = null;
    target.spType = null;
    target.editName = null;
    target.editCard = null;
    target.txtTitle = null;

    // Removing the listener drops the button's hold on the activity, which the listener reaches
    // through its captured target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
