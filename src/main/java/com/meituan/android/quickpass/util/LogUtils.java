/*
 * Writes debug, info and error lines under the single quickpass tag, so every line of these
 * screens can be filtered together. Each message goes through String.valueOf, so a null message is
 * logged as "null" and does not fail.
 */
package com.meituan.android.quickpass.util;

import android.util.Log;

/**
 * Log output of the real-time bus screens, under one tag.
 */
public final class LogUtils {
    static final String TAG = "quickpass";

    private LogUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Logs the whole stack trace text, its causes included, at error level.
     */
    public static void error(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }

    public static void logException(Throwable e) {
        error(e);
    }
}
