/*
 * Dagger module that builds the presenter and the list adapter for TgsActivity. Both are
 * constructed around the one activity instance passed in, and each is kept once per activity
 * scope.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.TgsListAdapter;
import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.tg.TgsActivity;
import com.velvovik.jiakao.module.member.tg.TgsPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class TgsModule {

    /**
     * The activity given at construction, reused by both providers so the presenter and the
     * adapter point at the same view.
     */
    private final TgsActivity mView;

    public TgsModule(TgsActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter() {
        return new TgsPresenter(mView);
    }

    @PerActivity
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new TgsListAdapter(mView);
    }
}
