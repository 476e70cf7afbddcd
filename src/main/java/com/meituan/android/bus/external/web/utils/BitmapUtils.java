package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a title button's image from a url and sizes it for the title bar.
 */
public final class BitmapUtils {

    /**
     * Height of a title bar icon, in dp.
     */
    private static final int ICON_HEIGHT_DP = 24;

    private BitmapUtils() {
    }

    /**
     * Scales to the icon height, keeping the aspect ratio; filter smooths the scaled pixels.
     */
    public static Bitmap scaleBitmap(Context context, Bitmap bitmap, boolean filter) {
        int height = DisplayUtils.dpToPx(context, ICON_HEIGHT_DP);
        if (bitmap.getHeight() == height || bitmap.getHeight() == 0) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * (float) height / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /**
     * Blocks while loading; null when the load or the decoding fails.
     */
    public static Bitmap fetchBitmap(String url, int timeoutMillis) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
