/*
 * Supplies a PhotoSetPresenter built from the PhotoSetActivity and the news id passed at
 * construction; PhotoSetModule_ProvidePhotoSetPresenterFactory calls providePhotoSetPresenter() to
 * obtain it and rejects a null result.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.injector.PerActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.news.photoset.PhotoSetActivity;
import com.velvovik.jiakao.module.news.photoset.PhotoSetPresenter;

import dagger.Provides;

/**
 * Proviedes dependencies
 */
@dagger.Module
public class PhotoSetModule {

    private final PhotoSetActivity mView;
    private int mNewsId;

    public PhotoSetModule(PhotoSetActivity photoSetActivity, int newsId) {
        mView = photoSetActivity;
        mNewsId = newsId;
    }

    @PerActivity
    @Provides
    public IBasePresenter providePhotoSetPresenter() {
        return new PhotoSetPresenter(mView, mNewsId);
    }
}
