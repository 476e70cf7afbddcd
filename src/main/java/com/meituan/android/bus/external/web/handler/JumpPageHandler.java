/*
 * Navigates the current web view to the page's "url" instead of opening a new screen; an empty url
 * gets an error.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * jumpPage: loads "url" in this page's web view, in place of the page.
 */
public class JumpPageHandler extends BaseHandler {

    public JumpPageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String url = data.argsJson.optString("url");
        if (TextUtils.isEmpty(url)) {
            jsCallbackError("empty url");
            return;
        }
        // The reply goes out before loadUrl, so the calling page receives it before it is replaced
        // by the new url.
        jsCallback(null);
        getSuperWebHost().loadUrl(url);
    }
}
