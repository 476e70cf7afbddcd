package com.meituan.android.bus.util.web;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.preview.BusConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getAppInfo: the app's name, version, channel and city ("cityId", "cityName": BusConfig keeps
 * them in userType and userToken, as setConfig(164, "通化", ...) sets them).
 */
public class AppInfoHandler extends BaseHandler {

    public AppInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            result.put("appName", getApplicationContext().getApplicationInfo()
                    .loadLabel(getApplicationContext().getPackageManager()).toString());
            result.put("version", BusConfig.getVersionName(getApplicationContext()));
            result.put("channel", BusConfig.channel);
            result.put("cityId", BusConfig.userType);
            result.put("cityName", BusConfig.userToken);
        } catch (JSONException e) {
            // plain values always go in
        }
        jsCallbackSuccess(result);
    }
}
