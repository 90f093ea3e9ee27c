package com.velvovik.jiakao.module.jiakao.model;

import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.loader.JiaKaoLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.utils.RxResultHelper;

import java.util.List;

import rx.Observable;

/**
 * Pages the chapter list of a km (20 a page, after the last chapter id shown).
 */
public class ModelPresenter implements IBasePresenter {

    private final ModelActivity mView;
    private final int km, model;
    private int lastId;

    public ModelPresenter(ModelActivity view, int km, int model) {
        mView = view;
        this.km = km;
        this.model = model;
    }

    @Override
    public void getData(boolean isRefresh) {
        load(0).doOnSubscribe(mView::showLoading)
                .subscribe(list -> {
                    mView.finishRefresh();
                    if (list.isEmpty()) {
                        mView.showNoData();
                    } else {
                        mView.loadData(list);
                    }
                }, mView::showError);
    }

    @Override
    public void getMoreData() {
        load(lastId).subscribe(list -> {
            if (list.isEmpty()) {
                mView.loadNoData();
            } else {
                mView.loadMoreData(list);
            }
        }, e -> mView.loadNoData());
    }

    private Observable<List<ItemInfo>> load(int after) {
        return new JiaKaoLoader().getZjs(km, model, 0, 20, after)
                .compose(RxResultHelper.<List<ItemInfo>>handleResult())
                .doOnNext(list -> lastId = list.isEmpty() ? lastId : list.get(list.size() - 1).getId())
                .compose(mView.<List<ItemInfo>>bindToLife());
    }
}
