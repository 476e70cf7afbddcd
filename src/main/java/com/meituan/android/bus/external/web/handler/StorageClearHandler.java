/*
 * Removes the stored value under "key", or empties the whole StorageUtils store when no key is
 * given, then answers with an empty success.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StorageUtils;

/**
 * clearStorage, remove: drops the value under "key", or the whole store when no key is given.
 */
public class StorageClearHandler extends BaseHandler {

    public StorageClearHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // A call without args (argsJson null) and an empty key both reach the clear branch, e.g.
        // {} or {"key":""} wipes everything.
        String key = data.argsJson == null ? null : data.argsJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            StorageUtils.clear(getApplicationContext());
        } else {
            StorageUtils.remove(getApplicationContext(), key);
        }
        jsCallback(null);
    }
}
