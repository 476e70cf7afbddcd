package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.widget.EditText;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * prompt: the dialog of confirm with a text field holding "text"; the page gets
 * {"confirm":true,"text":...} or {"confirm":false,"text":...}.
 */
public class PromptHandler extends ConfirmHandler {

    public PromptHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    EditText createInput(BridgeTransferData data) {
        EditText input = new EditText(getActivity());
        input.setText(data.argsJson.optString("text"));
        return input;
    }
}
