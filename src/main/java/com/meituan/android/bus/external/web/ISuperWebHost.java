package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeDispatcher;

import org.json.JSONObject;

/**
 * The page host that bridge handlers, the web view clients and the layout talk to: its page, its
 * title bar model, its dispatcher and the activity it lives in.
 */
public interface ISuperWebHost extends ILifecycle {

    Activity getActivity();

    Context getContext();

    View getRootView();

    BridgeWebView getWebView();

    WebViewModel getWebViewModel();

    JsBridgeDispatcher getJsHandlerManager();

    String getUrl();

    void setUrl(String url);

    void loadUrl(String url);

    void loadJs(String js);

    void post(Runnable action);

    boolean isActivated();

    void goBack();

    void finish();

    void resetHost();

    void showMask();

    void hideMask();

    void updateView();

    void updateTitleBtn();

    void updateTitleProgress();

    void setBackgroundColor(int color);

    /**
     * The result a page opened for result handed back (request code 1225), or null.
     */
    JSONObject getResult();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    void subscribe(String action, BaseHandler handler);

    void unsubscribe(String action);

    void publish(String eventMsg);

    void publish(JSONObject eventMsg);
}
