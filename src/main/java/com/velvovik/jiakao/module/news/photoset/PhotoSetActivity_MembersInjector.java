/*
 * Injects the presenter of a PhotoSetActivity from a single provider, through the base-activity
 * injector; the activity has no injected fields of its own.
 */
package com.velvovik.jiakao.module.news.photoset;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoSetActivity_MembersInjector implements MembersInjector<PhotoSetActivity> {

    private final Provider<IBasePresenter> mPresenterProvider;

    public PhotoSetActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
        // The assert only checks when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PhotoSetActivity> create(Provider<IBasePresenter> mPresenterProvider) {
        return new PhotoSetActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PhotoSetActivity instance) {
        // A null target fails with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is the only member set for this activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
