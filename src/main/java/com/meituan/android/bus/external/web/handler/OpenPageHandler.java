package com.meituan.android.bus.external.web.handler;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * openPage, openWebview, clearTaskStack: an http(s) "url" opens in a new WebActivity, which gets
 * the other args too (notitlebar, titlebarstyle, ...); any other url is routed to the app that
 * handles it. The new page is opened for a result, which it gives with setResult and this page
 * reads with getResult.
 */
public class OpenPageHandler extends BaseHandler {

    /**
     * The request code whose result the host keeps for getResult.
     */
    static final int REQUEST_CODE = 1225;

    public OpenPageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject args = data.argsJson;
        String url = args.optString("url");
        if (TextUtils.isEmpty(url)) {
            jsCallbackError("empty url");
            return;
        }
        Intent intent;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            intent = new Intent(getApplicationContext(), WebActivity.class);
            Iterator<String> keys = args.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                intent.putExtra(key, args.optString(key));
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        try {
            if (getActivity() != null) {
                getSuperWebHost().startActivityForResult(intent, REQUEST_CODE);
            } else {
                getSuperWebHost().startActivity(intent);
            }
        } catch (Exception e) {
            jsCallbackError("can not open " + url);
            return;
        }
        jsCallback(null);
    }
}
