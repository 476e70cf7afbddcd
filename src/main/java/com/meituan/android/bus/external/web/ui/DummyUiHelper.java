/*
 * Holds static and instance methods that each do the same kind of work. They create TextViews with
 * a null context, give them a fixed string and opaque white text, and format the current date with
 * a default SimpleDateFormat. Every result is then dropped, and the method returns a constant 0,
 * -1 or null, or nothing. No method calls another and none reads or writes the fields, so callers
 * need no call order and get no information back from any return value.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Filler methods: they build throwaway views and format the current date, discarding the results.
public class DummyUiHelper {

    /**
     * These are package-private view references that start as null; transient, like every field
     * below, keeps a field out of default Java serialization.
     */
    transient TextView infoView;
    transient TextView labelView;
    transient Button actionButton;

    /**
     * Autoboxed Long holding 10; timeoutMs and maxAgeMs get the same value.
     */
    transient Long cacheTtl = 10L;
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();

    transient InputStream inputStream;
    transient InputStream sourceStream;

    transient Activity activity;
    transient Activity firstActivity;
    transient Activity secondActivity;

    /**
     * Calendar.getInstance() takes the current time and default time zone when this object is
     * constructed, not when the field is later read.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Long timeoutMs = 10L;
    transient Integer retryCount = 5;
    /**
     * new String("a") builds a separate String object, so labelText == "a" is false while
     * labelText.equals("a") is true; tagText behaves the same way.
     */
    transient String labelText = new String("a");
    transient Integer limitCount = 5;

    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Long maxAgeMs = 10L;
    transient TextView summaryView;
    transient String tagText = new String("a");
    transient Context appContext;

    /**
     * Creates one TextView and one formatted date, both discarded, and returns 0 whatever happens
     * in between.
     */
    static int buildSampleRow() {
        // format returns the date as text in the default locale's pattern; the text is dropped, so
        // the line leaves no lasting effect.
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        // 0xFFFFFFFF is an ARGB int: alpha 0xFF means fully opaque and 0xFFFFFF is white, the same
        // value as Color.WHITE used in PlaceholderFragment.
        v.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Two date formats and no views; the returned 0 is fixed.
     */
    static int formatDateRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds six TextViews and three formatted dates, interleaved, then returns null, so the
     * Object result carries nothing a caller could use.
     */
    public static Object buildInfoRows() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        TextView v_5 = new TextView(null);
        v_5.setText("12331");
        v_5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five TextViews and five formatted dates; the 0 it returns does not depend on any of
     * them.
     */
    public static int renderSampleViews() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Void helper that builds five TextViews and three formatted dates and keeps none of them.
     */
    static void updateSamples() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private and static, so it cannot touch instance state; it builds five TextViews and three
     * formatted dates and returns null.
     */
    private static Object buildHiddenViews() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The largest helper here, with nine TextViews and five formatted dates, all discarded before
     * it returns.
     */
    private static void clearSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_5 = new TextView(null);
        v_5.setText("12331");
        v_5.setTextColor(0xFFFFFFFF);
        TextView v_6 = new TextView(null);
        v_6.setText("12331");
        v_6.setTextColor(0xFFFFFFFF);
        TextView v_7 = new TextView(null);
        v_7.setText("12331");
        v_7.setTextColor(0xFFFFFFFF);
        TextView v_8 = new TextView(null);
        v_8.setText("12331");
        v_8.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five TextViews and three formatted dates; the 0 result counts nothing.
     */
    static int countSampleRows() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current date and discards the text; nothing is written out or stored.
     */
    void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Although an instance method, it reads no field; it builds six TextViews and two formatted
     * dates and returns null.
     */
    Object loadSampleData() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        TextView v_5 = new TextView(null);
        v_5.setText("12331");
        v_5.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns -1 in every case after building six TextViews and four formatted dates.
     */
    public int computeStatusCode() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_5 = new TextView(null);
        v_5.setText("12331");
        v_5.setTextColor(0xFFFFFFFF);
        return -1;
    }
}
