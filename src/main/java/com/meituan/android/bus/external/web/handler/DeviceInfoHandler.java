/*
 * Answers the page with one JSON object: the device id from DeviceIdUtils, the Build model and
 * brand, the fixed system name "android" and the OS release string. The handler has no error reply
 * of its own.
 */
package com.meituan.android.bus.external.web.handler;

import android.os.Build;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DeviceIdUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getDeviceInfo: the device's id (the one of the deviceId cookie), model, brand, system and
 * system version.
 */
public class DeviceInfoHandler extends BaseHandler {

    public DeviceInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            // The application context is used, so no attached activity is needed.
            result.put("deviceId", DeviceIdUtils.getDeviceId(getApplicationContext()));
            result.put("model", Build.MODEL);
            result.put("brand", Build.BRAND);
            result.put("system", "android");
            // VERSION.RELEASE is the user-visible version string such as "13", not the API level
            // number.
            result.put("systemVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            // strings always go in
        }
        jsCallbackSuccess(result);
    }
}
