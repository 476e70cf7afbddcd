package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.AppEnvUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getWifiInfo: the "ssid" and "bssid" of the Wi-Fi the device is on; an error when it is on none.
 */
public class WifiInfoHandler extends BaseHandler {

    public WifiInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        if (info == null || !"wifi".equals(AppEnvUtils.getNetworkType(getApplicationContext()))) {
            jsCallbackError("wifi not connected");
            return;
        }
        JSONObject result = new JSONObject();
        try {
            // The system puts the name in quotes.
            result.put("ssid", info.getSSID() == null ? "" : info.getSSID().replace("\"", ""));
            result.put("bssid", info.getBSSID() == null ? "" : info.getBSSID());
        } catch (JSONException e) {
            // strings always go in
        }
        jsCallbackSuccess(result);
    }
}
