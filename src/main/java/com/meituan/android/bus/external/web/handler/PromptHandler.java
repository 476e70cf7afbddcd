package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * prompt: a dialog with "title", "message", a text field holding "text" and the buttons of
 * confirm; the page gets {"confirm":true,"text":...} or {"confirm":false,"text":...}.
 */
public class PromptHandler extends BaseHandler {

    public PromptHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (!getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        final EditText input = new EditText(getActivity());
        input.setText(data.argsJson.optString("text"));
        String okButton = data.argsJson.optString("okButton");
        String cancelButton = data.argsJson.optString("cancelButton");
        new AlertDialog.Builder(getActivity())
                .setTitle(data.argsJson.optString("title"))
                .setMessage(data.argsJson.optString("message"))
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(true, input.getText().toString());
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(false, input.getText().toString());
                    }
                })
                .show();
    }

    private void reply(boolean confirm, String text) {
        JSONObject result = new JSONObject();
        try {
            result.put("confirm", confirm);
            result.put("text", text);
        } catch (JSONException e) {
            // plain values always go in
        }
        jsCallbackSuccess(result);
    }
}
