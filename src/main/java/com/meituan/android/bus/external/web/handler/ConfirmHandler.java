package com.meituan.android.bus.external.web.handler;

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
 * confirm: a dialog with "title", "message", "okButton" and "cancelButton" (确定 and 取消 when
 * absent); the page gets {"confirm":true} or {"confirm":false}.
 */
public class ConfirmHandler extends BaseHandler {

    public ConfirmHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * The text field shown under the message, whose text goes into the answer too; confirm has
     * none.
     */
    EditText createInput(BridgeTransferData data) {
        return null;
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (!getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        final EditText input = createInput(data);
        String cancelButton = data.argsJson.optString("cancelButton");
        AlertHandler.dialog(getActivity(), data.argsJson, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reply(true, input);
            }
        })
                .setView(input)
                .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reply(false, input);
                    }
                })
                .show();
    }

    private void reply(boolean confirm, EditText input) {
        JSONObject result = new JSONObject();
        try {
            result.put("confirm", confirm);
            if (input != null) {
                result.put("text", input.getText().toString());
            }
        } catch (JSONException e) {
            // plain values always go in
        }
        jsCallbackSuccess(result);
    }
}
