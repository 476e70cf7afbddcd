package com.meituan.android.bus.external.web.jsbridge;

/**
 * Takes a handler's reply text; the dispatcher sends it to the page under the call's callbackId.
 */
public interface ResponseCallback {

    void onResult(String data);
}
