/*
 * Shows one news article fetched by id. launch puts the id into the intent, initInjector reads it
 * back and hands it to the module that builds the presenter, and updateViews asks that presenter
 * for data, which returns through loadData. The paging callbacks of the load view stay empty, as
 * one article has no further pages.
 */
package com.velvovik.jiakao.module.news.article;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.injector.components.DaggerNewsArticleComponent;
import com.velvovik.jiakao.injector.modules.NewsArticleModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.Utils;

/**
 * One news article: title, time and text.
 */
public class NewsArticleActivity extends BaseActivity<IBasePresenter> implements ILoadDataView<NewsInfo> {

    /**
     * Shared by launch and initInjector; both must use the same string, or the id arrives as the
     * default 0.
     */
    private static final String NEWS_KEY = "newsId";

    public static void launch(Activity activity, int newsId) {
        Intent intent = new Intent(activity, NewsArticleActivity.class);
        intent.putExtra(NEWS_KEY, newsId);
        Utils.startActivity(activity, intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_news_article;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter before updateViews needs it; an intent without the extra yields news id
        // 0.
        DaggerNewsArticleComponent.builder()
                .newsArticleModule(new NewsArticleModule(this, getIntent().getIntExtra(NEWS_KEY, 0)))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolBar(findViewById(R.id.toolbar), true, "资讯");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    /**
     * Each call overwrites the three text fields; the article itself is not kept.
     */
    @Override
    public void loadData(NewsInfo news) {
        ((TextView) findViewById(R.id.tv_title)).setText(news.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(news.getTime());
        ((TextView) findViewById(R.id.tv_text)).setText(news.getText());
    }

    @Override
    public void loadMoreData(NewsInfo news) {
    }

    @Override
    public void loadNoData() {
    }
}
