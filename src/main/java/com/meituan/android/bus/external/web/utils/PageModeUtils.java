package com.meituan.android.bus.external.web.utils;

import android.app.Activity;

/**
 * The status bar icons of the home screen's tabs: dark over the native tabs' light title bars,
 * light over the page tabs.
 */
public final class PageModeUtils {

    private PageModeUtils() {
    }

    public static void onNativeTab(Activity activity) {
        StatusBarUtils.setStatusBarDarkMode(activity);
    }

    public static void onDefaultTab(Activity activity) {
        StatusBarUtils.setStatusBarLightMode(activity);
    }
}
