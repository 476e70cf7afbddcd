/*
 * Callback contract that receives an Activity, an integer result code and a message; the constants
 * give specific code values names.
 */
package com.meituan.android.quickpass.http;

import android.app.Activity;

public interface BusCallback {

    int CODE_300302 = 300302;
    int CODE_401 = 401;
    int CODE_300301 = 300301;
    int CODE_20001 = 20001;
    int CODE_300110 = 300110;
    int CODE_30001 = 30001;

    void onResult(Activity context, int code, String message);
}
