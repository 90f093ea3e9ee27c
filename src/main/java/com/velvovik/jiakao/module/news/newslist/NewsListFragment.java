/*
 * Shows one page of news in a vertical list. The injected adapter is bound to the RecyclerView,
 * reaching the end of the list asks the presenter for more, and a tap opens a photo set or an
 * article by the item's type. The presenter answers through three callbacks: loadData replaces the
 * list, loadMoreData appends and ends the loading state, and loadNoData tells the adapter that no
 * page remains.
 */
package com.velvovik.jiakao.module.news.newslist;


import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.injector.components.DaggerNewsListComponent;
import com.velvovik.jiakao.injector.modules.NewsListModule;
import com.velvovik.jiakao.module.base.BaseFragment;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.module.news.article.NewsArticleActivity;
import com.velvovik.jiakao.module.news.photoset.PhotoSetActivity;

import java.util.List;

import javax.inject.Inject;


/**
 * One page of the discover tab: the news, newest first, the next page loaded at the end of the list.
 */
public class NewsListFragment extends BaseFragment<IBasePresenter> implements ILoadDataView<List<NewsInfo>> {

    /**
     * Raw type as injected; the casts and unchecked warnings below come from it.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initInjector() {
        DaggerNewsListComponent.builder()
                .applicationComponent(getAppComponent())
                .newsListModule(new NewsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        RecyclerViewHelper.initRecyclerViewV(mContext, getView().findViewById(R.id.rv_news_list), mAdapter);
        // The adapter calls this when the end of the list is reached, and the presenter then loads
        // the next page.
        mAdapter.setRequestDataListener(mPresenter::getMoreData);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The adapter is raw, so the item is cast; an item of another class would throw
            // ClassCastException here.
            NewsInfo news = (NewsInfo) mAdapter.getItem(position);
            // Only TYPE_PHOTO_SET opens the photo viewer; every other type, unknown ones included,
            // opens as an article.
            if (news.getType() == NewsInfo.TYPE_PHOTO_SET) {
                PhotoSetActivity.launch(getActivity(), news.getId());
            } else {
                NewsArticleActivity.launch(getActivity(), news.getId());
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData(List<NewsInfo> news) {
        // A first load or refresh replaces the shown items instead of adding to them.
        mAdapter.updateItems(news);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadMoreData(List<NewsInfo> news) {
        mAdapter.addItems(news);
        // Called after the items are added, so the adapter's load-more state ends only once the
        // new page is in place.
        mAdapter.loadComplete();
    }

    @Override
    public void loadNoData() {
        // Tells the adapter that no further page exists.
        mAdapter.noMoreData();
    }
}
