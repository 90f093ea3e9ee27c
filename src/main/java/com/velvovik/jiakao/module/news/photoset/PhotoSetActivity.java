/*
 * Shows a photo set fetched by news id. launch stores the id, initInjector passes it to the
 * presenter's module, updateViews asks for the item, and loadData puts the item's title in the
 * toolbar and its images into a pager. Each page is inflated on demand with its caption, Picasso
 * loads its image, and a page leaving the pager is removed from the container. The paging
 * callbacks stay empty.
 */
package com.velvovik.jiakao.module.news.photoset;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.injector.components.DaggerPhotoSetComponent;
import com.velvovik.jiakao.injector.modules.PhotoSetModule;
import com.velvovik.jiakao.module.base.BaseActivity;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.base.ILoadDataView;
import com.velvovik.jiakao.utils.Utils;

import java.util.List;

/**
 * A photo set: its images paged, each with its caption.
 */
public class PhotoSetActivity extends BaseActivity<IBasePresenter> implements ILoadDataView<NewsInfo> {

    /**
     * Shared by launch and initInjector; a missing extra gives news id 0.
     */
    private static final String NEWS_KEY = "newsId";

    public static void launch(Activity activity, int newsId) {
        Intent intent = new Intent(activity, PhotoSetActivity.class);
        intent.putExtra(NEWS_KEY, newsId);
        Utils.startActivity(activity, intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_photo_set;
    }

    @Override
    protected void initInjector() {
        DaggerPhotoSetComponent.builder()
                .photoSetModule(new PhotoSetModule(this, getIntent().getIntExtra(NEWS_KEY, 0)))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Starts with an empty title; loadData sets the news title once the item arrives.
        initToolBar(findViewById(R.id.toolbar), true, "");
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        mPresenter.getData(isRefresh);
    }

    @Override
    public void loadData(NewsInfo news) {
        getSupportActionBar().setTitle(news.getTitle());
        // Final so the anonymous adapter can read it. Its size is the page count, so an empty list
        // shows no pages.
        final List<NewsInfo.AdData> images = news.getImages();
        ((ViewPager) findViewById(R.id.vp_photo)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Fixed at the size of the list captured when this adapter was built.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check
                // matches a page to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // attachToRoot is false because the view is added to the container explicitly
                // below.
                View view = getLayoutInflater().inflate(R.layout.item_news_photo, container, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText(images.get(position).getTitle());
                // Picasso fetches the image in the background and sets it on this page's
                // ImageView.
                Picasso.with(container.getContext()).load(images.get(position).getImg()).into((ImageView) view.findViewById(R.id.iv_img));
                // The pager needs the view added to the container and returned as its key;
                // destroyItem later removes the same object.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // object is the view returned by instantiateItem, so the cast holds.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void loadMoreData(NewsInfo news) {
    }

    @Override
    public void loadNoData() {
    }
}
