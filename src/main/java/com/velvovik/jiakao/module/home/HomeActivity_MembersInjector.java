/*
 * Dagger members injector for HomeActivity: it holds the presenter provider and, in injectMembers,
 * hands it to the base activity injector, which sets mPresenter. HomeActivity adds no injected
 * fields of its own, so that one field is all it fills.
 */
package com.velvovik.jiakao.module.home;

import com.velvovik.jiakao.module.base.BaseActivity_MembersInjector;
import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

    private final Provider<IBasePresenter> mPresenterProvider;

    public HomeActivity_MembersInjector(Provider<IBasePresenter> mPresenterProvider) {
        // This check runs only when the JVM has assertions enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<IBasePresenter> mPresenterProvider) {
        return new HomeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // A null target is rejected up front with an explicit message rather than failing inside
        // the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
