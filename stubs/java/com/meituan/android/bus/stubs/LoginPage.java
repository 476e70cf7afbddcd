package com.meituan.android.bus.stubs;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the sign-in web page (R.string.bus_login_url), a sign-in service that can't be had
 * here. When a sign-in ends, the page hands the app the local broadcast "tychebus:loginResult" with
 * the extra "data" = {login_status, login_data}. signIn plays a good sign-in with the user built from
 * the page's input (status "100"); fail plays a failed or cancelled one (status "101").
 */
public final class LoginPage {
    public static final String ACTION = "tychebus:loginResult";

    private LoginPage() {}

    /** The page's input is the account name: it becomes the userId; the token and uuid are made up. */
    public static void signIn(Context context, String account) {
        JSONObject user = new JSONObject();
        try {
            user.put("userId", account);
            user.put("token", UUID.randomUUID().toString());
            user.put("uuid", UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString());
        } catch (JSONException ignored) {
        }
        send(context, "100", user);
    }

    public static void fail(Context context) {
        send(context, "101", new JSONObject());
    }

    public static void send(Context context, String status, JSONObject loginData) {
        JSONObject data = new JSONObject();
        try {
            data.put("login_status", status);
            data.put("login_data", loginData);
        } catch (JSONException ignored) {
        }
        Intent intent = new Intent(ACTION);
        intent.putExtra("data", data.toString());
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }
}
