/*
 * Wraps a BaseQuickAdapter and forwards view creation, binding, view types and item count to it,
 * adding an entrance animation the first time each higher position is bound. The observer
 * registered in the constructor relays the inner adapter's change and insert notifications, so the
 * RecyclerView attached to this wrapper sees updates made on the inner adapter.
 */
package com.velvovik.jiakao.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;

/**
 * Shows the wrapped adapter's items, each sliding in from the bottom the first time it appears.
 */
public class SlideInBottomAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final BaseQuickAdapter mAdapter;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int mLastPosition = -1;

    public SlideInBottomAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        mAdapter.onBindViewHolder(holder, position);
        // Only positions beyond the highest one seen animate, so scrolling back up or rebinding an
        // earlier row shows no slide.
        if (position > mLastPosition) {
            mLastPosition = position;
            View view = holder.itemView;
            // The row starts a quarter of the screen height below its place, e.g. 480 px lower on
            // a 1920 px tall screen, then moves up to 0 over 300 ms.
            view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels / 4f);
            view.animate().translationY(0).setDuration(300).start();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }
}
