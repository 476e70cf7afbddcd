/*
 * Reads the page's launch options from the host's Bundle once, in the constructor, and carries the
 * page's changing state beside them. Flag keys pass through isTrue, so both a boolean extra and
 * text from a url query work, while string keys are copied as they are. wrapUrl derives the url
 * actually loaded from the stored url and the web_info preferences without changing the stored
 * one.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * The page's settings from the host's Bundle (url, title bar keys, status bar keys) and its
 * state: loaded, error mask, background.
 */
public class PageParams {

    public static final String KEY_URL = "url";
    public static final String KEY_TRANSLUCENT = "translucent";
    public static final String KEY_COMPAT_TRANSLUCENT = "compatTranslucent";
    public static final String KEY_TRANSPARENT = "transparent";
    public static final String KEY_STATUS_BAR_COLOR = "statusBarColor";
    public static final String KEY_STATUS_BAR_MODE = "statusBarMode";

    /**
     * Fixed once the constructor has run; only url can change afterwards, through setUrl.
     */
    private String url;
    private boolean noTitleBar;
    private boolean onErrorNoTitleBar;
    private String titleBarStyle;
    private boolean translucentStatusBar;
    private boolean compatTranslucent;
    private boolean transparentWeb;
    private String statusBarColor;
    private String statusBarMode;

    /**
     * Not taken from the Bundle: these start as false, null or 0 and change only through their
     * setters.
     */
    private boolean loaded;
    private boolean maskViewShow;
    private String errorText;
    private View.OnClickListener maskViewClickListener;
    private int backgroundColor;
    private Drawable backgroundDrawable;

    /**
     * The bundle must not be null, since every key is read from it; a missing string key leaves
     * its field null and a missing flag false.
     */
    public PageParams(Bundle bundle) {
        url = bundle.getString(KEY_URL);
        noTitleBar = isTrue(bundle, TitleBarParams.KEY_NO_TITLE_BAR);
        onErrorNoTitleBar = isTrue(bundle, TitleBarParams.KEY_ON_ERROR_NO_TITLE);
        titleBarStyle = bundle.getString(TitleBarParams.KEY_TITLE_BAR_STYLE);
        translucentStatusBar = isTrue(bundle, KEY_TRANSLUCENT);
        compatTranslucent = isTrue(bundle, KEY_COMPAT_TRANSLUCENT);
        transparentWeb = isTrue(bundle, KEY_TRANSPARENT);
        statusBarColor = bundle.getString(KEY_STATUS_BAR_COLOR);
        statusBarMode = bundle.getString(KEY_STATUS_BAR_MODE);
    }

    /**
     * A flag may come as a boolean extra or as text from a url query: true, "1" and "true" count.
     */
    static boolean isTrue(Bundle bundle, String key) {
        Object value = bundle.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Any other type is judged by its text: "TRUE" gives true through the case-blind check, an
        // Integer 1 gives "1" and so true, while "0" or "yes" gives false.
        return value != null && ("1".equals(value.toString()) || "true".equalsIgnoreCase(value.toString()));
    }

    /**
     * The url to load: the stored "ci" and "type" of the web_info preferences are added as query
     * parameters when the url lacks them.
     */
    public String wrapUrl(Context context) {
        // With nothing to add to or no preferences to read, the url comes back unchanged.
        if (TextUtils.isEmpty(url) || context == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        // An opaque uri such as mailto:x has no query part to extend, so it is returned as is.
        if (!uri.isHierarchical()) {
            return url;
        }
        SharedPreferences prefs = context.getSharedPreferences("web_info", Context.MODE_PRIVATE);
        Uri.Builder builder = uri.buildUpon();
        // Each key is checked on its own: with ci 1 and type 2 stored, a url whose query already
        // has ci=5 gains only type=2, and ci stays 5.
        for (String key : new String[]{"ci", "type"}) {
            String value = prefs.getString(key, null);
            // A key already in the query counts as present even with an empty value, so it is
            // never added a second time.
            if (!TextUtils.isEmpty(value) && uri.getQueryParameter(key) == null) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build().toString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNoTitleBar() {
        return noTitleBar;
    }

    public boolean isOnErrorNoTitleBar() {
        return onErrorNoTitleBar;
    }

    public String getTitleBarStyle() {
        return titleBarStyle;
    }

    public boolean isTranslucentStatusBar() {
        return translucentStatusBar;
    }

    public boolean isCompatTranslucent() {
        return compatTranslucent;
    }

    /**
     * True only when neither translucent flag is set.
     */
    public boolean notTranslucent() {
        return !translucentStatusBar && !compatTranslucent;
    }

    public boolean isTransparentWeb() {
        return transparentWeb;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getStatusBarMode() {
        return statusBarMode;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isMaskViewShow() {
        return maskViewShow;
    }

    public void setMaskViewShow(boolean maskViewShow) {
        this.maskViewShow = maskViewShow;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public View.OnClickListener getMaskViewClickListener() {
        return maskViewClickListener;
    }

    public void setMaskViewClickListener(View.OnClickListener maskViewClickListener) {
        this.maskViewClickListener = maskViewClickListener;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }
}
