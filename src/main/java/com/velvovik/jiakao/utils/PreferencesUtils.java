package com.velvovik.jiakao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file.
 */
public class PreferencesUtils {

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences("jiakao", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return get(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return get(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }
}
