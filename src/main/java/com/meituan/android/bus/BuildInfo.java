package com.meituan.android.bus;

/**
 * Compile time constants for build info.
 */
public final class BuildInfo {

    /**
     * Current build type.
     */
    public static final String buildType = "release";

    /**
     * static final primitives and String literals are compile-time constants inlined into the
     * classes that read them. Changing one needs those classes recompiled too.
     */
    public static final boolean debugFlag = false;

    public static final boolean verboseFlag = false;

    public static final int buildNumber = 164;

    public static final String buildToken = "12312e9776";

    /**
     * Application id for current build.
     */
    public static final String applicationId = "com.meituan.android.bus.tonghua";

    /**
     * Version name for current build.
     */
    public static final String versionName = "1.0.0";

    public static final int schemaVersion = 1;

    /**
     * 100000000 is 10^8.
     */
    public static final int maxSize = 100000000;

    /**
     * Product flavor for current build.
     */
    public static final String flavor = "tonghua";

    /**
     * Region for current build.
     */
    public static final String region = "通化";
}
