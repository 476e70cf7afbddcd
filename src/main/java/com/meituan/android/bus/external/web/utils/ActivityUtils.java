package com.meituan.android.bus.external.web.utils;

import android.app.Activity;

/**
 * Window setup of the home screen, whose tabs (the native home, the translucent page tabs) draw
 * under the status bar.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void init(Activity activity) {
        ActivityHelper.prepare(activity);
    }
}
