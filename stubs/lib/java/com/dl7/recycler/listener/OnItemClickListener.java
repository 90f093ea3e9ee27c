// Stand-in for the dl7 recycler library (com.dl7.recycler), which no registry serves.
package com.dl7.recycler.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
