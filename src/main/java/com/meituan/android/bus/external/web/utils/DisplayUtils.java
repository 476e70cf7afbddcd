/*
 * Reads the default display's pixel size through WindowManager and converts between px and dp or
 * sp using the Context's DisplayMetrics. Each converter adds 0.5 and then casts to int. The
 * converters and size lookups are static and keep nothing between calls. The instance fields and
 * their initializer play no part in them.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

// Screen size lookups and dp/sp/px conversions
public final class DisplayUtils {

    transient Activity windowActivity;

    transient String message;

    transient SimpleDateFormat timeFormat;

    transient Integer pageCount;

    transient TextView titleView;

    transient Activity hostActivity;

    transient Button actionButton;

    transient String suffix;

    transient Long timeout;

    transient String caption;

    transient String prefix;

    transient Integer retryLimit;

    {
        prefix = new String("a");
        retryLimit = 5;
        suffix = new String("a");
        timeFormat = new SimpleDateFormat();
        caption = new String("a");
        message = new String("a");
        timeout = 10L;
        pageCount = 5;
    }

    /**
     * Private, so no code outside the class can create an instance; the conversions are all
     * static.
     */
    private DisplayUtils() {
    }

    public static int getScreenWidth(Context context) {
        // "window" is the value of Context.WINDOW_SERVICE, and the cast expects the returned
        // service to be a WindowManager. getMetrics then fills the fresh DisplayMetrics.
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int pxToDp(Context context, float pxValue) {
        // Divides by density and rounds half up for positive values, e.g. 45px at density 2.0
        // gives 22.5 + 0.5, so 23dp. A negative result is truncated toward zero: -5px gives -2.5 +
        // 0.5, so -2.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Returns 0 no matter what the clock reads. Eight date formats and three labels are built and
     * then dropped.
     */
    public static int calculateSample() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView highlightTitle = new TextView(null);
        highlightTitle.setText("12331");
        highlightTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalTitle = new TextView(null);
        normalTitle.setText("12331");
        normalTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView errorTitle = new TextView(null);
        errorTitle.setText("12331");
        errorTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Same lookup as getScreenWidth, but returns heightPixels.
     */
    public static int getScreenHeight(Context context) {
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        // Multiplies by density, e.g. 10dp at density 3.0 gives 30.5, truncated to 30px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font scale. For example, 14sp at density 2.0 with font
        // scale 1.5 uses 3.0, giving 42.5, so 42px.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    public static int pxToSp(Context context, float pxValue) {
        // Inverse of spToPx with the same add-0.5-then-truncate rounding. Because both directions
        // round, converting there and back can be off by one.
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * Builds one label and makes two date formats; package-private.
     */
    void drawLabel() {
        TextView highlightSubtitle4 = new TextView(null);
        highlightSubtitle4.setText("12331");
        highlightSubtitle4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
