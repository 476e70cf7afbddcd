/*
 * Contract between the bridge and each native handler. `handler` receives a request and its reply
 * channel, and `exec` does the work. The `jsCallback` family sends replies, and the remaining
 * methods are host lifecycle and Android result notifications.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import org.json.JSONObject;

@Keep
public interface BridgeHandler {

    /**
     * Does the handler's work for one request. `BaseHandler` invokes it only after it has stored
     * the reply callback.
     */
    public void exec(BridgeTransferData data);

    /**
     * Entry point for each incoming call. The callback supplied here receives every reply sent
     * through the `jsCallback` methods.
     */
    public void handler(BridgeTransferData data, ResponseCallback responseCallback);

    public void jsCallback(BridgeProcessResult result);

    void jsCallbackForRaw(String result);

    void jsCallbackError(String message);

    void jsRetainCallback(BridgeProcessResult result);

    void jsCallbackSuccess(@Nullable JSONObject data);

    void onAppear();

    void onDisappear();

    void onDestroy();

    void onRemove();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
