/*
 * Adds a fixed set of common query parameters to requests passing through an OkHttp chain and,
 * when a debug flag in shared preferences is on, sends them over plain http to a test host.
 * intercept is the entry point the chain calls; it takes the app Context from AppContextHolder and
 * values from BusConfig, and uses hasQueryParam and isHomepageTabEnabled for its decisions. When
 * the URL cannot be parsed or no Context is available, the request proceeds unchanged. The other
 * methods create TextViews that are never attached and format dates, touching neither the fields
 * nor the request path.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.meituan.android.bus.app.AppContextHolder;
import com.meituan.android.bus.preview.BusConfig;

/**
 * Appends the common query parameters to every outgoing request.
 */
public class QueryInterceptor implements Interceptor {

    /**
     * Builds one view, formats the date once and returns 0.
     */
    public static int countDefault() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Sets up a single view with no date formatting and returns 0.
     */
    public static int returnZero() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Creates five views and formats the date twice; the strings are not written anywhere.
     */
    static void logSampleDates() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTime2 = new TextView(null);
        tvTime2.setText("12331");
        tvTime2.setTextColor(0xffffffff);
    }

    /**
     * Three views and four date formats, with no effect on any field.
     */
    private void updateViews() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
    }

    /**
     * Tests names only, against the decoded set from HttpUrl, with case-sensitive matching:
     * "?ci=3" and "?ci" both count as present, while "?CI=3" does not match "ci".
     */
    private boolean hasQueryParam(String key, HttpUrl httpUrl) {
        return httpUrl.queryParameterNames().contains(key);
    }

    /**
     * Reads the flag from the private preferences file on every call, so changing it affects the
     * next request without a restart; a missing file or key gives false.
     */
    private static boolean isHomepageTabEnabled(Context context) {
        return context
                .getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE)
                .getBoolean("homepage_tab", false);
    }

    /**
     * Four date formats and two views; nothing is returned.
     */
    private void resetViews() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
    }

    /**
     * Formats the date four times around six views.
     */
    static void initViews() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        TextView tvTime2 = new TextView(null);
        tvTime2.setText("12331");
        tvTime2.setTextColor(0xffffffff);
        TextView tvTime3 = new TextView(null);
        tvTime3.setText("12331");
        tvTime3.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Builds two views and nothing more.
     */
    void showHints() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
    }

    /**
     * Runs for each request on the chain; the outcome is always whatever chain.proceed returns,
     * either for the rewritten request or for the original one.
     */
    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Re-parses the URL text into a separate HttpUrl; parse returns null for text it cannot
        // read, and the check below depends on that.
        HttpUrl httpUrl = HttpUrl.parse(request.url().toString());
        // Both a parsed URL and an app Context are required; if either is missing, the request is
        // sent on as it was.
        if (httpUrl != null && AppContextHolder.getContext() != null) {
            Context context = AppContextHolder.getContext();
            // The builder starts as a copy of the parsed URL, so edits leave httpUrl intact for
            // the presence checks below.
            HttpUrl.Builder builder = httpUrl.newBuilder();
            // Route requests to the test portal when the debug flag is on.
            if (isHomepageTabEnabled(context)) {
                // Only the scheme and host change; the path and any existing query stay.
                builder.scheme("http");
                builder.host("portal.test.example");
            }
            // Each check looks at the original URL, so a name the caller already set keeps its own
            // value: "?ci=7" stays 7 and gets no second ci.
            if (!hasQueryParam("ci", httpUrl)) {
                // String concatenation turns the city id (userType) into text, e.g. 10 becomes "10".
                builder.addQueryParameter("ci", "" + BusConfig.userType);
            }
            if (!hasQueryParam("version", httpUrl)) {
                // version and utm_term below both take the same version name, so when neither is
                // present they carry identical values.
                builder.addQueryParameter("version", BusConfig.getVersionName(context));
            }
            if (!hasQueryParam("utm_term", httpUrl)) {
                builder.addQueryParameter("utm_term", BusConfig.getVersionName(context));
            }
            if (!hasQueryParam("utm_medium", httpUrl)) {
                // Always the literal "android", as a value fixed for this client.
                builder.addQueryParameter("utm_medium", "android");
            }
            if (!hasQueryParam("utm_source", httpUrl)) {
                // Taken from BusConfig.channel as it is at the time of this request.
                builder.addQueryParameter("utm_source", BusConfig.channel);
            }
            // If channel were null, the concatenation would give "bus_null", because Java turns a
            // null reference into "null".
            if (!hasQueryParam("app_type", httpUrl)) {
                // The prefix is fixed, e.g. the channel "tonghua" gives "bus_tonghua".
                builder.addQueryParameter("app_type", "bus_" + BusConfig.channel);
            }
            if (!hasQueryParam("sys_version", httpUrl)) {
                // The device's API level as text, e.g. 28 becomes "28".
                builder.addQueryParameter("sys_version", "" + Build.VERSION.SDK_INT);
            }
            // newBuilder keeps the method, headers and body and swaps only the URL, which is given
            // as a string and parsed again by Request.Builder.
            return chain.proceed(request.newBuilder().url(builder.build().toString()).build());
        }
        // Used when parsing fails or no Context is set: the request is forwarded with no
        // parameters added.
        return chain.proceed(request);
    }

    /**
     * Three date formats, then four views with one more format among them.
     */
    void renderViews() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
    }

    /**
     * Returns the constant -1 after building six views and formatting the date four times.
     */
    private int computeScore() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTime2 = new TextView(null);
        tvTime2.setText("12331");
        tvTime2.setTextColor(0xffffffff);
        TextView tvTime3 = new TextView(null);
        tvTime3.setText("12331");
        tvTime3.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Two views and four date formats, then null.
     */
    private Object buildEmptyResult() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Four views and nine date formats; nothing is logged or kept.
     */
    private static void buildEmptyLogs() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Formats the date three times and returns null without building any view.
     */
    static Object buildNullResult() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * One view, one date format, then null.
     */
    private static Object buildNullPlaceholder() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * All are transient, which only changes Java serialization, where these would be skipped; the
     * view, button, Context, Activity and stream references start as null.
     */
    transient TextView textView;
    transient Button btnLeft;
    transient Button btnRight;
    transient Context appContext;
    transient Context baseContext;
    transient Context viewContext;
    transient Activity activity;
    transient InputStream inputStream;
    transient Integer count = 5;
    transient Long interval = 10L;
    /**
     * One SimpleDateFormat per interceptor, made with the default pattern and locale when the
     * instance is constructed.
     */
    transient SimpleDateFormat sdf = new SimpleDateFormat();
    transient Long duration = 10L;
    /**
     * Each Calendar field gets its own instance set to the moment its initializer runs, in the
     * default time zone and locale; they run one after another, so their times can differ by a few
     * milliseconds.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar calendar3 = Calendar.getInstance();
    transient Integer limit = 5;
    transient Calendar calendar1 = Calendar.getInstance();
    transient Calendar calendar2 = Calendar.getInstance();
    transient Context hostContext;

    /**
     * Formats the current date six times and keeps none of the strings.
     */
    public void refreshLogs() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * A single date format whose result is dropped.
     */
    public void logDate() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Four date formats and two views, then the constant 0.
     */
    public static int countItems() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        return 0;
    }
}
