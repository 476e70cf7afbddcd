package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * publish: sends the page's event (its args, with "action") to the callback subscribed to that
 * action.
 */
public class PublishHandler extends BaseHandler {

    public PublishHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (TextUtils.isEmpty(data.argsJson.optString("action"))) {
            jsCallbackError("empty action");
            return;
        }
        getSuperWebHost().publish(data.argsJson);
        jsCallback(null);
    }
}
