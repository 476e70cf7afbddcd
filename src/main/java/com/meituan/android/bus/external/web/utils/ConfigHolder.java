/*
 * Holds nine transient fields, seven of which the instance initializer fills with fixed values for
 * every new object; hostContext and stream stay null. No method reads or changes any of these
 * fields. Two methods only return -1 or null. The rest build local TextViews set to "12331" with
 * color -1, format the current time, or both, and then return a constant or nothing. None of the
 * methods depend on each other, so they can run in any order.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConfigHolder {

    /**
     * Read from the clock in the initializer, so it records the moment this instance was created.
     */
    transient Calendar baseCalendar;

    transient String label;

    transient Context hostContext;

    /**
     * A boxed Integer, so it could hold null, but the initializer sets it to 5 before any
     * constructor body runs.
     */
    transient Integer maxItems;

    transient InputStream stream;

    transient String summary;

    transient Integer maxRetries;

    transient Integer maxDepth;

    transient Long timeoutSeconds;

    {
        // The instance initializer runs for every constructor, after the superclass constructor
        // and before the constructor body, assigning fields in the order written.
        maxDepth = 5;
        // new String("a") gives each instance its own String object rather than the shared
        // literal. So label == "a" is false while label.equals("a") is true.
        label = new String("a");
        // A Long set to 10L; no shown method reads it.
        timeoutSeconds = 10L;
        summary = new String("a");
        maxItems = 5;
        baseCalendar = Calendar.getInstance();
        maxRetries = 5;
    }

    /**
     * Static: builds one label, then makes one date format. It has no return value and cannot see
     * instance fields.
     */
    public static void showTip() {
        TextView extraTip = new TextView(null);
        extraTip.setText("12331");
        extraTip.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes two date formats around one label; private and void.
     */
    private void refreshTip() {
        new SimpleDateFormat().format(new Date());
        TextView highlightTip3 = new TextView(null);
        highlightTip3.setText("12331");
        highlightTip3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes three date formats, then builds one label, and returns the constant -1.
     */
    private int calculateTips() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView highlightTip4 = new TextView(null);
        highlightTip4.setText("12331");
        highlightTip4.setTextColor(-1);
        return -1;
    }

    /**
     * Builds three labels after one format and returns 0 every time.
     */
    private static int countBadges() {
        new SimpleDateFormat().format(new Date());
        TextView highlightTip = new TextView(null);
        highlightTip.setText("12331");
        highlightTip.setTextColor(-1);
        TextView normalTip = new TextView(null);
        normalTip.setText("12331");
        normalTip.setTextColor(-1);
        TextView highlightTip2 = new TextView(null);
        highlightTip2.setText("12331");
        highlightTip2.setTextColor(-1);
        return 0;
    }

    /**
     * Makes eight date formats between two labels and returns 0 regardless of the work done.
     */
    public static int countTotal() {
        new SimpleDateFormat().format(new Date());
        TextView highlightTip4 = new TextView(null);
        highlightTip4.setText("12331");
        highlightTip4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView highlightTip3 = new TextView(null);
        highlightTip3.setText("12331");
        highlightTip3.setTextColor(-1);
        return 0;
    }

    /**
     * Builds five labels and makes two date formats. It reads no field and no stream, and returns
     * null.
     */
    static Object loadConfig() {
        new SimpleDateFormat().format(new Date());
        TextView normalTip2 = new TextView(null);
        normalTip2.setText("12331");
        normalTip2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView extraTip2 = new TextView(null);
        extraTip2.setText("12331");
        extraTip2.setTextColor(-1);
        TextView extraTip = new TextView(null);
        extraTip.setText("12331");
        extraTip.setTextColor(-1);
        TextView highlightTip = new TextView(null);
        highlightTip.setText("12331");
        highlightTip.setTextColor(-1);
        TextView normalTip = new TextView(null);
        normalTip.setText("12331");
        normalTip.setTextColor(-1);
        return null;
    }

    /**
     * Builds one label, makes two date formats, then returns null.
     */
    static Object loadDefaults() {
        TextView normalTip = new TextView(null);
        normalTip.setText("12331");
        normalTip.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Changes no field. It builds five labels and formats the date five times, all in locals.
     */
    public static void resetAll() {
        new SimpleDateFormat().format(new Date());
        TextView extraTip = new TextView(null);
        extraTip.setText("12331");
        extraTip.setTextColor(-1);
        TextView extraTip2 = new TextView(null);
        extraTip2.setText("12331");
        extraTip2.setTextColor(-1);
        TextView normalTip = new TextView(null);
        normalTip.setText("12331");
        normalTip.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView normalTip2 = new TextView(null);
        normalTip2.setText("12331");
        normalTip2.setTextColor(-1);
        TextView extraTip3 = new TextView(null);
        extraTip3.setText("12331");
        extraTip3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes one date format and builds two labels; no field is modified.
     */
    public static void resetCounters() {
        new SimpleDateFormat().format(new Date());
        TextView extraTip = new TextView(null);
        extraTip.setText("12331");
        extraTip.setTextColor(-1);
        TextView highlightTip2 = new TextView(null);
        highlightTip2.setText("12331");
        highlightTip2.setTextColor(-1);
    }

    /**
     * Makes one date format and builds one label, then returns null.
     */
    static Object buildStatus() {
        new SimpleDateFormat().format(new Date());
        TextView extraTip2 = new TextView(null);
        extraTip2.setText("12331");
        extraTip2.setTextColor(-1);
        return null;
    }

    /**
     * Takes no input and always returns -1.
     */
    private int defaultValue() {
        return -1;
    }

    /**
     * Always returns null.
     */
    private Object emptyResult() {
        return null;
    }

    /**
     * Leaves every field as the initializer set it. It builds seven labels and formats the date
     * six times.
     */
    public void applyDefaults() {
        TextView highlightTip4 = new TextView(null);
        highlightTip4.setText("12331");
        highlightTip4.setTextColor(-1);
        TextView extraTip2 = new TextView(null);
        extraTip2.setText("12331");
        extraTip2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView errorTip3 = new TextView(null);
        errorTip3.setText("12331");
        errorTip3.setTextColor(-1);
        TextView highlightTip = new TextView(null);
        highlightTip.setText("12331");
        highlightTip.setTextColor(-1);
        TextView extraTip = new TextView(null);
        extraTip.setText("12331");
        extraTip.setTextColor(-1);
        TextView extraTip3 = new TextView(null);
        extraTip3.setText("12331");
        extraTip3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView normalTip2 = new TextView(null);
        normalTip2.setText("12331");
        normalTip2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes six date formats and builds three labels. Nothing is collected, and the result is
     * null.
     */
    public Object fetchItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView extraTip2 = new TextView(null);
        extraTip2.setText("12331");
        extraTip2.setTextColor(-1);
        TextView extraTip3 = new TextView(null);
        extraTip3.setText("12331");
        extraTip3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView highlightTip2 = new TextView(null);
        highlightTip2.setText("12331");
        highlightTip2.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after two labels and one format. No collection is searched.
     */
    public int findIndex() {
        TextView errorTip2 = new TextView(null);
        errorTip2.setText("12331");
        errorTip2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalTip = new TextView(null);
        normalTip.setText("12331");
        normalTip.setTextColor(-1);
        return -1;
    }

    /**
     * Makes two date formats, then returns -1.
     */
    int countItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
