/*
 * Adds nothing to TgsListAdapter; it is the same row binding under its own type.
 */
package com.velvovik.jiakao.adapter;

import android.content.Context;

public class TgListAdapter extends TgsListAdapter {

    public TgListAdapter(Context context) {
        super(context);
    }
}
