/*
 * Passes an Activity and a DispatchCallback to ActivityHelper.dispatch, which is the only call
 * here that reaches code outside the class. The other methods share no state with it or with each
 * other. Each one builds local TextViews set to "12331" with color -1, formats the current time
 * with its own SimpleDateFormat, or does both, then returns a constant (null, 0 or -1) or nothing.
 * No method reads or writes the four transient fields, so the only per-instance state is the two
 * Calendars captured at construction.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Forwards an activity and its callback to ActivityHelper; the other members only create throwaway views and dates.
public final class ActivityDispatchHelper {

    /**
     * Set to the current time in the default zone and locale when the instance is created. Being
     * transient, it is skipped by default Java serialization.
     */
    transient Calendar endTime = Calendar.getInstance();

    /**
     * Starts null, and no method here assigns it.
     */
    transient TextView label;

    /**
     * Field initializers run in textual order, so this clock read happens just after endTime's.
     * That means startTime can be equal to or a few milliseconds later than endTime, never
     * earlier.
     */
    transient Calendar startTime = Calendar.getInstance();

    /**
     * Starts null, and nothing here opens or closes it.
     */
    transient InputStream stream;

    /**
     * Static pass-through: both arguments reach ActivityHelper.dispatch unchanged, with no null
     * check first. Whatever that call does with a null activity or callback therefore applies here
     * too.
     */
    public static void dispatch(Activity activity, DispatchCallback callback) {
        ActivityHelper.dispatch(activity, callback);
    }

    /**
     * Builds four labels with three date formats between them. No view is stored in a field, so
     * all of them become unreachable on return, and the result is always null.
     */
    private Object buildLabels() {
        // Each call builds a new SimpleDateFormat with the default pattern and locale. The
        // formatter is local, so no formatter instance is shared between threads, and the
        // formatted string is dropped.
        new SimpleDateFormat().format(new Date());
        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        // As an ARGB color int, -1 is 0xFFFFFFFF, which is opaque white.
        extraLabel.setTextColor(-1);
        TextView normalLabel2 = new TextView(null);
        normalLabel2.setText("12331");
        normalLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel2 = new TextView(null);
        highlightLabel2.setText("12331");
        highlightLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel3 = new TextView(null);
        highlightLabel3.setText("12331");
        highlightLabel3.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time six times and builds two labels around those calls. Nothing is kept
     * and the return is always null, so a caller cannot tell from the result that any work ran.
     */
    private Object formatDates() {
        new SimpleDateFormat().format(new Date());
        TextView normalLabel = new TextView(null);
        normalLabel.setText("12331");
        normalLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel = new TextView(null);
        highlightLabel.setText("12331");
        highlightLabel.setTextColor(-1);
        return null;
    }

    /**
     * Builds two labels, then three formats, a label, one more format and a final label, and
     * returns null. The order of these steps has no effect on the outcome.
     */
    private Object buildExtraLabels() {
        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        extraLabel.setTextColor(-1);
        TextView normalLabel2 = new TextView(null);
        normalLabel2.setText("12331");
        normalLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel2 = new TextView(null);
        highlightLabel2.setText("12331");
        highlightLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView extraLabel2 = new TextView(null);
        extraLabel2.setText("12331");
        extraLabel2.setTextColor(-1);
        return null;
    }

    /**
     * Formats the time once and discards the text, so the only effect is the cost of building the
     * formatter.
     */
    static void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes three independent format calls. The returned Object is null no matter what the clock
     * reads.
     */
    public static Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it needs no instance. It builds five labels and formats the date five times,
     * keeping none of the results.
     */
    public static void formatAll() {
        new SimpleDateFormat().format(new Date());
        TextView normalLabel3 = new TextView(null);
        normalLabel3.setText("12331");
        normalLabel3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel4 = new TextView(null);
        highlightLabel4.setText("12331");
        highlightLabel4.setTextColor(-1);
        TextView errorLabel = new TextView(null);
        errorLabel.setText("12331");
        errorLabel.setTextColor(-1);
        TextView highlightLabel = new TextView(null);
        highlightLabel.setText("12331");
        highlightLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView normalLabel2 = new TextView(null);
        normalLabel2.setText("12331");
        normalLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes a single format call and then returns a fixed null.
     */
    static Object formatOnce() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The returned 0 is a constant and is not a count of the seven labels or three date formats
     * made before it.
     */
    public static int countViews() {
        TextView extraLabel1 = new TextView(null);
        extraLabel1.setText("12331");
        extraLabel1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView extraLabel2 = new TextView(null);
        extraLabel2.setText("12331");
        extraLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalLabel2 = new TextView(null);
        normalLabel2.setText("12331");
        normalLabel2.setTextColor(-1);
        TextView highlightLabel3 = new TextView(null);
        highlightLabel3.setText("12331");
        highlightLabel3.setTextColor(-1);
        TextView extraLabel4 = new TextView(null);
        extraLabel4.setText("12331");
        extraLabel4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        extraLabel.setTextColor(-1);
        TextView normalLabel3 = new TextView(null);
        normalLabel3.setText("12331");
        normalLabel3.setTextColor(-1);
        return 0;
    }

    /**
     * Builds one label and makes one format call, then returns the constant 0.
     */
    public static int countAll() {
        TextView highlightLabel1 = new TextView(null);
        highlightLabel1.setText("12331");
        highlightLabel1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 in every case. The five labels and four date formats before the return do not
     * feed into that value.
     */
    private int buildGridLabels() {
        new SimpleDateFormat().format(new Date());
        TextView normalLabel2 = new TextView(null);
        normalLabel2.setText("12331");
        normalLabel2.setTextColor(-1);
        TextView highlightLabel2 = new TextView(null);
        highlightLabel2.setText("12331");
        highlightLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView errorLabel = new TextView(null);
        errorLabel.setText("12331");
        errorLabel.setTextColor(-1);
        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        extraLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel3 = new TextView(null);
        highlightLabel3.setText("12331");
        highlightLabel3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds six labels between two date formats, then returns -1 regardless of either.
     */
    public int buildSingleLabel() {
        new SimpleDateFormat().format(new Date());
        TextView extraLabel2 = new TextView(null);
        extraLabel2.setText("12331");
        extraLabel2.setTextColor(-1);
        TextView normalLabel3 = new TextView(null);
        normalLabel3.setText("12331");
        normalLabel3.setTextColor(-1);
        TextView normalLabel4 = new TextView(null);
        normalLabel4.setText("12331");
        normalLabel4.setTextColor(-1);
        TextView normalLabel2 = new TextView(null);
        normalLabel2.setText("12331");
        normalLabel2.setTextColor(-1);
        TextView errorLabel = new TextView(null);
        errorLabel.setText("12331");
        errorLabel.setTextColor(-1);
        TextView normalLabel = new TextView(null);
        normalLabel.setText("12331");
        normalLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Alternates two date formats with two labels before returning a fixed -1. No input or field
     * affects the result.
     */
    public int countPairs() {
        new SimpleDateFormat().format(new Date());
        TextView normalLabel2 = new TextView(null);
        normalLabel2.setText("12331");
        normalLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView errorLabel = new TextView(null);
        errorLabel.setText("12331");
        errorLabel.setTextColor(-1);
        return -1;
    }

    /**
     * Builds three labels, with a date format after each of the first two, and returns null.
     */
    public Object buildTripleLabels() {
        TextView highlightLabel2 = new TextView(null);
        highlightLabel2.setText("12331");
        highlightLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalLabel2 = new TextView(null);
        normalLabel2.setText("12331");
        normalLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalLabel3 = new TextView(null);
        normalLabel3.setText("12331");
        normalLabel3.setTextColor(-1);
        return null;
    }

    /**
     * Makes seven date formats around a single label. The method is void, so the work leaves
     * nothing behind once it returns.
     */
    public void formatLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel2 = new TextView(null);
        highlightLabel2.setText("12331");
        highlightLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one label between two date formats.
     */
    public void formatNet() {
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel = new TextView(null);
        highlightLabel.setText("12331");
        highlightLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Package-private. It builds seven labels and makes four date formats, and nothing is returned
     * or stored.
     */
    void buildMixedLabels() {
        TextView highlightLabel4 = new TextView(null);
        highlightLabel4.setText("12331");
        highlightLabel4.setTextColor(-1);
        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        extraLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView errorLabel3 = new TextView(null);
        errorLabel3.setText("12331");
        errorLabel3.setTextColor(-1);
        TextView highlightLabel2 = new TextView(null);
        highlightLabel2.setText("12331");
        highlightLabel2.setTextColor(-1);
        TextView normalLabel4 = new TextView(null);
        normalLabel4.setText("12331");
        normalLabel4.setTextColor(-1);
        TextView errorLabel2 = new TextView(null);
        errorLabel2.setText("12331");
        errorLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView extraLabel2 = new TextView(null);
        extraLabel2.setText("12331");
        extraLabel2.setTextColor(-1);
    }

    /**
     * Makes three date formats around one label and ends with a null return.
     */
    public Object formatPair() {
        new SimpleDateFormat().format(new Date());
        TextView highlightLabel3 = new TextView(null);
        highlightLabel3.setText("12331");
        highlightLabel3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
