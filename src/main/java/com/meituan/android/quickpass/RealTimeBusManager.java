/*
 * Holds the process-wide settings for the real-time bus feature and opens its home page. init
 * stores the application context in QuickPassManager, then fills any missing config fields with
 * built-in defaults. config stays null until init runs, so getAppName, getHost and getCityId need
 * init to have been called first. getConfig may return null before then, and BaseActivity checks
 * for that.
 */
package com.meituan.android.quickpass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.net.QuickPassManager;

public class RealTimeBusManager {
    public static final String PATH = "/transformers/thor/realtime/bus/";
    private static String host;
    private static Config config;
    private static final String cityId = "126";
    private static final String appName = "chengde";

    static {
        // The next assignment overwrites this one; with these literals the comparison is false, so
        // host ends up as the second URL.
        host = "http://bus-test.example";
        host = "prod".equals("beta")
                ? "http://bus-test.example"
                : "https://bus.example";
    }

    public static Config getConfig() {
        return config;
    }

    /**
     * Only the application context is kept, so the passed Activity or Service is not held past
     * this call.
     */
    public static void init(Context context, @Nullable Config config) {
        QuickPassManager.setContext(context.getApplicationContext());
        RealTimeBusManager.config = initConfig(config);
    }

    public static void startHomePage(Context context) {
        Intent intent = new Intent(context, RealTimeBusActivity.class);
        context.startActivity(intent);
    }

    public static void scan(Activity context) {
        // Scanning is not offered here; every call throws.
        throw new UnsupportedOperationException("Not support scan");
    }

    /**
     * Mutates and returns the caller's own Config object rather than a copy. A null config becomes
     * a fresh one. TextUtils.isEmpty treats null and "" alike, so a Config with cityId "" gets
     * "126".
     */
    private static Config initConfig(Config config) {
        if (config == null) {
            config = new Config();
        }
        if (TextUtils.isEmpty(config.cityId)) {
            config.cityId = cityId;
        }
        if (TextUtils.isEmpty(config.appName)) {
            config.appName = appName;
        }
        if (TextUtils.isEmpty(config.host)) {
            config.host = host;
        }
        return config;
    }

    public static String getAppName() {
        return config.appName;
    }

    public static String getHost() {
        return config.host;
    }

    public static String getCityId() {
        return config.cityId;
    }

}
