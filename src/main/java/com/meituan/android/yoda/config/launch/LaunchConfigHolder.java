/*
 * Keeps one launch config in a static field. The last setConfig wins, null is accepted, and
 * clearConfig has the same effect as setConfig(null).
 */
package com.meituan.android.yoda.config.launch;

import android.support.annotation.Nullable;

public final class LaunchConfigHolder {
    private static ILaunchConfig config;

    private LaunchConfigHolder() {
    }

    public static void setConfig(@Nullable ILaunchConfig launchConfig) {
        config = launchConfig;
    }

    @Nullable
    public static ILaunchConfig getConfig() {
        return config;
    }

    public static void clearConfig() {
        config = null;
    }
}
