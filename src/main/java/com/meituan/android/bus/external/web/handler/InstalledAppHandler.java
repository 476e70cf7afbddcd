/*
 * Checks whether an app with the page's "packageName" is installed by asking the PackageManager
 * for its package info, and answers {"installed":true} or {"installed":false}; an empty or missing
 * name gets an error instead.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * isInstalledApp: whether the app "packageName" is installed, as {"installed":true|false}.
 */
public class InstalledAppHandler extends BaseHandler {

    public InstalledAppHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String packageName = data.argsJson.optString("packageName");
        if (TextUtils.isEmpty(packageName)) {
            jsCallbackError("empty packageName");
            return;
        }
        boolean installed;
        try {
            // The returned info is discarded: only whether the lookup throws matters, and flags 0
            // asks for no extra fields.
            getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("installed", installed);
        } catch (JSONException e) {
            // a boolean always goes in
        }
        jsCallbackSuccess(result);
    }
}
