package com.meituan.android.yoda.util;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    /**
     * Keeps the application context for the module.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
