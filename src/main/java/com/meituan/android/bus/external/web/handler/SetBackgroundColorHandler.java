/*
 * Sets the color the host shows behind the web view from the page's "color" string; a missing
 * value or one Color.parseColor cannot read is answered with an error before anything changes.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * setBackgroundColor: the page's background behind the web view, "color" as #RRGGBB or
 * #AARRGGBB.
 */
public class SetBackgroundColorHandler extends BaseHandler {

    public SetBackgroundColorHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String text = data.argsJson.optString("color");
        if (TextUtils.isEmpty(text)) {
            jsCallbackError("empty color");
            return;
        }
        int color;
        try {
            // parseColor reads #RRGGBB, #AARRGGBB and a few names such as "red"; #RRGGBB gets full
            // alpha, e.g. "#336699" becomes 0xFF336699.
            color = Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            jsCallbackError("bad color");
            return;
        }
        getSuperWebHost().setBackgroundColor(color);
        jsCallback(null);
    }
}
