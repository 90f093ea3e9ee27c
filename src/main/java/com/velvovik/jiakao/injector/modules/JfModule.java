/*
 * Builds the JfActivity's presenter and list adapter from the activity held since construction: a
 * JfPresenter bound to it and a JfListAdapter that takes the activity itself as its argument.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.JfListAdapter;
import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.jf.JfActivity;
import com.velvovik.jiakao.module.member.jf.JfPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class JfModule {

    private final JfActivity mView;

    public JfModule(JfActivity view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter() {
        return new JfPresenter(mView);
    }

    @PerActivity
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new JfListAdapter(mView);
    }
}
