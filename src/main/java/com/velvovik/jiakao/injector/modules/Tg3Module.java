/*
 * Provides the Tg3Activity's presenter and list adapter. The presenter gets the activity and the
 * id fixed in the constructor, while the adapter gets only the activity. TgModule follows the same
 * pattern for TgActivity with its own presenter and adapter types.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.Tg3ListAdapter;
import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.tg.Tg3Activity;
import com.velvovik.jiakao.module.member.tg.Tg3Presenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class Tg3Module {

    private int mID;
    private final Tg3Activity mView;

    public Tg3Module(Tg3Activity view, int id) {

        this.mID = id;
        mView = view;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter() {
        return new Tg3Presenter(mView, mID);
    }

    @PerActivity
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new Tg3ListAdapter(mView);
    }
}
