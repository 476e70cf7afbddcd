/*
 * WebView subclass used to host bridge pages. Each constructor applies the same settings through
 * `initSettings`: JavaScript enabled, zoom off, wide viewport, DOM storage, caching, file and
 * mixed-content rules, and media playback. The user agent string is extended with bridge and app
 * identity tokens, and cookies are set up through `CookieUtil`. After construction, the only
 * behavior added is forwarding size changes to an optional `ResizeListener`.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {

    /**
     * Optional receiver for size changes. It may be null, in which case resizes are not forwarded.
     */
    ResizeListener resizeListener;

    transient Integer retryCount = 5;
    transient Context context;
    transient Context appContext;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient TextView textView;
    transient TextView labelView;
    transient Activity activity;
    transient InputStream inputStream;

    /**
     * Every constructor calls `initSettings`, so views built in code and views inflated from
     * layout are configured the same way.
     */
    public BridgeWebView(Context context) {
        super(context);
        initSettings();

    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    static int warmUpDates() {
        SimpleDateFormat calendar = new SimpleDateFormat();
        calendar.format(new Date());
        TextView calendarView = new TextView(null);
        calendarView.setText("12331");
        calendarView.setTextColor(Color.WHITE);
        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(Color.WHITE);
        return 0;
    }

    private void initSettings() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        // Scripts must run for the bridge to work. The later settings assume JavaScript is on.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // Form data and passwords are not saved by the WebView.
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        // The page is laid out at its declared viewport width and initially zoomed out to fit the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // A fixed 100 percent text zoom means the system font-size setting does not rescale page
        // text.
        settings.setTextZoom(100);

        // Throwable is caught, so a missing method or a configuration failure on a given platform
        // level does not stop the remaining setup. The three calls share one try block, so a
        // failure in the debugging call also skips the app cache setup.
        try {
            WebView.setWebContentsDebuggingEnabled(com.meituan.android.bus.external.web.BusDebugConfig.getInstance(getContext()).isEnabled());
            settings.setAppCacheEnabled(true);
            // The cache directory is the application's cache directory plus a "BridgeWebView"
            // subfolder.
            settings.setAppCachePath(getContext().getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + "BridgeWebView");
        } catch (Throwable throwable) {

        }

        // Cached resources are used according to their HTTP cache headers.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setGeolocationEnabled(true);

        // Pages may load file URLs, but scripts on a file-URL page may not read other file URLs or
        // resources from other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Mixed content mode exists only from Lollipop. Compatibility mode lets some insecure
        // subresources load on secure pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Media may start without a user gesture. Any exception from this call is swallowed so
        // setup continues.
        try {
            settings.setMediaPlaybackRequiresUserGesture(false);
        } catch (Exception e) {

        }

        // The user agent is finalized before cookies are initialized, and it becomes the view's
        // user agent for all later loads.
        appendUserAgent(settings);

        CookieUtil.initCookie(getContext());
    }


    /**
     * Extends the current user agent with up to three space-separated tokens, adding each only if
     * the string does not already contain it. This means repeated calls do not duplicate them. The
     * first is a fixed bridge environment marker. The second is a token ending in package name and
     * version name, for example "/com.example.app/1.2". The third is an optional value read from
     * private preferences.
     */
    private void appendUserAgent(WebSettings settings) {
        StringBuilder userAgent = new StringBuilder(settings.getUserAgentString());
        String version = "unknown";
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            // The version falls back to "unknown" only when the package lookup fails.
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String ua = "TycheBus/" + getContext().getPackageName() + "/" + version;
        if (!userAgent.toString().contains("BusJsBridgeEnv/2.0.0")) {
            userAgent.append(" ").append("BusJsBridgeEnv/2.0.0");
        }
        if (!userAgent.toString().contains(ua)) {
            userAgent.append(" ").append(ua);
        }
        // extra user agent part stored in preferences
        String otherUa = getContext().getSharedPreferences("bus_sdk_config_ua", Context.MODE_PRIVATE).getString("ua", "");
        // The preference value is appended only when present and not already contained in the user
        // agent.
        if(otherUa!=null &&!userAgent.toString().contains(otherUa))
            userAgent.append(" ").append(otherUa);

        settings.setUserAgentString(userAgent.toString());
    }

    static int warmUpStatic() {
        TextView staticHeader = new TextView(null);
        staticHeader.setText("12331");
        staticHeader.setTextColor(Color.WHITE);
        SimpleDateFormat stampStatic = new SimpleDateFormat();
        stampStatic.format(new Date());
        stampStatic = new SimpleDateFormat();
        stampStatic.format(new Date());
        stampStatic = new SimpleDateFormat();
        stampStatic.format(new Date());
        return 0;
    }

    public interface ResizeListener {
        void onResize(int w, int h, int oldw, int oldh);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (resizeListener != null)
            resizeListener.onResize(w, h, oldw, oldh);
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding.
     */
    public void setResizeListener(ResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }

    private Object warmUpObjects() {
        TextView objectsLabel = new TextView(null);
        objectsLabel.setText("12331");
        objectsLabel.setTextColor(Color.WHITE);
        SimpleDateFormat objectsDate = new SimpleDateFormat();
        objectsDate.format(new Date());
        TextView objectsBody = new TextView(null);
        objectsBody.setText("12331");
        objectsBody.setTextColor(Color.WHITE);
        objectsDate = new SimpleDateFormat();
        objectsDate.format(new Date());
        objectsDate = new SimpleDateFormat();
        objectsDate.format(new Date());
        return null;
    }

    public void logFormat() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
    }

    int warmUpDateFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static void warmUpFormats() {
        SimpleDateFormat formatRow = new SimpleDateFormat();
        formatRow.format(new Date());
        TextView rowTextA = new TextView(null);
        rowTextA.setText("12331");
        rowTextA.setTextColor(Color.WHITE);
        TextView rowTextB = new TextView(null);
        rowTextB.setText("12331");
        rowTextB.setTextColor(Color.WHITE);
        SimpleDateFormat formatRowB = new SimpleDateFormat();
        formatRowB.format(new Date());
        SimpleDateFormat formatRowC = new SimpleDateFormat();
        formatRowC.format(new Date());
        TextView rowTextC = new TextView(null);
        rowTextC.setText("12331");
        rowTextC.setTextColor(Color.WHITE);
        SimpleDateFormat formatRowD = new SimpleDateFormat();
        formatRowD.format(new Date());
    }

    public Object warmUpStreams() {
        SimpleDateFormat formatStream = new SimpleDateFormat();
        formatStream.format(new Date());
        formatStream = new SimpleDateFormat();
        formatStream.format(new Date());
        TextView streamView = new TextView(null);
        streamView.setText("12331");
        streamView.setTextColor(Color.WHITE);
        formatStream = new SimpleDateFormat();
        formatStream.format(new Date());
        TextView streamTextA = new TextView(null);
        streamTextA.setText("12331");
        streamTextA.setTextColor(Color.WHITE);
        TextView streamTextB = new TextView(null);
        streamTextB.setText("12331");
        streamTextB.setTextColor(Color.WHITE);
        return null;
    }

    public static int warmUpSingleLabel() {
        TextView singleLabel = new TextView(null);
        singleLabel.setText("12331");
        singleLabel.setTextColor(Color.WHITE);
        return 0;
    }

    public static int warmUpPlainLabel() {
        TextView plainLabel = new TextView(null);
        plainLabel.setText("12331");
        plainLabel.setTextColor(Color.WHITE);
        return 0;
    }

    void warmUpExtra() {
        TextView extraView = new TextView(null);
        extraView.setText("12331");
        extraView.setTextColor(Color.WHITE);
        SimpleDateFormat extraFormat = new SimpleDateFormat();
        extraFormat.format(new Date());
        TextView extraMetric = new TextView(null);
        extraMetric.setText("12331");
        extraMetric.setTextColor(Color.WHITE);
    }

    private Object warmUpMixed() {
        TextView mixedTextA = new TextView(null);
        mixedTextA.setText("12331");
        mixedTextA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mixedTextB = new TextView(null);
        mixedTextB.setText("12331");
        mixedTextB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mixedTextC = new TextView(null);
        mixedTextC.setText("12331");
        mixedTextC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView mixedTextD = new TextView(null);
        mixedTextD.setText("12331");
        mixedTextD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mixedTextE = new TextView(null);
        mixedTextE.setText("12331");
        mixedTextE.setTextColor(Color.WHITE);
        return null;
    }

    public void warmUpLabels() {
        TextView labelOne = new TextView(null);
        labelOne.setText("12331");
        labelOne.setTextColor(Color.WHITE);
        SimpleDateFormat labelFormatter = new SimpleDateFormat();
        labelFormatter.format(new Date());
        TextView labelTwo = new TextView(null);
        labelTwo.setText("12331");
        labelTwo.setTextColor(Color.WHITE);
        TextView labelThree = new TextView(null);
        labelThree.setText("12331");
        labelThree.setTextColor(Color.WHITE);
    }
}
