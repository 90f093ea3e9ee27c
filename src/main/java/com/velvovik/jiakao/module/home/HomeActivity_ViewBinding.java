/*
 * Binds HomeActivity's two views. The constructor runs the base binding first, then looks up
 * fl_content and navigation in source and stores them in the activity's fields. unbind calls the
 * base unbind and then nulls both fields.
 */
package com.velvovik.jiakao.module.home;

import android.support.design.widget.BottomNavigationView;
import android.widget.FrameLayout;

import butterknife.internal.Finder;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.module.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T>
{

    public HomeActivity_ViewBinding(T target, Finder finder, Object source)
    {
        super(target, finder, source);

        // findRequiredViewAsType throws if the id is missing or has the wrong view type, and the
        // quoted field name goes into that error.
        target.flContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.navigation = finder.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'",
            BottomNavigationView.class);
    }

    @Override
    public void unbind()
    {
            // The target is copied to a local before the base unbind runs, and that copy is used
            // to clear the two fields afterwards.
            T target = this.target;

            super.unbind();

            target.flContent = null;
            target.navigation = null;
        }
}
