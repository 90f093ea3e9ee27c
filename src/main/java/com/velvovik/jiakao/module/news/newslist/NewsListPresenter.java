package com.velvovik.jiakao.module.news.newslist;

import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.loader.NewsLoader;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.RxResultHelper;
import com.velvovik.jiakao.utils.ToastUtils;

import java.util.List;

import rx.Observable;

/**
 * Pages through the news: the first page is the newest, each next page starts below the last id shown.
 */
public class NewsListPresenter implements IBasePresenter {

    static int sPageSize = 10;

    private final ILoadDataView<List<NewsInfo>> mView;
    private int mLastNewsId;

    public NewsListPresenter(ILoadDataView<List<NewsInfo>> view) {
        mView = view;
    }

    @Override
    public void getData(boolean isRefresh) {
        load(0).doOnSubscribe(() -> {
            if (!isRefresh) {
                mView.showLoading();
            }
        }).subscribe(news -> {
            mView.finishRefresh();
            if (news.isEmpty()) {
                mView.showNoData();
            } else {
                mView.loadData(news);
            }
        }, e -> {
            mView.finishRefresh();
            mView.showError(e);
        });
    }

    @Override
    public void getMoreData() {
        load(mLastNewsId).subscribe(news -> {
            if (news.isEmpty()) {
                mView.loadNoData();
            } else {
                mView.loadMoreData(news);
            }
        }, ToastUtils::showToast);
    }

    private Observable<List<NewsInfo>> load(int lastNewsId) {
        return new NewsLoader().getNews(sPageSize, lastNewsId)
                .compose(RxResultHelper.<List<NewsInfo>>handleResult())
                .compose(mView.<List<NewsInfo>>bindToLife())
                .doOnNext(news -> {
                    if (!news.isEmpty()) {
                        mLastNewsId = news.get(news.size() - 1).getId();
                    }
                });
    }
}
