package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getVersion: the web container's version, the one its user agent (BusJsBridgeEnv/) and its
 * _sdk_version cookie give.
 */
public class VersionHandler extends BaseHandler {

    static final String VERSION = "2.0.0";

    public VersionHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            result.put("version", VERSION);
        } catch (JSONException e) {
            // a string always goes in
        }
        jsCallbackSuccess(result);
    }
}
