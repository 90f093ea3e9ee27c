/*
 * Looks up the code screen's views in the inflated layout and assigns them to the activity's
 * fields, then clears those fields on unbind. The constructor lets the base binding fill its own
 * fields first and then binds the twelve declared here. unbind calls the base unbind before
 * nulling them.
 */
package com.velvovik.jiakao.module.member.code;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseActivity_ViewBinding;

public class CodeActivity_ViewBinding<T extends CodeActivity> extends BaseActivity_ViewBinding<T> {
  public CodeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each required lookup throws if the id is absent, naming the field in its message. The typed
    // form also casts the view to the given class.
    target.imgCode = finder.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
    // redmine and copy stay plain views with no cast. copy is bound to the layout's btn_submit.
    target.redmine = finder.findRequiredView(source, R.id.txt_redmine, "field 'redmine'");
    target.copy = finder.findRequiredView(source, R.id.btn_submit, "field 'copy'");
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.lnTop = finder.findRequiredViewAsType(source, R.id.ln_top, "field 'lnTop'", LinearLayout.class);
    target.txtRequestCode = finder.findRequiredViewAsType(source, R.id.txt_requestCode, "field 'txtRequestCode'", TextView.class);
    target.txtUser = finder.findRequiredViewAsType(source, R.id.txt_user, "field 'txtUser'", TextView.class);
    target.lnContext = finder.findRequiredViewAsType(source, R.id.ln_context, "field 'lnContext'", LinearLayout.class);
    target.lnPContext = finder.findRequiredViewAsType(source, R.id.ln_pcontext, "field 'lnPContext'", LinearLayout.class);
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local first, so the fields below can still be cleared whatever
    // super.unbind() does with the stored reference.
    T target = this.target;

    super.unbind();

    target.imgCode = null;
    target.redmine = null;
    target.copy = null;
    target.imgLogo = null;
    target.txtName = null;
    target.lnTop = null;
    target.txtRequestCode = null;
    target.txtUser = null;
    target.lnContext = null;
    target.lnPContext = null;
    target.mToolBar = null;
    target.txtTitle = null;
  }
}
