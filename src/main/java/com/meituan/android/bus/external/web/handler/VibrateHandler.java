/*
 * Answers the page's vibrate call: it replies with an error when the device has no vibrator, and
 * otherwise vibrates and replies with no data.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.os.Vibrator;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * vibrate: vibrates for "duration" milliseconds (500 when absent).
 */
public class VibrateHandler extends BaseHandler {

    public VibrateHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            jsCallbackError("no vibrator");
            return;
        }
        // optLong falls back to 500 when "duration" is missing or not a number, so {} vibrates for
        // 500 ms; the reply goes out without waiting for the vibration to end.
        vibrator.vibrate(data.argsJson.optLong("duration", 500));
        jsCallback(null);
    }
}
