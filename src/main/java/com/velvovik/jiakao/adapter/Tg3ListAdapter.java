/*
 * Adds nothing to TgsListAdapter; rows bind exactly as they do there.
 */
package com.velvovik.jiakao.adapter;

import android.content.Context;

public class Tg3ListAdapter extends TgsListAdapter {

    public Tg3ListAdapter(Context context) {
        super(context);
    }
}
