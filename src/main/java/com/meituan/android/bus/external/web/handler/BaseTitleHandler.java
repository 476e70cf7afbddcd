package com.meituan.android.bus.external.web.handler;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.ui.TitleButton;

import org.json.JSONObject;

/**
 * Base of the title bar button handlers: reads the button's args (type, icon, text, textColor,
 * needCallback) and has the subclass set its button up. With needCallback each click of the
 * button answers the page ("action"); without it the call is answered at once.
 */
public abstract class BaseTitleHandler extends BaseHandler {

    protected String buttonType;
    protected String buttonIcon;
    protected String buttonText;
    protected int buttonTextColor;
    protected boolean needCallback;
    protected View.OnClickListener buttonListener;

    public BaseTitleHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    public abstract void setupTitleButton();

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject args = data.argsJson;
        buttonType = args.optString("type");
        buttonIcon = args.optString("icon");
        buttonText = args.optString("text");
        buttonTextColor = 0;
        if (!TextUtils.isEmpty(args.optString("textColor"))) {
            try {
                buttonTextColor = Color.parseColor(args.optString("textColor"));
            } catch (IllegalArgumentException e) {
                jsCallbackError("bad textColor");
                return;
            }
        }
        needCallback = args.optBoolean("needCallback");
        setupTitleButton();
        if (!needCallback) {
            jsCallback(null);
        }
    }

    /**
     * Sets up one of the other title buttons as TitleButtonHandler does the right one, and shows
     * it.
     */
    protected void setupButton(TitleButton.TitleButtonConfig config) {
        config.type = buttonType;
        config.imageUrl = buttonIcon;
        config.text = buttonText;
        config.textColor = buttonTextColor;
        config.visible = true;
        if (needCallback) {
            config.listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
                    result.status = "action";
                    jsRetainCallback(result);
                }
            };
        } else {
            config.listener = buttonListener;
        }
        getSuperWebHost().updateTitleBtn();
    }
}
