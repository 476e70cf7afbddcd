/*
 * Focuses the host's web view and asks the input method manager to show the soft keyboard for it;
 * a host without a web view gets an error.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * showKeyboard: brings up the soft keyboard for the page's focused field.
 */
public class ShowKeyboardHandler extends BaseHandler {

    public ShowKeyboardHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        View webView = getSuperWebHost().getWebView();
        if (webView == null) {
            jsCallbackError("no web view");
            return;
        }
        // Focus comes first, since showSoftInput acts only for the view that currently has focus.
        webView.requestFocus();
        InputMethodManager manager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
        // decline it; the call is answered whether or not the keyboard appears.
        manager.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
        jsCallback(null);
    }
}
