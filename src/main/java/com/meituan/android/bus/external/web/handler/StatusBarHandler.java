/*
 * Restyles the status bar of the host activity: an optional "color" string is parsed and applied,
 * then an optional "mode" picks dark or light icons through StatusBarUtils. Either argument may be
 * left out. A missing activity or an unreadable color ends the call with an error.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

/**
 * setStatusBar: the status bar's "color" (#RRGGBB) and icon "mode" ("dark" or "light"), each
 * when given, as a page's statusBarColor and statusBarMode set it when it opens.
 */
public class StatusBarHandler extends BaseHandler {

    public StatusBarHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        Activity activity = getActivity();
        if (activity == null) {
            jsCallbackError("no activity");
            return;
        }
        String color = data.argsJson.optString("color");
        // An empty or absent color skips this step, so a call with only "mode" keeps the current
        // color.
        if (!TextUtils.isEmpty(color)) {
            try {
                StatusBarUtils.setStatusBarColor(activity, Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                // Returning here also leaves the mode untouched, since the color is handled before
                // the mode.
                jsCallbackError("bad color");
                return;
            }
        }
        String mode = data.argsJson.optString("mode");
        // Any other mode value, absent included, leaves the icons as they are; matching is
        // case-sensitive, so "Dark" does nothing.
        if ("dark".equals(mode)) {
            StatusBarUtils.setStatusBarDarkMode(activity);
        } else if ("light".equals(mode)) {
            StatusBarUtils.setStatusBarLightMode(activity);
        }
        jsCallback(null);
    }
}
