package com.meituan.android.bus.external.web.handler.account;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * "logout": clears the stored session and its cookies, tells the session listeners, and replies
 * success.
 */
public class LogoutHandler extends BaseHandler {

    public LogoutHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        SessionManager.getInstance(context).logout();
        jsCallbackSuccess(null);
    }
}
