package com.velvovik.jiakao.utils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * The text shown to the user for a failed request.
 */
public class ErrorHelper {

    public static String getMsg(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后再试";
        }
        if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof HttpException) {
            return "服务器异常（" + ((HttpException) e).code() + "）";
        }
        return e.getMessage() != null ? e.getMessage() : "未知错误";
    }
}
