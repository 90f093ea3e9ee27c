/*
 * Subclasses supply the layout, the injection and the view logic through four abstract methods.
 * This class answers the IBaseView calls from the presenter by switching the optional empty layout
 * and swipe refresh between loading, empty, error and finished states. Each activity adds itself
 * to the application's AppManager when created and removes itself when destroyed.
 */
package com.velvovik.jiakao.module.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.velvovik.jiakao.AndroidApplication;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.injector.components.ApplicationComponent;
import com.velvovik.jiakao.widget.EmptyLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of all screens: binds the views, injects the presenter, then runs initViews and
 * updateViews(false). An optional empty_layout shows loading and errors, an optional
 * swipe_refresh reloads.
 */
public abstract class BaseActivity<T extends IBasePresenter> extends RxAppCompatActivity
        implements IBaseView, EmptyLayout.OnRetryListener {

    @Nullable
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;
    @Nullable
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Inject
    protected T mPresenter;

    private Unbinder mUnbinder;

    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected abstract void initViews();

    protected abstract void updateViews(boolean isRefresh);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().getAppManager().addActivity(this);
        setContentView(attachLayoutRes());
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        mUnbinder = ButterKnife.bind(this);
        // initInjector runs before initViews and the first updateViews so mPresenter can be set by
        // then.
        initInjector();
        initViews();
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    updateViews(true);
                }
            });
        }
        // false marks the first load; pull-to-refresh passes true instead.
        updateViews(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getAppComponent().getAppManager().removeActivity(this);
        // Unbinding clears the view fields bound in onCreate.
        mUnbinder.unbind();
    }

    protected ApplicationComponent getAppComponent() {
        return AndroidApplication.getAppComponent();
    }

    protected void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation button closes this screen instead of opening a parent.
                finish();
            }
        });
    }

    protected void addFragment(int containerViewId, Fragment fragment, String tag) {
        // commit() schedules the transaction and throws if called after the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment, tag).commit();
    }

    protected void replaceFragment(int containerViewId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(containerViewId, fragment, tag).commit();
    }

    @Override
    public <E> LifecycleTransformer<E> bindToLife() {
        // The returned transformer makes an Rx stream stop at the lifecycle event matching the
        // point where it was subscribed.
        return this.<E>bindToLifecycle();
    }

    @Override
    public void showError(Throwable throwable) {
        BaseShowError.showError(mEmptyLayout, this, throwable);
    }

    @Override
    public void showNetError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
            // Registering this activity as listener routes the retry tap to onRetry.
            mEmptyLayout.setRetryListener(this);
        }
    }

    @Override
    public void showNoData() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        }
    }

    @Override
    public void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    @Override
    public void finishRefresh() {
        // Ends both kinds of loading indicator, whichever ones the layout has.
        hideLoading();
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onRetry() {
        // A retry reloads as a first load, not as a refresh.
        updateViews(false);
    }
}
