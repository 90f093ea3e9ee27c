/*
 * Base presenter for lists loaded in pages, each keyed by the id of the last item received.
 * getData loads from lastId 0 and either fills the view or shows its empty state. getMoreData
 * continues from mLastId, which page updates on each non-empty result.
 */
package com.velvovik.jiakao.module.base;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.utils.RxResultHelper;
import com.velvovik.jiakao.utils.ToastUtils;

import java.util.List;

import rx.Observable;

/**
 * Pages a list: the first page, then each next page after the last id shown, until a page comes
 * back empty.
 */
public abstract class PagePresenter<T> implements IBasePresenter {

    protected static final int PAGE_SIZE = 20;

    private final ILoadDataView<List<T>> mView;
    /**
     * Id of the last item of the latest non-empty page; for example, a page ending with id 24
     * makes the next call load(24).
     */
    private int mLastId;

    protected PagePresenter(ILoadDataView<List<T>> view) {
        mView = view;
    }

    /** The page after lastId; 0 asks for the first page. */
    protected abstract Observable<BaseResponse<List<T>>> load(int lastId);

    protected abstract int getId(T item);

    @Override
    public void getData(final boolean isRefresh) {
        page(0).doOnSubscribe(() -> {
            // On a pull-to-refresh the swipe spinner is already showing, so the full-screen
            // loading state is skipped.
            if (!isRefresh) {
                mView.showLoading();
            }
        }).subscribe(list -> {
            mView.finishRefresh();
            if (list.isEmpty()) {
                mView.showNoData();
            } else {
                mView.loadData(list);
            }
        }, e -> {
            mView.finishRefresh();
            mView.showError(e);
        });
    }

    @Override
    public void getMoreData() {
        page(mLastId).subscribe(list -> {
            if (list.isEmpty()) {
                mView.loadNoData();
            } else {
                mView.loadMoreData(list);
            }
        }, e -> {
            // A failed next page is reported by toast and then treated like the end of the list.
            ToastUtils.showToast(e);
            mView.loadNoData();
        });
    }

    private Observable<List<T>> page(int lastId) {
        return load(lastId).compose(RxResultHelper.<List<T>>handleResult())
                .compose(mView.<List<T>>bindToLife())
                .doOnNext(list -> {
                    if (!list.isEmpty()) {
                        mLastId = getId(list.get(list.size() - 1));
                    }
                });
    }
}
