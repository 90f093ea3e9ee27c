package com.velvovik.jiakao.utils;

import java.util.Locale;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Size in bytes as a short text without the B: 512 → "512", 2048 → "2.0K", 3145728 → "3.0M".
     */
    public static String convertStorageNoB(long size) {
        if (size < 1024) {
            return String.valueOf(size);
        }
        String[] units = {"K", "M", "G"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
