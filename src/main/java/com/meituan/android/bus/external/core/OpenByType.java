package com.meituan.android.bus.external.core;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.yoda.action.ActionFactory;
import com.meituan.android.yoda.action.IConfirm;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * "openByType": shows the verification step of the request type the page names in "type" over
 * the page, and answers {"requestCode": ...} when the step passes, an error when it is cancelled.
 */
public class OpenByType extends BaseHandler {

    public OpenByType(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        open(transferData.argsJson == null ? 0 : transferData.argsJson.optInt("type"));
    }

    /**
     * Starts the step of the type with the page's arguments (as strings) and its "requestCode".
     */
    protected void open(int type) {
        JSONObject json = getBridgeTransferData().argsJson;
        if (json == null) {
            json = new JSONObject();
        }
        Bundle args = new Bundle();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            args.putString(key, json.optString(key));
        }
        IConfirm confirm = ActionFactory.create(type, args);
        Activity activity = getActivity();
        if (confirm == null) {
            jsCallbackError("unknown type " + type);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            jsCallbackError("no activity");
            return;
        }
        confirm.confirm(type, json.optString("requestCode"), (FragmentActivity) activity,
                android.R.id.content, null, (requestCode, result) -> {
                    if (result != Activity.RESULT_OK) {
                        jsCallbackError("cancel");
                        return;
                    }
                    JSONObject data = new JSONObject();
                    try {
                        data.put("requestCode", requestCode);
                    } catch (Exception e) {
                        //ignore
                    }
                    jsCallbackSuccess(data);
                });
    }
}
