/*
 * Shows the page's "message" as a toast via ToastUtils with the application context, so no
 * activity is needed; an empty or missing message is answered with an error and nothing is shown.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

/**
 * toast: shows the page's "message" briefly.
 */
public class ToastHandler extends BaseHandler {

    public ToastHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String message = data.argsJson.optString("message");
        if (TextUtils.isEmpty(message)) {
            jsCallbackError("empty message");
            return;
        }
        ToastUtils.showToast(getApplicationContext(), message);
        jsCallback(null);
    }
}
