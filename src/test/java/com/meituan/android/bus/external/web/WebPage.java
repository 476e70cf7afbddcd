package com.meituan.android.bus.external.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JsCallInterface;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test side of a page in a WebActivity: Robolectric's WebView runs no JavaScript, so this plays
 * the page's bridge script (signal, hand over the queue) and reads the app's replies from the
 * JavaScript the app evaluates.
 */
public final class WebPage {

    public final ActivityController<WebActivity> controller;
    public final WebActivity activity;
    public final BridgeWebView webView;
    private int callbacks;

    private WebPage(ActivityController<WebActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.webView = activity.findViewById(R.id.webview);
    }

    public static WebPage open(Intent intent) {
        WebPage page = new WebPage(Robolectric.buildActivity(WebActivity.class, intent).setup());
        idle();
        return page;
    }

    public static WebPage open(String url) {
        return open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public ShadowWebView shadow() {
        return shadowOf(webView);
    }

    /**
     * The page has started and finished loading, so replies reach it at once.
     */
    public WebPage loaded() {
        String url = shadow().getLastLoadedUrl();
        shadow().getWebViewClient().onPageStarted(webView, url, null);
        shadow().getWebViewClient().onPageFinished(webView, url);
        idle();
        return this;
    }

    /**
     * Calls a bridge API with a callbackId and returns the reply the app sent for it, or null.
     */
    public JSONObject call(String handlerName, JSONObject args) throws Exception {
        String callbackId = "cb_" + (++callbacks);
        JSONObject message = new JSONObject().put("handlerName", handlerName).put("callbackId", callbackId);
        if (args != null) {
            message.put("data", args);
        }
        send("yy://return/_fetchQueue/" + new JSONArray().put(message));
        return reply(callbackId);
    }

    /**
     * What the page's bridge does with a queued message: signal, then hand the queue over when
     * the app asks for it.
     */
    public void send(String queueUrl) throws Exception {
        JsCallInterface bridge = (JsCallInterface) shadow().getJavascriptInterface("NewWebViewJavascriptBridge");
        bridge.call(URLEncoder.encode("yy://__QUEUE_MESSAGE__/", "UTF-8"));
        idle();
        if (!shadow().getLastEvaluatedJavascript().contains("_fetchQueue()")) {
            throw new AssertionError("the app did not fetch the queue");
        }
        bridge.call(URLEncoder.encode(queueUrl, "UTF-8"));
        idle();
    }

    /**
     * The last message the app handed the page, if it answers callbackId: its responseData.
     */
    public JSONObject reply(String callbackId) throws Exception {
        String js = shadow().getLastEvaluatedJavascript();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative('";
        if (js == null || !js.startsWith(prefix)) {
            return null;
        }
        String quoted = js.substring(prefix.length(), js.length() - "');".length());
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < quoted.length(); i++) {
            char c = quoted.charAt(i);
            json.append(c == '\\' ? quoted.charAt(++i) : c);
        }
        JSONObject message = new JSONObject(json.toString());
        if (!callbackId.equals(message.optString("responseId"))) {
            return null;
        }
        return new JSONObject(message.getString("responseData"));
    }

    public String lastCallbackId() {
        return "cb_" + callbacks;
    }
}
