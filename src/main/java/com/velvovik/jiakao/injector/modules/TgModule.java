/*
 * Provides the TgActivity's presenter and list adapter: a TgPresenter built from the activity and
 * the id stored at construction, and a TgListAdapter built from the activity alone. Both are
 * returned as interface types, so injection sites see IBasePresenter and BaseQuickAdapter.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.TgListAdapter;
import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.tg.TgActivity;
import com.velvovik.jiakao.module.member.tg.TgPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class TgModule {

    private int mID;
    private final TgActivity mView;

    public TgModule(TgActivity view, int id) {

        this.mID = id;
        mView = view;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter() {
        return new TgPresenter(mView, mID);
    }

    @PerActivity
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new TgListAdapter(mView);
    }
}
