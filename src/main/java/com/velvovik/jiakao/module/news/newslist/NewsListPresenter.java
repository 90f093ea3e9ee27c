package com.velvovik.jiakao.module.news.newslist;

import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.loader.NewsLoader;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.module.base.PagePresenter;

import java.util.List;

import rx.Observable;

/**
 * Pages through the news: the first page is the newest, each next page starts below the last id shown.
 */
public class NewsListPresenter extends PagePresenter<NewsInfo> {

    static int sPageSize = 10;

    public NewsListPresenter(ILoadDataView<List<NewsInfo>> view) {
        super(view);
    }

    @Override
    protected Observable<BaseResponse<List<NewsInfo>>> load(int lastNewsId) {
        return new NewsLoader().getNews(sPageSize, lastNewsId);
    }

    @Override
    protected int getId(NewsInfo item) {
        return item.getId();
    }
}
