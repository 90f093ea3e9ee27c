package com.velvovik.jiakao.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.ItemInfo;

/**
 * A team member: name and masked phone, join date, and the size of their own team.
 */
public class TgsListAdapter extends BaseQuickAdapter<ItemInfo> {

    public TgsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemInfo item) {
        holder.setText(R.id.txt_title, item.getTitle() + "  " + item.getRemark())
                .setText(R.id.txt_time, "加入时间：" + item.getTime())
                .setText(R.id.txt_value, item.getCount() + "人");
    }
}
