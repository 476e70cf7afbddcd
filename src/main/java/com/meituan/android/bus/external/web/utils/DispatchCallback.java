package com.meituan.android.bus.external.web.utils;

import android.app.Activity;

/**
 * Work to run on an activity's UI thread while the activity is alive.
 */
public interface DispatchCallback {

    void onDispatch(Activity activity);
}
