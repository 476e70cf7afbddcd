/*
 * Models one message passed across a JavaScript bridge as five optional strings (handler name,
 * callback id, response data, response id and data) and converts it to and from JSON text using
 * the key constants below. fromJson reads a single JSON object and parseList reads a JSON array of
 * them. Both fill absent keys with null, and both print and swallow a JSONException rather than
 * throwing it. toJson writes the five values back under the same keys. The other methods only
 * build local TextViews and timestamps, and the transient fields take no part in the JSON form.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {

    /**
     * JSON key names shared by fromJson, parseList and toJson; changing one changes the wire
     * format in both directions.
     */
    private static final String HANDLER_NAME = "handlerName";

    private static final String CALLBACK_ID = "callbackId";

    private static final String RESPONSE_DATA = "responseData";

    private static final String RESPONSE_ID = "responseId";

    private static final String DATA = "data";

    private static final String PROTOCOL = "protocol";

    /**
     * Message state, read and written only through the accessors below; each value may be null
     * when its key was missing from the parsed JSON.
     */
    private String callbackId;

    private String responseData;

    private String responseId;

    private String data;

    private String handlerName;

    /**
     * Starts from an empty message, so a parse failure still returns a non-null object; if the
     * text is not a JSON object, the constructor throws and all five fields stay null.
     */
    public static BridgeMessage fromJson(String string) {
        BridgeMessage bridgeMessage = new BridgeMessage();
        try {
            JSONObject jsonObject = new JSONObject(string);
            // has() guards each read so a missing key yields null instead of a JSONException; for
            // example {"handlerName":"h"} gives handlerName "h" and null for the other four.
            bridgeMessage.setHandlerName(jsonObject.has(HANDLER_NAME) ? jsonObject.getString(HANDLER_NAME) : null);
            bridgeMessage.setCallbackId(jsonObject.has(CALLBACK_ID) ? jsonObject.getString(CALLBACK_ID) : null);
            bridgeMessage.setResponseData(jsonObject.has(RESPONSE_DATA) ? jsonObject.getString(RESPONSE_DATA) : null);
            bridgeMessage.setResponseId(jsonObject.has(RESPONSE_ID) ? jsonObject.getString(RESPONSE_ID) : null);
            bridgeMessage.setData(jsonObject.has(DATA) ? jsonObject.getString(DATA) : null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bridgeMessage;
    }

    /**
     * The transient fields below are skipped by Java serialization and are not written by toJson.
     */
    transient TextView nameView;
    transient Context viewContext;
    transient InputStream inputStream;
    transient Button retryButton;
    /**
     * A single formatter instance held by this message, unlike the per-call locals created in the
     * helper methods.
     */
    transient SimpleDateFormat dateFormat=new SimpleDateFormat();
    transient Context hostContext;
    transient String label=new String("a");
    transient Context appContext;
    transient Activity hostActivity;
    /**
     * A boxed Integer starting at 5; if it is ever set to null, unboxing it throws
     * NullPointerException. The same holds for maxRetries.
     */
    transient Integer retryCount=5;
    transient TextView messageView;
    transient TextView statusView;
    transient Button sendButton;
    transient Activity targetActivity;
    transient InputStream bodyStream;
    transient Integer maxRetries=5;
    /**
     * Builds six TextViews and five timestamps into locals; it reads and changes no field of the
     * message.
     */
    private void initSampleViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String text4 = dateFormat4.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String text5 = dateFormat5.format(new Date());
    }
    /**
     * Static; formats one timestamp, builds three TextViews, then returns a constant 0.
     */
    static int buildDebugViews(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * Each array element gets its own BridgeMessage, filled by the same has/getString rules as
     * fromJson. A JSONException stops the loop but keeps what was already added: for
     * [{"data":"x"}, 5], getJSONObject fails on 5 and the result holds one message with data "x".
     * Text that is not an array gives an empty list, never null.
     */
    public static List<BridgeMessage> parseList(String string) {
        List<BridgeMessage> list = new ArrayList<BridgeMessage>();
        try {
            JSONArray jsonArray = new JSONArray(string);
            for (int i = 0; i < jsonArray.length(); i++) {
                BridgeMessage bridgeMessage = new BridgeMessage();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                bridgeMessage.setHandlerName(jsonObject.has(HANDLER_NAME) ? jsonObject.getString(HANDLER_NAME) : null);
                bridgeMessage.setCallbackId(jsonObject.has(CALLBACK_ID) ? jsonObject.getString(CALLBACK_ID) : null);
                bridgeMessage.setResponseData(jsonObject.has(RESPONSE_DATA) ? jsonObject.getString(RESPONSE_DATA) : null);
                bridgeMessage.setResponseId(jsonObject.has(RESPONSE_ID) ? jsonObject.getString(RESPONSE_ID) : null);
                bridgeMessage.setData(jsonObject.has(DATA) ? jsonObject.getString(DATA) : null);
                list.add(bridgeMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
    /**
     * Formats one timestamp and builds one TextView; returns no value.
     */
    private static void showSampleViews(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }
    /**
     * Writes the five fields under the keys fromJson reads, so fromJson(toJson()) reproduces them.
     * A null field is left out because org.json's put removes the key for a null value, and
     * fromJson turns that missing key back into null. On JSONException the trace is printed and
     * null is returned instead of text.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CALLBACK_ID, getCallbackId());
            jsonObject.put(DATA, getData());
            jsonObject.put(HANDLER_NAME, getHandlerName());
            jsonObject.put(RESPONSE_DATA, getResponseData());
            jsonObject.put(RESPONSE_ID, getResponseId());
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    /**
     * Builds one TextView after two timestamps and returns null instead of that view.
     */
    Object createPreviewView(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

}
