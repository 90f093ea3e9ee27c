/*
 * Binds ItemFragment's fields and click handlers to views found in source, and undoes both in
 * unbind. The constructor writes each required view into the fragment's fields and installs a
 * DebouncingOnClickListener on nine views. Four of those ids route to question, and the other five
 * route to free, zj, ks, myFavorite and my. Each clicked view is kept in its own field so unbind
 * can detach its listener later. After unbind the fragment's view fields are null, so code that
 * runs afterwards must check them first.
 */
package com.velvovik.jiakao.module.jiakao.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseFragment_ViewBinding;
import com.velvovik.jiakao.widget.NumImageView;
import com.daimajia.slider.library.SliderLayout;

public class ItemFragment_ViewBinding<T extends ItemFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * References to each view that has a listener, kept so unbind can detach it.
   */
  private View home4View;
  private View home1View;
  private View home2View;
  private View home8View;
  private View txtAllView;
  private View home3View;
  private View home5View;
  private View home7View;
  private View home6View;

  public ItemFragment_ViewBinding(final T target, final Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mAdSlider = finder.findRequiredViewAsType(source, R.id.slider_ads, "field 'mAdSlider'", SliderLayout.class);
    target.numImage = finder.findRequiredViewAsType(source, R.id.numImage, "field 'numImage'", NumImageView.class);
    target.numImageError = finder.findRequiredViewAsType(source, R.id.numImageError, "field 'numImageError'", NumImageView.class);
    target.mRvModelList = finder.findRequiredViewAsType(source, R.id.rv_model_list, "field 'mRvModelList'", RecyclerView.class);
    target.tj = finder.findRequiredView(source, R.id.ln_tj, "field 'tj'");
    View view;
    // home4 is both a field and a click target, so the same view goes into target.home4 and
    // home4View.
    view = finder.findRequiredView(source, R.id.button_home4, "field 'home4' and method 'question'");
    target.home4 = view;
    home4View = view;
    // castParam casts the clicked View to LinearLayout for the handler and fails with a message
    // naming question if the view is another type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.question(finder.<LinearLayout>castParam(p0, "doClick", 0, "question", 0));
      }
    });
    // home9 is only a field and gets no click listener.
    target.home9 = finder.findRequiredView(source, R.id.button_home9, "field 'home9'");
    view = finder.findRequiredView(source, R.id.button_home1, "method 'free'");
    home1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.free(finder.<LinearLayout>castParam(p0, "doClick", 0, "free", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.button_home2, "method 'question'");
    home2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.question(finder.<LinearLayout>castParam(p0, "doClick", 0, "question", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.button_home8, "method 'question'");
    home8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.question(finder.<LinearLayout>castParam(p0, "doClick", 0, "question", 0));
      }
    });
    // txt_all also routes to question, so its tag must parse as an integer like the buttons' tags.
    view = finder.findRequiredView(source, R.id.txt_all, "method 'question'");
    txtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.question(finder.<LinearLayout>castParam(p0, "doClick", 0, "question", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.button_home3, "method 'zj'");
    home3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zj(finder.<LinearLayout>castParam(p0, "doClick", 0, "zj", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.button_home5, "method 'ks'");
    home5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ks(finder.<LinearLayout>castParam(p0, "doClick", 0, "ks", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.button_home7, "method 'myFavorite'");
    home7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFavorite(finder.<LinearLayout>castParam(p0, "doClick", 0, "myFavorite", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.button_home6, "method 'my'");
    home6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my(finder.<LinearLayout>castParam(p0, "doClick", 0, "my", 0));
      }
    });
  }

  @Override
  public void unbind() {
    // target is held locally before super.unbind() so the fields below can still be cleared
    // through it.
    T target = this.target;

    super.unbind();

    // Clearing these fields stops the fragment from holding views after unbind; from then on,
    // guards such as the null checks in onResume and onStop apply.
    target.mAdSlider = null;
    target.numImage = null;
    target.numImageError = null;
    target.mRvModelList = null;
    target.tj = null;
    target.home4 = null;
    target.home9 = null;

    // Each listener is removed so the view no longer calls back into the fragment, and then the
    // view reference is dropped.
    home4View.setOnClickListener(null);
    home4View = null;
    home1View.setOnClickListener(null);
    home1View = null;
    home2View.setOnClickListener(null);
    home2View = null;
    home8View.setOnClickListener(null);
    home8View = null;
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    home3View.setOnClickListener(null);
    home3View = null;
    home5View.setOnClickListener(null);
    home5View = null;
    home7View.setOnClickListener(null);
    home7View = null;
    home6View.setOnClickListener(null);
    home6View = null;
  }
}
