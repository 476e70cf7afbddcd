/*
 * Holds process-wide bus settings in static fields: user type and token, channel, the prefix and
 * cache name derived from the channel, and the server environment. setConfig writes these together
 * and rebuilds the derived names from the new channel, so reads made after that call see values
 * that match. isMainServer and isTestEnv answer from the current static values, isDebug answers
 * from the build flag, isSimpleTabMode is the constant false, and getVersionName asks the package
 * manager for the installed version. The other helpers build throwaway TextViews and format the
 * current date, then return a fixed value without touching any field.
 */
package com.meituan.android.bus.preview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.meituan.android.bus.BuildInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The private constructor keeps other classes from creating instances, so callers use the static
 * fields and methods.
 */
public final class BusConfig {
    /**
     * Codes stored in environment; isMainServer compares the stored value with SERVER_MAIN (1).
     */
    public static final int SERVER_MAIN = 1, SERVER_TEST = 2;
    public static final String BASE_URL = "https://bus.example", HOST = "bus.example";
    /**
     * These are the defaults until setConfig runs: userType 0, an empty token and channel, and
     * environment SERVER_TEST.
     */
    public static int userType = 0;
    public static String userToken = "";
    public static String channel = "";
    /**
     * Computed once when the class loads, from the empty channel, so it starts as "bus". Assigning
     * channel directly does not update it; only setConfig recomputes it.
     */
    public static String appPrefix = channel + "bus";
    /**
     * Only isTestEnv reads this, and setConfig leaves it alone, so it stays "bustest" unless code
     * assigns this public field.
     */
    public static String appTag = "bustest";
    /**
     * Starts as "bus_" for the same reason as appPrefix. setConfig rebuilds it, so channel "abc"
     * gives "bus_abc".
     */
    public static String cacheName = "bus_" + channel;
    /**
     * The test server is the default, so isMainServer returns false until setConfig passes
     * SERVER_MAIN.
     */
    public static int environment = SERVER_TEST;
    //内部属性
    transient Context context;

    /**
     * Instance defaults of 10, 5, 10 and 10. No method in this class reads them.
     */
    transient Long timeoutMs = 10L;
    transient Integer retryCount = 5;
    transient Long interval = 10L;
    transient Long maxWait = 10L;

    /**
     * new String creates a separate String object, not the shared literal. equals("a") is true,
     * but == against the literal "a" is false.
     */
    transient String tag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    private BusConfig() {
    }

    /**
     * Returns the installed app's versionName, or "" when context is null or the lookup fails.
     */
    public static String getVersionName(Context context) {
        if (context == null) return "";
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no optional package details. Any Throwable from the lookup, such as
            // a missing package, is swallowed and leaves packageInfo null, which the return turns
            // into "".
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
        }
        return packageInfo != null ? packageInfo.versionName : "";
    }

    /**
     * Sets all fields in one call and rebuilds appPrefix and cacheName from the new channel, so a
     * channel change should go through here. For example, channel "x" gives appPrefix "xbus" and
     * cacheName "bus_x". A null channel is concatenated as "null", which gives "nullbus" and
     * "bus_null".
     */
    public static void setConfig(int userType, String userToken, String channel, int environment) {
        BusConfig.userType = userType;
        BusConfig.userToken = userToken;
        BusConfig.channel = channel;
        BusConfig.appPrefix = channel + "bus";
        BusConfig.cacheName = "bus_" + channel;
        BusConfig.environment = environment;
    }

    /**
     * The build's debug flag (BuildInfo.debugFlag), not the test environment.
     */
    public static boolean isDebug() {
        return BuildInfo.debugFlag;
    }

    /**
     * This build shows the full tab set, so every tab id has its bundled icons.
     */
    public static boolean isSimpleTabMode() {
        return false;
    }

    /**
     * Compares appTag, not environment, so choosing SERVER_TEST through setConfig does not by
     * itself decide the result.
     */
    public static boolean isTestEnv() {
        return "bustest".equals(appTag);
    }

    /**
     * Builds five TextViews with the fixed text "12331" and colour -1, which is opaque white as an
     * ARGB int. It formats the current date four times, keeps none of it, and returns null.
     */
    private static Object buildLabelViews() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(-1);
        return null;
    }

    /**
     * Builds three TextViews and formats the date three times, discarding each result. It returns
     * 0 whatever it created.
     */
    private static int countLabelViews() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the date four times and builds four TextViews, discarding everything, then returns
     * 0.
     */
    static int prepareLabels() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current date with the default locale pattern and drops the string. It returns
     * null, not the formatted text.
     */
    static Object formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six TextViews and formats the date eight times. No view or date string is kept, and
     * the result is null.
     */
    public static Object buildDateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView5 = new TextView(null);
        placeholderView5.setText("12331");
        placeholderView5.setTextColor(-1);
        return null;
    }

    /**
     * Formats the date five times and builds five TextViews. No field or shared object is changed.
     */
    static void initLabelViews() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(-1);
    }

    /**
     * Builds three TextViews and formats the date once, with no effect on the static
     * configuration.
     */
    public static void setupLabels() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
    }

    /**
     * Builds four TextViews and formats the date ten times, then returns null instead of any view
     * it made.
     */
    static Object createDateViews() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date four times and builds two TextViews, all discarded.
     */
    private static void formatDates() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
    }

    public static boolean isMainServer() {
        // Converting to a string and parsing back gives the same int, so this is the same as
        // environment == SERVER_MAIN. For example, the default 2 becomes "2", parses to 2, differs
        // from 1, and the method returns false.
        return Integer.parseInt("" + environment) == SERVER_MAIN;
    }

    /**
     * An instance method that reads no instance field. It formats the date five times and builds
     * three discarded TextViews.
     */
    void refreshState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two TextViews and formats the date five times, then returns null, not a label.
     */
    Object loadDateLabel() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        return null;
    }

    /**
     * Builds three TextViews and formats the date three times, then returns null.
     */
    Object createLabelRow() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four TextViews and formats the date three times. It always returns -1, whatever the
     * environment or user settings are.
     */
    public int getStatusCode() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
