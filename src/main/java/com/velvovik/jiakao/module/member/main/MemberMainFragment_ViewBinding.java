/*
 * Binds the member page fragment's views to its fields and routes clicks on seventeen views to the
 * fragment's onClick(View). The constructor runs the base binding, assigns twenty fields, then
 * looks up each click id and attaches one shared debouncing listener. unbind calls the base
 * unbind, nulls the fields, and removes the listener from every view kept in clickViews.
 */
package com.velvovik.jiakao.module.member.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseFragment_ViewBinding;

public class MemberMainFragment_ViewBinding<T extends MemberMainFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Holds the click views in the order of the ids array, so unbind can detach them.
   */
  private final View[] clickViews;

  public MemberMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each typed lookup throws if the id is missing or the view is not of the given class, naming
    // the field.
    target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtNone = finder.findRequiredViewAsType(source, R.id.txt_none, "field 'txtNone'", TextView.class);
    target.txtUser = finder.findRequiredViewAsType(source, R.id.txt_user, "field 'txtUser'", TextView.class);
    target.txtType = finder.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtTime = finder.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtPhone = finder.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.imgVip = finder.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    // btn_vip and btn_jhm are bound as TextViews under txtVip and txtJhm, so those layout views
    // must be TextView subclasses.
    target.txtVip = finder.findRequiredViewAsType(source, R.id.btn_vip, "field 'txtVip'", TextView.class);
    target.txtJhm = finder.findRequiredViewAsType(source, R.id.btn_jhm, "field 'txtJhm'", TextView.class);
    target.txtTz = finder.findRequiredViewAsType(source, R.id.txt_tz, "field 'txtTz'", TextView.class);
    target.lnTz = finder.findRequiredViewAsType(source, R.id.ln_tz, "field 'lnTz'", LinearLayout.class);
    target.lnSetting = finder.findRequiredViewAsType(source, R.id.ln_setting, "field 'lnSetting'", LinearLayout.class);
    // The my_jf and my_team ids feed the lnMyjf and lnMyTeam fields.
    target.lnMyjf = finder.findRequiredViewAsType(source, R.id.my_jf, "field 'lnMyjf'", LinearLayout.class);
    target.lnMyTeam = finder.findRequiredViewAsType(source, R.id.my_team, "field 'lnMyTeam'", LinearLayout.class);
    target.lnCode = finder.findRequiredViewAsType(source, R.id.ln_code, "field 'lnCode'", LinearLayout.class);
    target.txtJf = finder.findRequiredViewAsType(source, R.id.txt_jf, "field 'txtJf'", TextView.class);
    target.txtCache = finder.findRequiredViewAsType(source, R.id.txt_cache, "field 'txtCache'", TextView.class);
    target.lnKefu = finder.findRequiredViewAsType(source, R.id.ln_kefu, "field 'lnKefu'", LinearLayout.class);
    target.txtVersion = finder.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    // A single listener serves every click view, so rapid repeated clicks are suppressed across
    // all of them, not per view.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One method receives every click and has to tell them apart by the view passed in.
        target.onClick(p0);
      }
    };
    // ln_caption, ln_about, ln_update, ln_cache and ln_message have no field and are reached only
    // through clicks. The other twelve ids are also bound above.
    int[] ids = {R.id.img_logo, R.id.img_vip, R.id.btn_vip, R.id.btn_jhm, R.id.ln_tz, R.id.my_jf, R.id.my_team, R.id.ln_code, R.id.ln_setting, R.id.ln_kefu, R.id.ln_caption, R.id.ln_about, R.id.ln_update, R.id.ln_cache, R.id.ln_message, R.id.txt_none, R.id.txt_user};
    // Same length as ids: seventeen entries.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // A missing view throws, with the message naming the onClick method.
      clickViews[i] = finder.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind(), so the fields can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.imgLogo = null;
    target.txtNone = null;
    target.txtUser = null;
    target.txtType = null;
    target.txtTime = null;
    target.txtPhone = null;
    target.imgVip = null;
    target.txtVip = null;
    target.txtJhm = null;
    target.txtTz = null;
    target.lnTz = null;
    target.lnSetting = null;
    target.lnMyjf = null;
    target.lnMyTeam = null;
    target.lnCode = null;
    target.txtJf = null;
    target.txtCache = null;
    target.lnKefu = null;
    target.txtVersion = null;

    // Removing the shared listener stops the views from holding the fragment after unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
