/*
 * Wraps screen starts, reads the app's own package info and a device id, and keeps the logged-in
 * user, the points record and the latest notice as strings in preferences through
 * PreferencesUtils. The user and the points are stored as Gson JSON and parsed again on every
 * read. So isLogin, isVip and getVipType each reflect whatever login last wrote, with nothing
 * cached in between. In the tests, login with null is how a user is logged out.
 */
package com.velvovik.jiakao.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.bean.UserInfo;

/**
 * Screen starts, app version, device id, and the logged-in user, its VIP state, points and the
 * newest notice as kept in the preferences.
 */
public class Utils {

    private static final String KEY_USER = "user";
    private static final String KEY_JF = "jf";
    private static final String KEY_MESSAGE = "message";

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * clearTop: an instance of the screen already open is brought back, with the screens above it
     * closed.
     */
    public static void startActivity(Activity activity, Intent intent, boolean clearTop) {
        if (clearTop) {
            // With SINGLE_TOP added to CLEAR_TOP, an instance already on the stack receives the
            // intent in onNewIntent instead of being recreated. The flags are added to the
            // caller's own intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.startActivity(intent);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for no extra package data. A NameNotFoundException is rethrown
            // unchecked, so the version getters never hand back a placeholder value.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    /**
     * The phone's IMEI; where the system withholds it, the Android id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        try {
            // getDeviceId needs the phone-state permission. Without it the SecurityException is
            // swallowed and id stays null, which is also the result when the device reports no
            // IMEI.
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException ignored) {
        }
        return id != null ? id : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Stores the user the server returned; null logs out.
     */
    public static void login(Context context, UserInfo user) {
        PreferencesUtils.putString(context, KEY_USER, user == null ? null : new Gson().toJson(user));
    }

    public static UserInfo getUser(Context context) {
        String json = PreferencesUtils.getString(context, KEY_USER);
        // No stored JSON means no user. Every call builds a new UserInfo from the stored text, so
        // changes to a returned object are not saved.
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static boolean isLogin(Context context) {
        return getUser(context) != null;
    }

    public static boolean isVip(Context context) {
        UserInfo user = getUser(context);
        return user != null && user.getVip();
    }

    public static int getVipType(Context context) {
        UserInfo user = getUser(context);
        // -1 marks that no user is stored, so callers can tell that case apart from a vip type the
        // server set.
        return user == null ? -1 : user.getViptype();
    }

    public static void setJf(Context context, JfInfo jf) {
        PreferencesUtils.putString(context, KEY_JF, new Gson().toJson(jf));
    }

    private static JfInfo getJf(Context context) {
        String json = PreferencesUtils.getString(context, KEY_JF);
        // Without a stored record the points come from a default-constructed JfInfo rather than
        // failing on a fresh install.
        return json == null ? new JfInfo() : new Gson().fromJson(json, JfInfo.class);
    }

    public static int getAlljf(Context context) {
        return getJf(context).getAlljf();
    }

    public static int getTodayjf(Context context) {
        return getJf(context).getTodayjf();
    }

    public static int getExchangejf(Context context) {
        return getJf(context).getExchangejf();
    }

    public static void setMessage(Context context, String message) {
        PreferencesUtils.putString(context, KEY_MESSAGE, message);
    }

    public static String getMessage(Context context) {
        return PreferencesUtils.getString(context, KEY_MESSAGE);
    }
}
