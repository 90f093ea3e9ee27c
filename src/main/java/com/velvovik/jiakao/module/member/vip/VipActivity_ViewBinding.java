package com.velvovik.jiakao.module.member.vip;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseActivity_ViewBinding;

public class VipActivity_ViewBinding<T extends VipActivity> extends BaseActivity_ViewBinding<T> {
  private View txtPrice1View;

  private View txtPrice4View;

  private View txtPriceAllView;

  public VipActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolBar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.txt_price1, "field 'txtPrice1' and method 'onClick'");
    target.txtPrice1 = finder.castView(view, R.id.txt_price1, "field 'txtPrice1'", TextView.class);
    txtPrice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_price4, "field 'txtPrice4' and method 'onClick'");
    target.txtPrice4 = finder.castView(view, R.id.txt_price4, "field 'txtPrice4'", TextView.class);
    txtPrice4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_price_all, "field 'txtPriceAll' and method 'onClick'");
    target.txtPriceAll = finder.castView(view, R.id.txt_price_all, "field 'txtPriceAll'", TextView.class);
    txtPriceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mToolBar = null;
    target.txtPrice1 = null;
    target.txtPrice4 = null;
    target.txtPriceAll = null;

    txtPrice1View.setOnClickListener(null);
    txtPrice1View = null;
    txtPrice4View.setOnClickListener(null);
    txtPrice4View = null;
    txtPriceAllView.setOnClickListener(null);
    txtPriceAllView = null;
  }
}
