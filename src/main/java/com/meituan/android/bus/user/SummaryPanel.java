/*
 * A plain class holding report and log streams, an Activity, a Context, three navigation Buttons,
 * a message view and preset strings; its methods never read or write these fields. Each method
 * builds TextViews with a null Context and white "12331" text, formats the current time with fresh
 * default-pattern formatters, or does both, and keeps every result local. The counting and parsing
 * methods return 0 or -1, and the builder and loader methods return null. None of them reads a
 * stream, parses input or builds a result, so they can run in any order.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SummaryPanel {
    transient InputStream reportStream;
    transient Activity sourceActivity;
    transient Button nextButton;
    transient Context summaryContext;
    transient Button prevButton;
    transient TextView messageView;
    /**
     * errorText, heading, suffix and delimiter are four distinct String objects, each equal to
     * "a"; == between any two of them is false.
     */
    transient String errorText = new String("a");
    transient Long waitMillis = 10L;
    /**
     * today is taken when the panel is constructed and does not roll over at midnight by itself.
     */
    transient Calendar today = Calendar.getInstance();
    transient String heading = new String("a");
    transient Button closeButton;
    transient String suffix = new String("a");
    /**
     * A single shared formatter, which is not synchronized, so concurrent use needs outside
     * locking. The methods below create their own formatters instead of using it.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String delimiter = new String("a");
    transient InputStream logStream;



    /**
     * Returns -1 after five timestamps and four views; no rows are counted.
     */
    private int countRows() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String token4 = fmt4.format(new Date());
        return -1;
    }

    /**
     * Parses nothing: it builds one view and one timestamp, and the result is 0.
     */
    private static int parseHeader() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        return 0;
    }

    /**
     * Reads no stream: it builds four timestamps and four views, then returns 0.
     */
    private static int readRecord() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three views and two timestamps, then returns null.
     */
    private Object buildPreview() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Writes nothing out: seven views and three timestamps are built and dropped.
     */
    private static void exportReport() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
    }

    /**
     * Formats two timestamps, then returns null, so the empty result is null itself.
     */
    public static Object createEmptyResult() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        return null;
    }

    /**
     * Loads nothing: it builds five views and three timestamps and returns null.
     */
    static Object loadProfile() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats one timestamp, then returns null.
     */
    Object loadStatus() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        return null;
    }

    /**
     * Leaves errorText and messageView unchanged and only builds two views and one timestamp.
     */
    public void clearErrors() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Builds four timestamps and two views, then returns -1.
     */
    int countWarnings() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        return -1;
    }

    /**
     * Returns null rather than text, after building one view and one timestamp.
     */
    Object buildSummaryText() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        return null;
    }
}
