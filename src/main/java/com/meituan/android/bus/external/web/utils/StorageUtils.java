/*
 * All methods share one private preferences file. Writes use apply, which saves to disk
 * asynchronously, while a later read sees the new value in memory at once.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The pages' key-value store (setStorage/getStorage/clearStorage), kept in the app's preferences.
 */
public final class StorageUtils {

    private static final String PREFS_NAME = "bus_web_storage";

    private StorageUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Returns null when the key was never set or has been removed.
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // Under the SharedPreferences contract, a null value removes the key.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
