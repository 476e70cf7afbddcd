package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.preview.BusConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getCity: the app's city, "cityId" and "cityName" (BusConfig keeps them in userType and
 * userToken, as setConfig(164, "通化", ...) sets them).
 */
public class CityHandler extends BaseHandler {

    public CityHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            result.put("cityId", BusConfig.userType);
            result.put("cityName", BusConfig.userToken);
        } catch (JSONException e) {
            // plain values always go in
        }
        jsCallbackSuccess(result);
    }
}
