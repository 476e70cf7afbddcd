package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * confirm: a dialog with "title", "message", "okButton" and "cancelButton" (确定 and 取消 when
 * absent); the page gets {"confirm":true} or {"confirm":false}.
 */
public class ConfirmHandler extends BaseHandler {

    public ConfirmHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (!getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        String okButton = data.argsJson.optString("okButton");
        String cancelButton = data.argsJson.optString("cancelButton");
        new AlertDialog.Builder(getActivity())
                .setTitle(data.argsJson.optString("title"))
                .setMessage(data.argsJson.optString("message"))
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(true);
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(false);
                    }
                })
                .show();
    }

    private void reply(boolean confirm) {
        JSONObject result = new JSONObject();
        try {
            result.put("confirm", confirm);
        } catch (JSONException e) {
            // a boolean always goes in
        }
        jsCallbackSuccess(result);
    }
}
