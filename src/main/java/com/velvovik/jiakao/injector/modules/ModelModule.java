/*
 * Supplies the ModelActivity's presenter and list adapter. The presenter is given the activity
 * plus the km and model values captured in the constructor; the adapter takes the activity
 * directly. Both values are plain ints set once, so changing them means building a new module.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.adapter.ModelListAdapter;
import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.jiakao.model.ModelActivity;
import com.velvovik.jiakao.module.jiakao.model.ModelPresenter;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class ModelModule {

    private final ModelActivity mView;
    private int km,model;

    public  ModelModule(ModelActivity view,int km,int model) {
        mView = view;
        this.km = km;
        this.model = model;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePresenter() {
        return new ModelPresenter(mView,km, model);
    }

    @PerActivity
    @Provides
    public BaseQuickAdapter provideAdapter() {
        return new ModelListAdapter(mView);
    }
}
