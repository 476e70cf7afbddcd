package com.meituan.android.bus.external.web.utils;

import android.app.Activity;

/**
 * Window setup of the screens whose content draws under the status bar (their title bars pad
 * themselves by its height), and work handed to an activity.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * The content is laid out under a transparent status bar.
     */
    public static void prepare(Activity activity) {
        StatusBarUtils.setTranslucentStatusBar(activity);
    }

    /**
     * Dark status bar icons over the light title bar.
     */
    public static void setup(Activity activity) {
        StatusBarUtils.setStatusBarDarkMode(activity);
    }

    /**
     * Runs the callback on the activity's UI thread; nothing runs once the activity is gone.
     */
    public static void dispatch(final Activity activity, final DispatchCallback callback) {
        if (!EnvUtils.isActivityAlive(activity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (EnvUtils.isActivityAlive(activity)) {
                    callback.onDispatch(activity);
                }
            }
        });
    }
}
