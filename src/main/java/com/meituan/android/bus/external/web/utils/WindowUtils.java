package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Puts an activity's window back to the style a page asks for, e.g. when a page that is not
 * translucent resumes in a window another page made translucent.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * notTranslucent: the content starts below the status bar; otherwise it is laid out under a
     * transparent one.
     */
    public static void applyStyle(Activity activity, boolean notTranslucent) {
        if (activity == null) {
            return;
        }
        if (!notTranslucent) {
            StatusBarUtils.setTranslucentStatusBar(activity);
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
    }
}
