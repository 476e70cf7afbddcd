package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * setResult: the result this page's activity gives the page that opened it ("resultCode",
 * RESULT_OK when absent, and "resultData"), which that page reads with getResult.
 */
public class SetResultHandler extends BaseHandler {

    public SetResultHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        Activity activity = getActivity();
        if (activity == null) {
            jsCallbackError("no activity");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("resultData", data.argsJson == null ? "" : data.argsJson.optString("resultData"));
        activity.setResult(data.argsJson == null ? Activity.RESULT_OK : data.argsJson.optInt("resultCode", Activity.RESULT_OK), intent);
        jsCallback(null);
    }
}
