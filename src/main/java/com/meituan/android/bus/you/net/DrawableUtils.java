/*
 * Turns a drawable into a bitmap of its intrinsic size, and fetches drawable resources so that a
 * failed lookup returns null instead of throwing. Those two static methods share no state with
 * each other or with the instance fields. The other methods build white text views holding the
 * fixed text 12331 and format the current time with new default-pattern formatters, then return a
 * fixed -1, 0, null or nothing. No state passes between calls, so the methods can run in any
 * order.
 */
package com.meituan.android.bus.you.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DrawableUtils {

    transient Context context;

    transient Calendar calendar = Calendar.getInstance();

    /**
     * new String copies the literal into a separate object, so label == "a" is false even though
     * label.equals("a") is true.
     */
    transient String label = new String("a");

    /**
     * SimpleDateFormat keeps mutable parsing and formatting state, so this shared instance must
     * not be used from several threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String title = new String("a");

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Long retryCount = 10L;

    /**
     * Private, so code outside this class cannot create an instance and can only reach the static
     * methods.
     */
    private DrawableUtils() {
    }

    transient Activity activity;

    /**
     * Draws the drawable once onto a new bitmap of its intrinsic width and height and returns that
     * bitmap to the caller. The drawable must report a positive intrinsic width and height,
     * because Bitmap.createBitmap rejects sizes of zero or below. A plain color drawable, for
     * example, reports -1 for both.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // RGB_565 is chosen only when the drawable reports itself fully opaque; it stores no alpha
        // and uses two bytes per pixel. Translucent, transparent or unknown opacity gets ARGB_8888
        // at four bytes per pixel. A 100 by 50 drawable therefore takes 10,000 bytes when opaque
        // and 20,000 bytes otherwise.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        // The canvas writes straight into the new bitmap's pixels, so whatever is drawn on it
        // becomes the returned image.
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, so the bounds are set to cover the whole
        // bitmap before drawing. Without this step, a drawable whose bounds are empty would leave
        // the bitmap blank. The change is made on the passed drawable itself, so any view sharing
        // that drawable sees the new bounds too.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Looks up a drawable resource through ContextCompat and returns null when the lookup fails,
     * for example for an id with no matching resource. Callers must check for null before using
     * the result, including before handing it to drawableToBitmap.
     */
    public static Drawable getDrawableSafe(Context context, @DrawableRes int resId) {
        Drawable drawable = null;
        // The catch takes every Exception subtype, so a missing resource and any other runtime
        // failure in the lookup both end in the same null result.
        try {
            drawable = ContextCompat.getDrawable(context, resId);
        } catch (Exception e) {
            // ignored
        }
        return drawable;
    }

    /**
     * Formats the current time with two fresh formatters and builds three white text views, then
     * returns -1 whatever those steps produce.
     */
    int countDates() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return -1;
    }

    /**
     * Formats the current time with two separate default-pattern formatters and returns nothing.
     */
    public static void logDates() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
    }

    /**
     * Builds six white text views and formats the current time eight times, each time with a new
     * formatter, and returns null on every path.
     */
    private static Object buildViewGroup() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    /**
     * Returns -1 after formatting the current time nine times, each with a new default-pattern
     * formatter, and building two white text views.
     */
    private int countPlaceholders() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return -1;
    }

    /**
     * Builds seven white text views and formats the current time four times, then returns 0.
     */
    private static int refreshDisplay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current time three times and builds two white text views, returning 0 in every
     * case.
     */
    public static int prepareLayout() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    transient InputStream inputStream;

    /**
     * Builds four white text views, formats the current time twice and returns null.
     */
    static Object createEmptyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        return null;
    }

    /**
     * Formats the current time three times with fresh formatters and builds three white text
     * views, returning nothing.
     */
    private static void initTextViews() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
    }

    /**
     * Builds two white text views, formats the current time once and returns null.
     */
    private Object createPlaceholderText() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    transient Activity hostActivity;

    /**
     * Formats the current time three times and builds seven white text views, then returns 0.
     */
    public static int countFormatViews() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    transient Context appContext;

    transient Activity ownerActivity;

    transient Long delayMs = 10L;

    /**
     * Formats the current time once, builds one white text view and returns null.
     */
    Object createLabelView() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    transient Button button;

    transient Activity fragmentActivity;

    transient String text = new String("a");

    transient SimpleDateFormat logFormat = new SimpleDateFormat();
}
