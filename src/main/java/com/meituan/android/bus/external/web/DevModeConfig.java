package com.meituan.android.bus.external.web;

import android.content.Context;

/**
 * Whether the web pages run in dev mode (the page's url is shown over it): the debug switch the
 * debug settings store.
 */
public final class DevModeConfig {

    private static volatile DevModeConfig instance;

    private final Context context;

    private DevModeConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DevModeConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (DevModeConfig.class) {
                if (instance == null) {
                    instance = new DevModeConfig(context);
                }
            }
        }
        return instance;
    }

    public boolean isDevMode() {
        return BusDebugConfig.getInstance(context).loadEnabled();
    }
}
