/*
 * Base class for native handlers that serve calls from a web page. It holds the host weakly and
 * keeps the application context. `handler` stores the reply callback and the request, returns an
 * error if the host is gone, and otherwise passes the request to the subclass's `exec`. Every
 * reply method wraps its payload in a `BridgeProcessResult`, serializes it to a JSON string and
 * hands it to the stored callback. The only exception is `jsCallbackForRaw`, which forwards its
 * text unchanged. The lifecycle and result hooks do nothing unless a subclass overrides them.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class BaseHandler implements BridgeHandler {
    /**
     * Held weakly so that a handler outliving its page does not keep the host alive. Every access
     * goes through a null check, because the referent may already be cleared.
     */
    private WeakReference<ISuperWebHost> superWebHost;
    /**
     * Set only by `handler`. Every reply method calls it without a null check, so a reply sent
     * before the first `handler` call throws.
     */
    private ResponseCallback callBackFunction;
    private BridgeTransferData bridgeTransferData;

    @Keep
    protected Context context;

    /**
     * The host must be non-null and must return a context. Only the application context is kept,
     * so the stored context does not pin an Activity.
     */
    public BaseHandler(@NonNull ISuperWebHost host) {
        this.superWebHost = new WeakReference<>(host);
        this.context = host.getContext().getApplicationContext();
    }

    /**
     * Returns null once the host has been collected. Callers that need an Activity must handle
     * that case.
     */
    @Keep
    protected
    @Nullable
    Activity getActivity() {
        if (this.superWebHost != null && this.superWebHost.get() != null) {
            return this.superWebHost.get().getActivity();
        }
        return null;
    }

    @Keep
    protected Context getApplicationContext() {
        return context;
    }

    /**
     * Returns the request from the most recent `handler` call, or null if `handler` has not run
     * yet.
     */
    public BridgeTransferData getBridgeTransferData() {
        return bridgeTransferData;
    }

    /**
     * Returns null when the host has been collected. `handler` uses this check to refuse a request
     * instead of running `exec`.
     */
    @Keep
    protected ISuperWebHost getSuperWebHost() {
        if (this.superWebHost != null && this.superWebHost.get() != null) {
            return this.superWebHost.get();
        }
        return null;
    }

    @Override
    public void handler(BridgeTransferData data, ResponseCallback responseCallback) {

        // Each call replaces the stored callback and data, so any reply sent later, the error
        // below included, goes to the most recent caller only.
        this.callBackFunction = responseCallback;
        this.bridgeTransferData = data;
        if(getSuperWebHost() == null) {
            jsCallbackError("getSuperWebHost == null");
            return;
        }
        // Reached only while the host is still reachable. The subclass must answer through one of
        // the reply methods, because nothing here replies for it.
        exec(data);
    }

    /**
     * Builds the final envelope. A null result becomes a default success reply. A "retain" key
     * inside the payload is copied onto the envelope flag and also stays in the payload. For
     * example, data {"retain":true} produces retain true. A non-boolean value such as "x" gives
     * false.
     */
    @Override
    public void jsCallback(BridgeProcessResult result) {
        if (result == null) {
            result = new BridgeProcessResult();
        }
        if (result.data != null) {
            if (result.data.has("retain"))
                result.retain = result.data.optBoolean("retain", false);
        } else {
            // org.json drops a key whose value is null, so an empty object keeps "data" present in
            // the serialized reply.
            result.data = new JSONObject();
        }
        callBackFunction.onResult(result.toString());
    }

    @Override
    public void jsCallbackError(String message) {
        BridgeProcessResult result = BridgeProcessResult.getErrorBean();
        result.message = message;
        jsCallback(result);
    }

    @Override
    public void jsCallbackForRaw(String raw) {
        callBackFunction.onResult(raw);
    }

    @Override
    public void jsCallbackSuccess(@Nullable JSONObject data) {
        BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
        result.data = data;
        jsCallback(result);
    }

    @Override
    public void jsRetainCallback(BridgeProcessResult result) {
        if (result == null) {
            result = new BridgeProcessResult();
        }
        if (result.data == null) {
            result.data = new JSONObject();
        }
        result.retain = true;
        callBackFunction.onResult(result.toString());
    }

    /**
     * This and the following hooks are empty defaults that subclasses override. Who calls them is
     * decided outside this class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onAppear() {

    }

    @Override
    public void onDisappear() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRemove() {

    }

}
