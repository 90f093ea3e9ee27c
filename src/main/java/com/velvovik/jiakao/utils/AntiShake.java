package com.velvovik.jiakao.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: check() is true for a tap within a second of the last one taken.
 */
public class AntiShake {

    private long mLastTime;

    public boolean check() {
        long now = SystemClock.elapsedRealtime();
        if (mLastTime != 0 && now - mLastTime < 1000) {
            return true;
        }
        mLastTime = now;
        return false;
    }
}
