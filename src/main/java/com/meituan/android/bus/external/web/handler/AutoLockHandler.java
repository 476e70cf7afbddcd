/*
 * Toggles the host activity's keep-screen-on window flag from the page's "enable" argument, then
 * answers with an empty success; a host without an activity gets an error instead.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * autoLock: "enable" false keeps the screen on while the page shows; true lets it lock again.
 */
public class AutoLockHandler extends BaseHandler {

    public AutoLockHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        Activity activity = getActivity();
        if (activity == null) {
            jsCallbackError("no activity");
            return;
        }
        // "enable" falls back to true when absent, so a call without it clears the flag and lets
        // the screen lock; only an explicit false keeps the screen on.
        if (data.argsJson.optBoolean("enable", true)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        jsCallback(null);
    }
}
