/*
 * Asks for the Android permissions named in the page's "permissions" array through
 * PermissionApply, which needs a FragmentActivity, and answers with one combined flag. A missing
 * or empty array, or a host without a FragmentActivity, gets an error instead. The reply is sent
 * from the PermissionCallBack, so the call stays open until PermissionApply reports its results.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * requestPermission: asks for the Android "permissions" (e.g. android.permission.CAMERA) the
 * page names; the page gets {"granted":true} when all are granted, else false.
 */
public class RequestPermissionHandler extends BaseHandler {

    public RequestPermissionHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optJSONArray yields null when the key is absent or holds something other than an array,
        // so both cases fall into the empty check.
        JSONArray names = data.argsJson.optJSONArray("permissions");
        if (names == null || names.length() == 0) {
            jsCallbackError("empty permissions");
            return;
        }
        Activity activity = getActivity();
        // instanceof is false for null too, so this one test covers both a missing activity and an
        // activity of the wrong type.
        if (!(activity instanceof FragmentActivity)) {
            jsCallbackError("no activity");
            return;
        }
        List<String> permissions = new ArrayList<>();
        for (int i = 0; i < names.length(); i++) {
            // optString turns non-string entries into their text, so every entry is passed on as a
            // name, e.g. [123] becomes "123".
            permissions.add(names.optString(i));
        }
        PermissionApply.applyPermission((FragmentActivity) activity, permissions, new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> result) {
                boolean granted = true;
                for (PermissionInfo info : result) {
                    // The flags are combined with AND: CAMERA granted and RECORD_AUDIO denied
                    // gives false. An empty result list leaves granted true.
                    granted &= info.granted;
                }
                JSONObject reply = new JSONObject();
                try {
                    reply.put("granted", granted);
                } catch (JSONException e) {
                    // a boolean always goes in
                }
                jsCallbackSuccess(reply);
            }
        });
    }
}
