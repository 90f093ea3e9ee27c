/*
 * Fetches one news item by the id given at construction and hands it to the view. Loading is shown
 * on subscribe, and paging does nothing.
 */
package com.velvovik.jiakao.module.news.article;

import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.loader.NewsLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.RxResultHelper;

/**
 * Loads one news item by its id.
 */
public class NewsArticlePresenter implements IBasePresenter {

    private final ILoadDataView<NewsInfo> mView;
    private final int mNewsId;

    public NewsArticlePresenter(ILoadDataView<NewsInfo> view, int newsId) {
        mView = view;
        mNewsId = newsId;
    }

    @Override
    public void getData(boolean isRefresh) {
        // handleResult unwraps the NewsInfo from the server response, and bindToLife ties the
        // request to the view's life. Completion hides loading, and errors go to showError.
        new NewsLoader().getNews(mNewsId)
                .doOnSubscribe(mView::showLoading)
                .compose(RxResultHelper.<NewsInfo>handleResult())
                .compose(mView.<NewsInfo>bindToLife())
                .subscribe(mView::loadData, mView::showError, mView::hideLoading);
    }

    @Override
    public void getMoreData() {
    }
}
