// Stand-in for the dl7 recycler library (com.dl7.recycler), which no registry serves.
package com.dl7.recycler.listener;

public interface OnRequestDataListener {
    void onLoadMore();
}
