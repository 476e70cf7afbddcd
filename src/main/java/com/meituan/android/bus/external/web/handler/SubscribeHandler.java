package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * subscribe: the page's callback gets each event published under "action" (foreground,
 * background, resize, or a page's own publish), as {"action":...} with the event's data, until
 * unsubscribe.
 */
public class SubscribeHandler extends BaseHandler {

    public SubscribeHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String action = data.argsJson.optString("action");
        if (TextUtils.isEmpty(action)) {
            jsCallbackError("empty action");
            return;
        }
        getSuperWebHost().subscribe(action, this);
    }
}
