/*
 * Static helpers for request errors: showError switches an EmptyLayout to its no-network state,
 * with a message from ErrorHelper and a retry listener, and getError gives a string resource id
 * for a throwable.
 */
package com.velvovik.jiakao.module.base;

import com.velvovik.jiakao.R;
import com.velvovik.jiakao.utils.ErrorHelper;
import com.velvovik.jiakao.widget.EmptyLayout;

/**
 * 文件描述：网络请求错误，解决方法
 */

public class BaseShowError {

    /**
     * 请求网络数据错误，解决方法
     */
    public static void showError(EmptyLayout mEmptyLayout, EmptyLayout.OnRetryListener listener, Throwable e) {
        // With a null layout the call does nothing, so callers need not check first.
        if(mEmptyLayout != null) {
            mEmptyLayout.setEmptyMessage(ErrorHelper.getMsg(e));
            mEmptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
            mEmptyLayout.setRetryListener(listener);
        }
    }

    /**
     * 描述：获取网络错误类型 <br>
     */
    public static int getError(Throwable t) {
        return R.string.finish_error;
    }
}
