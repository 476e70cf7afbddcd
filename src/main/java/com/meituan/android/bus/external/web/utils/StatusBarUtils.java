/*
 * Every method works on the given activity's window. The height is read from the platform's dimen
 * resource. Colour and transparency set window flags, the status bar colour, and the decor view's
 * layout flags. The icon mode is handed to StatusBarHelper.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, translucency and icon mode of an activity's window. A null activity is left
 * alone.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform resource is not found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor exists only from Lollipop on, so older versions are left
        // unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status flag would override the colour, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * The content is laid out under a transparent status bar.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            // The new flags are ORed into the existing ones so that other UI flags survive.
            // LAYOUT_FULLSCREEN lets the content extend under the bar, and LAYOUT_STABLE keeps the
            // insets steady.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Lollipop there is no status bar colour to set, so the translucent flag is
            // used instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Dark icons, for a light status bar.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        if (activity != null) {
            StatusBarHelper.setDarkStatusIcon(activity.getWindow(), true);
        }
    }

    /**
     * Light icons, for a dark status bar.
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (activity != null) {
            StatusBarHelper.setDarkStatusIcon(activity.getWindow(), false);
        }
    }
}
