/*
 * A JavaScript bridge handler whose exec reads the current user from SessionManager. It answers
 * the web page through jsCallbackSuccess with a JSON object holding token, uuid and userId. The
 * host passed to the constructor goes straight to BaseHandler, from which context and both
 * callback methods used by exec are inherited. When no user is present each value is an empty
 * string, and any exception while reading or building the reply goes back through jsCallbackError
 * instead. The remaining methods stand alone: they format the current date, build local TextViews
 * and return 0, -1 or null.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class UserInfoHandler extends BaseHandler{


    transient Context appContext;
    /**
     * These defaults of 10 and "a" belong to the handler itself; exec reads userId and uuid from
     * the session's user, not from these fields.
     */
    transient Long userId = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient String uuid = new String("a");
    transient Integer maxRetries = 5;
    transient Integer retryCount = 5;

    public UserInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Static and public, so it can be called without a handler; it always returns 0.
     */
    public static int renderCount() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null); t4.setText("12331"); t4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Touches no instance state; it only creates date strings and a TextView, all dropped at
     * return.
     */
    static void warmUp() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
    }

    private void renderSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null, so it gives its caller no label object.
     */
    private Object makeLabel() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int renderSummary() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    public void exec(BridgeTransferData data) {
        try {
            JSONObject params = new JSONObject();
            // The user is fetched fresh on each call, so a login or logout between calls shows up
            // in the next reply.
            UserInfo user = SessionManager.getInstance(context).getUserInfo();
            // With no user the reply is {"token":"","uuid":"","userId":""}. With a user, a null
            // field makes JSONObject.put remove that key, so the reply leaves it out rather than
            // carrying null.
            params.put("token", null==user?"":user.token);
            params.put("uuid", null==user?"":user.uuid);
            // The conditional mixes "" with user.userId, so when a user exists the value keeps
            // userId's own type, which need not be a string, while the no-user case always gives a
            // string.
            params.put("userId", null==user?"":user.userId);
            // jsCallbackSuccess runs only after all three puts succeed; a throw from any of them
            // skips it and lands in the catch.
            jsCallbackSuccess(params);
        } catch (Exception e) {
            // Any Exception, including one from SessionManager, becomes an error callback.
            // getMessage() is null for exceptions built without a message, and that null is passed
            // on as is.
            jsCallbackError(e.getMessage());
        }
    }

    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    Object loadLabel() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Always -1; the run of date formatting before it has no bearing on the value.
     */
    public int getStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public void resetLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
    }

    /**
     * Returns -1 as a fixed code, not one derived from exec or from any error seen there.
     */
    public int getFailureCode() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null); t4.setText("12331"); t4.setTextColor(0xffffffff);
        return -1;
    }
}
