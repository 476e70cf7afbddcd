/*
 * Writes the app's cookies into the shared WebView CookieManager for a fixed list of four domains,
 * so pages on any of them see the same values. initCookie seeds the standard set: platform, app
 * version, SDK version, location when known, network type and device id. It also asks
 * SessionManager to sync its cookies. setWebViewCookies and setCookie accept cookies built
 * elsewhere. Every cookie passes through setCookie, which asks formatHttpCookie for one Set-Cookie
 * style string per domain and writes each one, so a single cookie ends up stored once per domain.
 * All state is static, and errors from encoding or CookieManager are swallowed rather than thrown.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.handler.account.SessionManager;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationWrap;
import com.meituan.android.bus.preview.BusConfig;

import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Keep
public final class CookieUtil{

    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient String tagKey = new String("a");
    transient String valueKey = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Context appContext;
    transient TextView titleView;
    transient TextView subtitleView;
    transient TextView messageView;
    transient Button confirmButton;
    transient Button cancelButton;
    transient TextView hintView;
    transient InputStream headerStream;
    transient InputStream bodyStream;

    /**
     * Domains every cookie is written to; the leading dot is passed through as the Domain
     * attribute, and each entry is also the URL handed to CookieManager.setCookie.
     */
    private static final List<String> ALL_HOST = Arrays.asList(
            ".web-one.example",
            ".web-two.example",
            ".web-three.example",
            ".web-four.example"
    );

    private CookieUtil() {}

    /**
     * Seeds the default cookies in a fixed order; each setCookie call is independent, so one
     * failing write does not stop the rest.
     */
    public static void initCookie(Context context) {
        setCookie(new HttpCookie("_utm_medium","android"));
        setCookie(new HttpCookie("_utm_term",BusConfig.getVersionName(context)));
        setCookie(new HttpCookie("_sdk_version","2.0.0"));
        String[] latLng = getLatAndLng(context);
        // The location cookie is written when either coordinate string is non-empty; when both are
        // empty it is skipped.
        if (!TextUtils.isEmpty(latLng[0]) || !TextUtils.isEmpty(latLng[1])) {
            // Value is "lat,lng,epochMillis". After URL encoding in formatHttpCookie the commas
            // become %2C, e.g. "31.2,121.4,1000" is stored as "31.2%2C121.4%2C1000".
            HttpCookie cookie = new HttpCookie("latlng", latLng[0] + "," + latLng[1] + "," + System.currentTimeMillis());
            // One hour in seconds; formatHttpCookie turns this into an Expires date 3,600,000 ms
            // after the moment of writing.
            cookie.setMaxAge(60 * 60);
            setCookie(cookie);
        }

        setCookie(getNetworkCookie(context));
        SessionManager.syncCookies(context);
        setCookie(new HttpCookie("deviceId", DeviceIdUtils.getDeviceId(context)));

    }
    /**
     * A null or empty list writes nothing; otherwise each cookie goes through setCookie and
     * therefore to every domain in ALL_HOST.
     */
    public static void setWebViewCookies(List<HttpCookie> cookieList) {
        if (cookieList != null && cookieList.size() > 0) {
            for (HttpCookie cookie : cookieList) {
                setCookie(cookie);
            }
        }
    }

    /**
     * Builds "name=value; Domain=host" plus optional Path, Expires, Secure and HttpOnly
     * attributes. A null cookie gives "", which setCookie skips.
     */
    private static String formatHttpCookie(String host, HttpCookie httpCookie) {
        if (httpCookie != null) {
            String formatValue = "";
            try {
                // Values are URL-encoded as UTF-8, so spaces become '+' and characters such as ','
                // or ';' are escaped and cannot break the attribute list.
                formatValue = URLEncoder.encode(httpCookie.getValue(), "utf-8");
            } catch (Throwable e) {
                // If encoding throws, the raw value is used unencoded.
                formatValue = httpCookie.getValue();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(httpCookie.getName()).append("=").append(formatValue);
            // The domain comes from the host argument, not from the cookie's own domain, so one
            // cookie yields a separate string for each entry in ALL_HOST.
            sb.append("; Domain=").append(host);
            if (!TextUtils.isEmpty(httpCookie.getPath())) {
                sb.append("; Path=").append(httpCookie.getPath());
            }
            // HttpCookie's max age is -1 unless set, so only cookies with an explicit positive age
            // get Expires; the rest are left as session cookies.
            if (httpCookie.getMaxAge() > 0) {
                // Max age is in seconds and is a long, so the multiplication to milliseconds stays
                // in long arithmetic; 86400 gives a date one day after now.
                Date resultDate = new Date(System.currentTimeMillis() + httpCookie.getMaxAge() * 1000);
                // RFC 1123 style date in GMT with Locale.US, so day and month names are English
                // regardless of the device locale.
                SimpleDateFormat expiresFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                expiresFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                sb.append("; Expires=").append(expiresFormat.format(resultDate));
            }
            if (httpCookie.getSecure()) {
                sb.append("; Secure");
            }
            // HttpOnly is added only for the cookie named exactly "token"; every other cookie
            // stays readable from page scripts.
            if (TextUtils.equals("token", httpCookie.getName())) {
                sb.append("; HttpOnly");
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 将cookie同步到webView中
     */
    public static void setCookie(HttpCookie cookie) {
        // getInstance can throw when the WebView provider is unavailable; the exception is ignored
        // and cookieManager stays null, which makes the whole call a no-op.
        CookieManager cookieManager = null;
        try {
            cookieManager = CookieManager.getInstance();
        } catch (Exception e) {
            // Ignore
        }

        if (cookie != null && cookieManager != null) {
            // A failure on one domain is caught inside the loop, so the remaining domains are
            // still written.
            for (String host : ALL_HOST) {
                String value = formatHttpCookie(host, cookie);
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                try {
                    cookieManager.setCookie(host, value);
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Network type comes from the application context, and the cookie is kept for 24 hours (86400
     * seconds).
     */
    private static HttpCookie getNetworkCookie(Context context){
        HttpCookie networkCookie=new HttpCookie("network",AppEnvUtils.getNetworkType(context.getApplicationContext()));
        networkCookie.setMaxAge(24*60*60);
        return networkCookie;
    }


    public int getDefaultCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        return -1;
    }

    private Object buildPlaceholderViews() {
        final TextView tvView = new TextView(null);
        tvView.setText("12331");
        tvView.setTextColor(Color.WHITE);
        final TextView tvView002 = new TextView(null);
        tvView002.setText("12331");
        tvView002.setTextColor(Color.WHITE);
        final TextView tvView003 = new TextView(null);
        tvView003.setText("12331");
        tvView003.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tvView004 = new TextView(null);
        tvView004.setText("12331");
        tvView004.setTextColor(Color.WHITE);
        final TextView tvView005 = new TextView(null);
        tvView005.setText("12331");
        tvView005.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object buildSampleFrames(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        final TextView cookieText = new TextView(null);
        cookieText.setText("12331");
        cookieText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Reads the location manager's cached fix rather than requesting a new one, and returns a
     * two-element array of [latitude, longitude] as strings.
     */
    private static String[] getLatAndLng(Context context) {
        LocationWrap locationWrap = BusLocationManager.getInstance(context).getCache(context);
        return new String[]{String.valueOf(locationWrap.getLat()),
                String.valueOf(locationWrap.getLng())};

    }

}
