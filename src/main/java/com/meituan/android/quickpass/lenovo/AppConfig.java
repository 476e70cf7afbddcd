/*
 * Fixed settings for environment names, platform, package name and version. DEBUG parses a literal
 * and so is always true, which turns on body logging in RetrofitFactory.
 */
package com.meituan.android.quickpass.lenovo;

public final class AppConfig {

    public static final String ENV_PROD = "prod";
    public static final String ENV_DEBUG = "debug";

    public static final int PLATFORM = 1;
    public static final String QRCODE_PACKAGE = "com.meituan.android.quickpass.qrcode";
    public static final String VERSION = "10.2.0";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
