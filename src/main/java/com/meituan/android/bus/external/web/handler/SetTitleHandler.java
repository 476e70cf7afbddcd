/*
 * Writes the page's "title" into the host's title-bar model, then refreshes the view so it shows.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * setTitle: shows the page's "title" in the title bar.
 */
public class SetTitleHandler extends BaseHandler {

    public SetTitleHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // A missing "title" gives optString's empty string, so the title is set to "" rather than
        // left unchanged.
        getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleText(data.argsJson.optString("title"));
        // The model is updated first so that updateView works from the new title.
        getSuperWebHost().updateView();
        jsCallback(null);
    }
}
