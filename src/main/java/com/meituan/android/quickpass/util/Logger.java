/*
 * Every call is forwarded to LogUtils, so all output lands under the same tag: debug and d both
 * log at debug level, info at info level, and error and e at error level, for either a message or
 * a throwable.
 */
package com.meituan.android.quickpass.util;

/**
 * Short names for LogUtils.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String message) {
        LogUtils.log(message);
    }

    public static void d(String message) {
        LogUtils.log(message);
    }

    public static void info(String message) {
        LogUtils.info(message);
    }

    public static void error(String message) {
        LogUtils.error(message);
    }

    public static void error(Throwable e) {
        LogUtils.error(e);
    }

    public static void e(String message) {
        LogUtils.error(message);
    }

    public static void e(Throwable e) {
        LogUtils.error(e);
    }
}
