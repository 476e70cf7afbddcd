/*
 * Reads and writes the recent-lines string and reads the channel flag, all in the private
 * preferences file quickpass_bus. Writes use apply, which updates the in-memory values at once and
 * saves them to disk in the background.
 */
package com.meituan.android.quickpass.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored recent lines (a JSON string) and the channel flag, in one preferences file.
 */
public final class SpUtils {
    private static final String FILE = "quickpass_bus";
    private static final String KEY_RECENT_LINES = "recent_lines";
    private static final String KEY_CHANNEL = "channel";

    private SpUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty string, not null, when nothing is stored.
     */
    public static String getString(Context context) {
        return prefs(context).getString(KEY_RECENT_LINES, "");
    }

    public static void putString(Context context, String value) {
        prefs(context).edit().putString(KEY_RECENT_LINES, value).apply();
    }

    /**
     * False until something writes the channel key; no method here writes it.
     */
    public static boolean getBoolean(Context context) {
        return prefs(context).getBoolean(KEY_CHANNEL, false);
    }

    public static void clearCache(Context context) {
        prefs(context).edit().remove(KEY_RECENT_LINES).apply();
    }

    /**
     * Unlike clearCache, this drops every key in the file, the channel flag too.
     */
    public static void clearAll(Context context) {
        prefs(context).edit().clear().apply();
    }
}
