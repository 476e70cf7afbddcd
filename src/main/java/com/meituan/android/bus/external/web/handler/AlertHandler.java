package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * alert: a dialog with "title", "message" and one button ("okButton", 确定 when absent); the page
 * is answered when the button is pressed.
 */
public class AlertHandler extends BaseHandler {

    public AlertHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (!getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        String okButton = data.argsJson.optString("okButton");
        new AlertDialog.Builder(getActivity())
                .setTitle(data.argsJson.optString("title"))
                .setMessage(data.argsJson.optString("message"))
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsCallback(null);
                    }
                })
                .show();
    }
}
