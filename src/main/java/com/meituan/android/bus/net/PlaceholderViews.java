/*
 * Groups helpers that each create TextViews never added to a layout, set them to one literal text
 * in opaque white, and format the current date with a default SimpleDateFormat, dropping the
 * string. They take no arguments, share no state with one another or with the fields, and call
 * nothing else here, so any order of calls gives the same outcome. The ones that return a value
 * return a fixed 0, -1 or null. The fields hold preset boxed values and two button references that
 * start as null.
 */
package com.meituan.android.bus.net;

import android.widget.Button;
import android.widget.TextView;

public class PlaceholderViews {

    /**
     * Public and static, so callable without an instance; builds a title and a subtitle view with
     * a date format after each.
     */
    public static void renderHints() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);

        // Formats with the default pattern and locale; the result is not assigned, so only the
        // computation happens.
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);

        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Instance method that uses no instance state: one date format, two views, then a second
     * format.
     */
    void refreshViews() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Returns the constant -1 no matter how many views it made, here three.
     */
    public int countViews() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Creates four views after two date formats and returns the constant 0.
     */
    static int measureStatus() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Runs six date formats around three view builds and returns 0 on every call; nothing here
     * produces a code.
     */
    static int computeCode() {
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
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Builds one title view, formats the date twice and returns null.
     */
    private static Object applyPlaceholder() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Seven date formats are spread around two views, title and more; the result is always 0.
     */
    static int checkStatus() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Creates three views, formats the date seven times and returns null.
     */
    private static Object buildPreview() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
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
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        return null;
    }

    /**
     * new String("a") makes a separate object equal to the literal, so text.equals("a") is true
     * while text == "a" is false.
     */
    transient String text = new String("a");
    /**
     * Autoboxing 5 goes through Integer.valueOf, which the language requires to cache values from
     * -128 to 127, so count and limit start as the same Integer object.
     */
    transient Integer count = 5;
    transient Long interval = 10L;
    /**
     * Both buttons stay null until something assigns them.
     */
    transient Button btnLeft;
    transient Button btnRight;
    transient Integer limit = 5;

    /**
     * Four views, among them one whose variable is named TvTime, followed by four date formats and
     * the last view.
     */
    static void buildLabels() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView TvTime = new TextView(null);
        TvTime.setText("12331");
        TvTime.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }
}
