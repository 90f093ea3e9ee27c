package com.velvovik.jiakao.utils;

import android.widget.Toast;

import com.velvovik.jiakao.AndroidApplication;

public class ToastUtils {

    public static void showToast(int resId) {
        showToast(AndroidApplication.getContext().getString(resId));
    }

    public static void showToast(String text) {
        Toast.makeText(AndroidApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Throwable error) {
        showToast(ErrorHelper.getMsg(error));
    }
}
