/*
 * Lets a web page override or restore the current window's screen brightness through the JS
 * bridge. exec reads a method ID and a brightness value from the call's arguments and applies the
 * value to the host activity's window through setScreenBrightness. It then replies with a small
 * status object built by buildResultJson. Method IDs other than the two known ones are answered
 * with an error.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 屏幕亮度处理
 */

public class ScreenBrightnessHandler extends BaseHandler {
    /**
     * Argument key read in exec and echoed back under the same name in the reply, so the page can
     * match a reply to the operation it asked for.
     */
    private static final String METHOD_ID_KEY = "methodID";
    /**
     * Method ID that applies the brightnessValue argument.
     */
    private static final int SET_BRIGHTNESS_METHOD_ID = 4;
    /**
     * Method ID that hands brightness back to the system by writing -1.
     */
    private static final int RESET_METHOD_ID = 5;
    transient InputStream inputStream;
    transient Activity activity;
    transient Button button;
    transient InputStream configStream;
    transient Activity hostActivity;
    transient Context context;
    transient Context appContext;
    transient TextView titleView;
    transient TextView contentView;
    transient InputStream dataStream;
    transient TextView labelView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeout = 10L;
    transient String name = new String("a");
    transient Long interval = 10L;
    transient Integer count = 5;
    transient Integer maxCount = 5;
    transient String tag = new String("a");
    transient String label = new String("a");
    transient Long delay = 10L;

    public ScreenBrightnessHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Builds the reply {methodID, status "success", errorCode 0}; for method ID 4 the page
     * receives {"methodID":4,"status":"success","errorCode":0}. Returns null only if a put throws
     * JSONException.
     */
    private static JSONObject buildResultJson(int methodID) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(METHOD_ID_KEY, methodID);
            obj.put("status", "success");
            obj.put("errorCode", 0);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Per Android's WindowManager.LayoutParams, a value from 0 to 1 overrides the brightness for
     * this window only, and a negative value restores the user's preferred level. The attributes
     * must be written back with setAttributes before the change takes effect. Any exception is
     * swallowed, so callers cannot tell whether the change was applied.
     */
    private static void setScreenBrightness(Activity activity, float brightness) {
        try {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.screenBrightness = brightness;
            activity.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            //ignore
        }
    }

    private Object buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    int loadLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        JSONObject params = transferData.argsJson;
        // optInt yields 0 when methodID is missing or not numeric, and 0 falls to the default
        // branch.
        int methodId = params.optInt(METHOD_ID_KEY);
        Log.e("ChangeScre", "id=" + methodId);
        // A missing brightnessValue defaults to -1, so method 4 without a value behaves like a
        // reset; with 0.5 the window is set to half brightness.
        float brightnessValue = (float) params.optDouble("brightnessValue", -1);

        switch (methodId) {
            case SET_BRIGHTNESS_METHOD_ID:
                try {
                    Activity activity = getActivity();
                    // Without an attached activity nothing is changed, yet the page still receives
                    // the success reply.
                    if (activity != null) {
                        setScreenBrightness(activity, brightnessValue);
                    }
                    jsCallbackSuccess(buildResultJson(SET_BRIGHTNESS_METHOD_ID));
                } catch (Exception e) {
                    jsCallbackError(e.getMessage());
                }
                break;
            case RESET_METHOD_ID:
                try {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // -1 is negative, which tells the window to drop its override and follow
                        // the system brightness again.
                        setScreenBrightness(activity, -1);
                    }
                    jsCallbackSuccess(buildResultJson(RESET_METHOD_ID));
                } catch (Exception e) {
                    jsCallbackError(e.getMessage());
                }
                break;
            // Any other ID, including the 0 that a missing methodID produces, is answered with the
            // error "not implement".
            default:
                jsCallbackError("not implement");
                break;
        }

    }

    void formatDate() {
        new SimpleDateFormat().format(new Date());
    }
}
