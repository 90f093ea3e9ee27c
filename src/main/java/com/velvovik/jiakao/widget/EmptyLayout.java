/*
 * Overlays a centred progress spinner and a centred text on the screen, switched by
 * setEmptyStatus. Loading shows the spinner, no-net and no-data show the text, and hide removes
 * the whole layout. The text is tappable, but the retry listener runs only while the status is
 * no-net. A message from setEmptyMessage replaces the default network-error wording, and it takes
 * effect only on the next setEmptyStatus call.
 */
package com.velvovik.jiakao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a screen's content while it loads, after a failed load (tap to retry) or when there is
 * nothing to show. Hidden until a status is set.
 */
public class EmptyLayout extends FrameLayout {

    public static final int STATUS_HIDE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_NET = 2;
    public static final int STATUS_NO_DATA = 3;

    private final ProgressBar mLoading;
    private final TextView mText;
    private OnRetryListener mRetryListener;
    private String mMessage;
    private int mStatus;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoading = new ProgressBar(context);
        mText = new TextView(context);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No-data also shows the text, yet a tap there does nothing. A tap with no
                // listener set is ignored.
                if (mStatus == STATUS_NO_NET && mRetryListener != null) {
                    mRetryListener.onRetry();
                }
            }
        });
        // Starting hidden keeps the overlay from covering the content until a screen asks for a
        // state.
        setEmptyStatus(STATUS_HIDE);
    }

    public void setEmptyMessage(String message) {
        mMessage = message;
    }

    public void setEmptyStatus(int status) {
        mStatus = status;
        setVisibility(status == STATUS_HIDE ? GONE : VISIBLE);
        mLoading.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        mText.setVisibility(status == STATUS_NO_NET || status == STATUS_NO_DATA ? VISIBLE : GONE);
        // The text is rewritten for every status, including hide and loading where it stays
        // invisible. Every status except no-data gets the retry suffix.
        mText.setText(status == STATUS_NO_DATA ? "暂无数据" : (mMessage != null ? mMessage : "网络异常") + "，点击重试");
    }

    public void hide() {
        setEmptyStatus(STATUS_HIDE);
    }

    public void setRetryListener(OnRetryListener listener) {
        mRetryListener = listener;
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
