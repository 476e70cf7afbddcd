/*
 * Answers a page's capability query. exec reads the "method" name from the incoming arguments,
 * asks JsBridgeManager.isBridgeSupport whether a handler class name is registered for it, and
 * replies through jsCallbackSuccess with an object holding the key "isSupport". JsBridgeManager
 * registers this handler under "isSupportApi" and builds it reflectively through the public
 * ISuperWebHost constructor. The other static and instance helpers build white "12331" labels and
 * format the current time, apart from exec and the fields.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class IsSupportHandler extends BaseHandler {

    /**
     * Transient and never assigned here, like the other view, stream, activity and context fields;
     * the String fields hold separate "a" copies made with new String, and the Long fields start
     * at 10.
     */
    transient InputStream firstInputStream;

    transient Activity firstActivity;

    transient Button firstButton;

    transient InputStream secondInputStream;

    transient Button secondButton;

    transient Activity secondActivity;

    transient Activity thirdActivity;

    transient Context firstContext;

    transient Context secondContext;

    transient TextView textView;

    transient Context thirdContext;

    transient String firstText = new String("a");

    transient String secondText = new String("a");

    transient String thirdText = new String("a");

    transient Long firstNumber = 10L;

    /**
     * Fixed to the time at which the handler was constructed.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Long secondNumber = 10L;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Long thirdNumber = 10L;

    /**
     * Boxed Integer starting at 5.
     */
    transient Integer count = 5;

    /**
     * Must stay public with exactly this parameter type: createJsHandler looks it up with
     * getConstructor(ISuperWebHost.class), and without it the caller silently receives the empty
     * handler instead.
     */
    public IsSupportHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Two labels and three formatted timestamps, with no result.
     */
    public static void formatDatesWithLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One formatted timestamp and one label; always returns 0.
     */
    private static int createLabel() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        return 0;
    }

    /**
     * Six labels and five formatted timestamps; always returns 0.
     */
    private static int createLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(-1);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(-1);
        return 0;
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // optString yields an empty string rather than null when "method" is absent, so the lookup
        // below is never handed null from here.
        String method = transferData.argsJson.optString("method");
        JSONObject result = new JSONObject();
        try {
            // Example: "toast" gives {"isSupport":true}, while a name that was never registered
            // gives false. True only means a class name is registered, not that the class loads,
            // so a name from JsBridgeManager.initSpecial reports true even when createJsHandler
            // would fall back.
            result.put("isSupport", JsBridgeManager.isBridgeSupport(method));
        } catch (JSONException e) {
            // A failed put is only logged; execution continues, and the success callback then
            // carries an object without "isSupport".
            e.printStackTrace();
        }
        // The reply always goes through the success path, so an unsupported method is signalled by
        // a false flag, not by an error callback.
        jsCallbackSuccess(result);
    }

    /**
     * Seven formatted timestamps and two labels; always returns null.
     */
    Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
