/*
 * Binds ItemInfo rows into the item_model layout; ModelListAdapter extends this class, keeps the
 * layout and changes only the count text.
 */
package com.velvovik.jiakao.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.ItemInfo;

/**
 * Chapter statistics of a km: title, questions in the chapter / questions of the km.
 */
public class JiaKaoModelListAdapter extends BaseQuickAdapter<ItemInfo> {

    public JiaKaoModelListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_model;
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemInfo item) {
        // Count and total are joined as text with no division, e.g. count 12 and total 500 show
        // 12/500, and a total of 0 simply shows 12/0.
        holder.setText(R.id.txt_title, item.getTitle()).setText(R.id.txt_count, item.getCount() + "/" + item.getTotal());
    }
}
