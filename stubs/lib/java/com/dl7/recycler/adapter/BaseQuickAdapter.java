// Stand-in for the dl7 recycler library (com.dl7.recycler), which no registry serves.
package com.dl7.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dl7.recycler.listener.OnItemClickListener;
import com.dl7.recycler.listener.OnRequestDataListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    private final List<T> mData = new ArrayList<>();
    private OnItemClickListener mClickListener;
    private OnRequestDataListener mRequestListener;
    private boolean mLoading;
    private boolean mNoMore;

    public BaseQuickAdapter(Context context) {
        mContext = context;
    }

    protected abstract int attachLayoutRes();

    protected int attachLayoutRes(int viewType) {
        return attachLayoutRes();
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(attachLayoutRes(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mClickListener != null && position != RecyclerView.NO_POSITION) {
                    mClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
        if (position == mData.size() - 1 && mRequestListener != null && !mLoading && !mNoMore) {
            mLoading = true;
            // Posted: the listener may add items, which is not allowed during a layout pass.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    mRequestListener.onLoadMore();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Replaces all items; load-more is asked for again. */
    public void updateItems(List<T> items) {
        mData.clear();
        mData.addAll(items);
        mNoMore = false;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void loadComplete() {
        mLoading = false;
    }

    public void noMoreData() {
        mLoading = false;
        mNoMore = true;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setRequestDataListener(OnRequestDataListener listener) {
        mRequestListener = listener;
    }
}
