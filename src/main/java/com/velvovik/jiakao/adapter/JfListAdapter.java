/*
 * Feeds JfInfo records into the shared item_list row layout: one hook names the layout and the
 * other fills three text views per row.
 */
package com.velvovik.jiakao.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.JfInfo;

/**
 * A points record: what it was for, its date, and the points earned (+) or exchanged (-).
 */
public class JfListAdapter extends BaseQuickAdapter<JfInfo> {

    public JfListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, JfInfo item) {
        // Only a positive value gets an explicit plus, because a negative int already prints its
        // minus: 5 shows +5, -3 shows -3 and 0 shows a bare 0.
        holder.setText(R.id.txt_title, item.getRemark())
                .setText(R.id.txt_time, item.getTime())
                .setText(R.id.txt_value, (item.getJf() > 0 ? "+" : "") + item.getJf());
    }
}
