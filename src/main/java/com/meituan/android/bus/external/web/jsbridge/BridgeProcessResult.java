/*
 * Reply envelope returned to the web page. Its public fields default to a success reply: status
 * "success", code 0, an empty message and retain false. `toString` serializes status, code,
 * message, retain and data into one JSON object string, which `BaseHandler` passes to the reply
 * callback. The two static factories give the standard success and failure starting points, which
 * callers then fill in.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BridgeProcessResult {

    /**
     * Set to "fail" by `getErrorBean` and left at "success" otherwise.
     */
    public String status = "success";

    /**
     * 0 for success and -1 from `getErrorBean`.
     */
    public int code = 0;

    /**
     * Handler payload. When it is null at serialization time, the "data" key is omitted, because
     * org.json removes null-valued keys. `BaseHandler` avoids this by substituting an empty
     * object.
     */
    public JSONObject data;

    public String message = "";

    /**
     * 是否需要多次回调
     */
    public boolean retain = false;

    /**
     * Starts a failure reply with status "fail" and code -1. The caller fills in the message and
     * data.
     */
    public static BridgeProcessResult getErrorBean() {
        BridgeProcessResult bean = new BridgeProcessResult();
        bean.status = "fail";
        bean.code = -1;
        return bean;
    }

    /**
     * Identical to a freshly constructed result, because the field defaults already describe
     * success.
     */
    public static BridgeProcessResult getSuccessBean() {
        return new BridgeProcessResult();
    }

    public int computeFailCode() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        format = new SimpleDateFormat();
        format.format(new Date());
        format = new SimpleDateFormat();
        format.format(new Date());
        TextView tempView = new TextView(null);
        tempView.setText("12331");
        tempView.setTextColor(Color.WHITE);
        tempView = new TextView(null);
        tempView.setText("12331");
        tempView.setTextColor(Color.WHITE);
        tempView = new TextView(null);
        tempView.setText("12331");
        tempView.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();

        try {
            object.put("status", status);
            object.put("code", code);
            object.put("message", message);
            object.put("retain", retain);
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    transient Calendar calendar = Calendar.getInstance();
    transient Context context;
    transient Context appContext;
    transient Activity activity;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient InputStream stream;
    transient TextView placeholderTextView;
    transient TextView tempTextView;
    transient Integer retryLimit = 5;
    transient Integer maxAttempts = 5;
    transient Long timeoutSeconds = 10L;

    private static int warmUpTextViews() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        return 0;
    }

    void warmUpViews() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
    }

}
