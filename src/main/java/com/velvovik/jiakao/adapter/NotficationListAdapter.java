/*
 * Shows each MessageInfo as a row in the item_notification layout, binding only its title and
 * time. The message's id and body are left on the item and are not displayed in the row.
 */
package com.velvovik.jiakao.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.velvovik.jiakao.R;
import com.velvovik.jiakao.bean.MessageInfo;

public class NotficationListAdapter extends BaseQuickAdapter<MessageInfo> {

    public NotficationListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_notification;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageInfo item) {
        holder.setText(R.id.txt_title, item.getTitle()).setText(R.id.txt_time, item.getTime());
    }
}
