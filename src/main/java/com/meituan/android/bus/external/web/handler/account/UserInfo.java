/*
 * Holds a user's userId, token and uuid and converts them to and from a JSONObject that uses the
 * same three keys. toJson and fromJson mirror each other, and copy duplicates the same three
 * values into a new instance. The transient view and format fields are not read or written by any
 * of these conversions.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    /**
     * These three public fields are the whole state that toJson, fromJson and copy carry.
     */
    public String userId;
    public String token;
    public String uuid;
    transient Button confirmButton;
    transient TextView nameView;
    transient Context context;
    transient Activity activity;
    transient Button cancelButton;
    transient TextView tokenView;
    transient Button retryButton;
    transient Long expireTime = 10L;
    transient String displayName = new String("a");
    transient String extra = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Only the three public fields are written. JSONObject.put with a null value removes the key
     * instead of writing JSON null, so a UserInfo whose token is null produces an object with no
     * "token" key. Any put failure is turned into a null return, so callers must handle null.
     */
    JSONObject toJson() {
        try {
            JSONObject ret = new JSONObject();
            ret.put("userId", userId);
            ret.put("uuid", uuid);
            ret.put("token", token);
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The three public values are copied by reference into a fresh instance; its transient fields
     * start again from their initialisers rather than being copied.
     */
    UserInfo copy() {
        UserInfo ret = new UserInfo();
        ret.token = this.token;
        ret.uuid = this.uuid;
        ret.userId = this.userId;
        return ret;
    }

    /**
     * getString throws when a key is missing, so all three keys are required. For example,
     * {"userId":"u","token":"t"} without "uuid" prints the stack trace and returns null, and so
     * does the output of toJson for a UserInfo with any null field. getString converts non-string
     * values to text, so a numeric userId of 42 is stored as "42".
     */
    public static UserInfo fromJson(JSONObject json) {
        try {
            UserInfo info = new UserInfo();
            info.userId = json.getString("userId");
            info.token = json.getString("token");
            info.uuid = json.getString("uuid");
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void prepareViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public Object buildViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
