/*
 * Keeps one UI config in a static field for the whole process. Each setConfig replaces the last
 * one, getConfig may return null, and clearConfig empties the field.
 */
package com.meituan.android.yoda.config.ui;

import android.content.Context;
import android.support.annotation.Nullable;

public final class UIConfigHolder {
    private static IBusinessUIConfig config;

    private UIConfigHolder() {
    }

    public static void setConfig(Context context, @Nullable IBusinessUIConfig uiConfig) {
        config = uiConfig;
    }

    @Nullable
    public static IBusinessUIConfig getConfig() {
        return config;
    }

    public static void clearConfig() {
        config = null;
    }
}
