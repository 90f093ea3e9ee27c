/*
 * Picks a row layout for each item from NewsInfo's type and binds the fields that match it. The
 * view type returned for a position therefore decides both the layout that is inflated and the
 * branch taken in convert.
 */
package com.velvovik.jiakao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.NewsInfo;

/**
 * News list with two kinds of rows: an article (title, digest, time) and a photo set (title, cover).
 */
public class NewsMultiListAdapter extends BaseQuickAdapter<NewsInfo> {

    public NewsMultiListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type int is used as the view type, so it must match the constants that
        // attachLayoutRes and convert test.
        return getItem(position).getType();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_news_article;
    }

    @Override
    protected int attachLayoutRes(int viewType) {
        // Any view type other than TYPE_PHOTO_SET falls back to the article layout from the
        // no-argument overload.
        return viewType == NewsInfo.TYPE_PHOTO_SET ? R.layout.item_news_photo : attachLayoutRes();
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsInfo item) {
        holder.setText(R.id.tv_title, item.getTitle());
        if (item.getType() == NewsInfo.TYPE_PHOTO_SET) {
            // Picasso loads the cover asynchronously into the row's image view using the adapter's
            // context; photo-set rows bind no digest or time.
            Picasso.with(mContext).load(item.getImg()).into(holder.<ImageView>getView(R.id.iv_img));
        } else {
            holder.setText(R.id.tv_digest, item.getDigest()).setText(R.id.tv_time, item.getTime());
        }
    }
}
