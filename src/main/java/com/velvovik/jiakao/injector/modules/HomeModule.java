/*
 * Supplies the HomeActivity's presenter: the module holds the activity given to its constructor
 * and creates a HomePresenter for it when an IBasePresenter is requested.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.home.HomeActivity;
import com.velvovik.jiakao.module.home.HomePresenter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class HomeModule {

    private final HomeActivity mView;

    public HomeModule(HomeActivity homeActivity) {
        mView = homeActivity;
    }

    @PerActivity
    @Provides
    public IBasePresenter provideMainPresenter() {
        return new HomePresenter(mView);
    }
}
