/*
 * Keeps the parent's item_model layout and overrides only the row binding.
 */
package com.velvovik.jiakao.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseViewHolder;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.ItemInfo;

/**
 * Chapters to practise: title and number of questions.
 */
public class ModelListAdapter extends JiaKaoModelListAdapter {

    public ModelListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemInfo item) {
        // Total is not shown here. The count is wrapped in the two characters, so a count of 12
        // shows 共12题.
        holder.setText(R.id.txt_title, item.getTitle()).setText(R.id.txt_count, "共" + item.getCount() + "题");
    }
}
