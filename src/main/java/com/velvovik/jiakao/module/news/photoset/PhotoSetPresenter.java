package com.velvovik.jiakao.module.news.photoset;

import com.velvovik.jiakao.module.news.article.NewsArticlePresenter;

/**
 * Loads the photo set's news item by its id, as for an article.
 */
public class PhotoSetPresenter extends NewsArticlePresenter {

    public PhotoSetPresenter(PhotoSetActivity view, int newsId) {
        super(view, newsId);
    }
}
