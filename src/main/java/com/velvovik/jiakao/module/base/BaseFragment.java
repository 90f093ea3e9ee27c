/*
 * Base for fragments that show a presenter's data. onCreateView inflates the subclass's layout;
 * onViewCreated then binds views, runs the subclass's injection and view setup, hooks up
 * pull-to-refresh and asks for the first data. The presenter reports back through the IBaseView
 * methods, which switch the optional empty-state layout between loading, no network, no data and
 * hidden, and stop the refresh spinner. Views are unbound in onDestroyView, after which the bound
 * view fields are null again.
 */
package com.velvovik.jiakao.module.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.velvovik.jiakao.AndroidApplication;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.injector.components.ApplicationComponent;
import com.velvovik.jiakao.widget.EmptyLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab pages: the same steps and views as BaseActivity, run when the view is created.
 */
public abstract class BaseFragment<T extends IBasePresenter> extends RxFragment
        implements IBaseView, EmptyLayout.OnRetryListener {

    /**
     * Optional, so a layout without this id leaves it null; the status methods below check it
     * before use.
     */
    @Nullable
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;
    @Nullable
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Inject
    protected T mPresenter;

    /**
     * The host activity, set in onCreateView.
     */
    protected Context mContext;
    private Unbinder mUnbinder;

    protected abstract int attachLayoutRes();

    protected abstract void initInjector();

    protected abstract void initViews();

    protected abstract void updateViews(boolean isRefresh);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(attachLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so initViews finds the views, and injection must come before
        // updateViews, which calls into the presenter.
        mUnbinder = ButterKnife.bind(this, view);
        initInjector();
        initViews();
        // A pull passes isRefresh true, while the first load below passes false.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    updateViews(true);
                }
            });
        }
        updateViews(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets both bound fields back to null, so the null checks in the status methods skip them
        // from then on.
        mUnbinder.unbind();
    }

    protected ApplicationComponent getAppComponent() {
        return AndroidApplication.getAppComponent();
    }

    protected void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        // Precondition: the host must be an AppCompatActivity, or this cast throws; after
        // setSupportActionBar, the action bar is the given toolbar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        activity.getSupportActionBar().setTitle(title);
    }

    @Override
    public <E> LifecycleTransformer<E> bindToLife() {
        // A stream composed with this ends with the matching lifecycle event of this fragment.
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
            // The retry button calls onRetry, which reloads as a first load and so shows the
            // loading state again.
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
        // Ends both kinds of progress, because the caller does not know whether the load came from
        // a pull or from a first load.
        hideLoading();
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onRetry() {
        updateViews(false);
    }
}
