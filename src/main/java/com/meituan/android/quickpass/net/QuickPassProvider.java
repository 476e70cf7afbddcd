/*
 * Contract the host app implements to give the SDK identity values, tokens, location, channel and
 * bitmaps. The abstract members are required. The others have defaults that a subclass may
 * override.
 */
package com.meituan.android.quickpass.net;

import android.graphics.Bitmap;
import android.location.Location;

public abstract class QuickPassProvider {

    public abstract String getMerchant();

    public abstract String getHp();

    public abstract String getHandle();

    public abstract Bitmap createBitmap(String qrStr, int requestedWidth, int requestedHeight);

    public abstract Bitmap createImage(String url, int defaultWidth, int defaultHeight);


    public abstract Location getLocation();

    public abstract String getLeft();

    public abstract String getFooter();

    public abstract String getZ();

    public abstract String getAppKey();

    public abstract String getChannel();

    public abstract String getMtToken();

    /**
     * Reads the mutable static in QuickPassManager on each call, so a change to SDK_VERSION shows
     * up here.
     */
    public String getSdkVersion() {
        return QuickPassManager.SDK_VERSION;
    }

    public String getDota() {
        return "";
    }

    public String getCome() {
        return "";
    }

    public String getOrigin() {
        return "";
    }

    public String getQueryUrl() {
        return "";
    }

    /**
     * Defaults to false until a subclass overrides it.
     */
    public boolean isDebugMode() {
        return false;
    }

    public String getBeeUrl() {
        return "";
    }

    public String getWwwUrl() {
        return "";
    }

    /**
     * Two URL getters return fixed non-empty addresses by default, while the other URL getters
     * return empty strings.
     */
    public String getNpayUrl() {
        return "https://pay.example";
    }

    public String getBaseUrl() {
        return "https://api.example";
    }
}
