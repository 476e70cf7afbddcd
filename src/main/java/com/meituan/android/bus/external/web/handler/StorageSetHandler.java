/*
 * Saves the page's "value" string under its "key" through StorageUtils with the application
 * context; an empty key is answered with an error.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StorageUtils;

/**
 * setStorage, store: keeps "value" under "key" in the store getStorage reads.
 */
public class StorageSetHandler extends BaseHandler {

    public StorageSetHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String key = data.argsJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
            return;
        }
        // A missing value is stored as optString's empty string, and a non-string value such as 5
        // is stored as its text "5".
        StorageUtils.putString(getApplicationContext(), key, data.argsJson.optString("value"));
        jsCallback(null);
    }
}
