package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONObject;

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
        dialog(getActivity(), data.argsJson, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                jsCallback(null);
            }
        }).show();
    }

    /**
     * The dialog of alert, confirm and prompt: "title", "message", not cancelable, and the ok
     * button ("okButton", 确定 when absent).
     */
    static AlertDialog.Builder dialog(Activity activity, JSONObject args, DialogInterface.OnClickListener ok) {
        String okButton = args.optString("okButton");
        return new AlertDialog.Builder(activity)
                .setTitle(args.optString("title"))
                .setMessage(args.optString("message"))
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, ok);
    }
}
