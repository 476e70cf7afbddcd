// Stand-in for Bugly's entry class com.tencent.bugly.Bugly (crashreport_upgrade AAR; build/resources.sh
// leaves the AAR's copy out). The real init starts threads that report to Bugly's servers, an outside
// host that no run here may reach, so it can't run under Robolectric. This one keeps the channel the
// app hands it and starts nothing; the rest of the SDK (CrashReport, Beta, its Tinker
// part) is the real one. Only the members the app calls.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appChannel;

    public static synchronized void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
        appChannel = strategy == null ? null : strategy.getAppChannel();
    }

    public static synchronized String getAppChannel() {
        return appChannel;
    }
}
