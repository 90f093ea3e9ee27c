/*
 * Requests the list of news types and hands it to the view, which makes one tab per entry. Loading
 * is shown on subscribe and hidden on completion. getMoreData does nothing, since the types come
 * in one call.
 */
package com.velvovik.jiakao.module.news.main;

import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.loader.NewsLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.RxResultHelper;

import java.util.List;

/**
 * Loads the news types that make the tabs.
 */
public class NewsMainPresenter implements IBasePresenter {

    private final ILoadDataView<List<ItemInfo>> mView;

    public NewsMainPresenter(ILoadDataView<List<ItemInfo>> view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        // handleResult unwraps the list from the server response, and bindToLife ends the request
        // along with the view's life.
        new NewsLoader().getItems()
                .doOnSubscribe(mView::showLoading)
                .compose(RxResultHelper.<List<ItemInfo>>handleResult())
                .compose(mView.<List<ItemInfo>>bindToLife())
                .subscribe(mView::loadData, mView::showError, mView::hideLoading);
    }

    @Override
    public void getMoreData() {
    }
}
