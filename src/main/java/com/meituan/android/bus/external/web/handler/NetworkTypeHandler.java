/*
 * Reports the current connection type as {"networkType":...}, a string AppEnvUtils derives from
 * the application context; the handler has no error reply of its own.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.AppEnvUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getNetworkType: "none", "wifi", "2g", "3g", "4g", "5g" or "unknown".
 */
public class NetworkTypeHandler extends BaseHandler {

    public NetworkTypeHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            // The application context is used, so no attached activity is needed for the query.
            result.put("networkType", AppEnvUtils.getNetworkType(getApplicationContext()));
        } catch (JSONException e) {
            // a string always goes in
        }
        jsCallbackSuccess(result);
    }
}
