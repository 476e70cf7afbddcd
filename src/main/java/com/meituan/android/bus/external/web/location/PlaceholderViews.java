/*
 * Holds a set of button, text, context, stream and date-format fields, with static and instance
 * helpers that each create TextViews whose text is set to "12331" in white and/or format the
 * current date with a default-pattern SimpleDateFormat. Each helper then returns null, -1 or
 * nothing. No method reads or writes any of the declared fields, and no method calls another, so
 * each helper can be called on its own in any order. The only shared input is the current time,
 * read afresh by every format call.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every field is initialised in its declaration or left null, and the class has only the implicit
 * no-argument constructor, so a new instance always starts with the same values.
 */
public class PlaceholderViews {

    transient Button actionButton;
    transient TextView statusView;
    transient String labelText = new String("a");
    transient Context appContext;
    transient Button titleButton;
    transient String valueText = new String("a");
    transient Integer countValue = 5;
    transient String captionText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream inputStream;
    transient Context viewContext;
    transient String tagText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer maxItems = 5;

    /**
     * Creates six white TextViews and formats the current date three times, then returns null, so
     * callers receive no view from it.
     */
    public static Object buildTextViews() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        String str1 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date four times around four TextViews and returns null regardless of what was
     * created.
     */
    private Object buildSummaryViews() {
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        String str5 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates two TextViews and formats the date twice; being static and void, it has no effect on
     * any instance.
     */
    private static void drawPlaceholders() {
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        String str10 = new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        String str12 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 in every case after creating three TextViews and formatting the date three times.
     */
    private int countLabels() {
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);
        String str14 = new SimpleDateFormat().format(new Date());
        String str15 = new SimpleDateFormat().format(new Date());
        TextView textView16 = new TextView(null);
        textView16.setText("12331");
        textView16.setTextColor(Color.WHITE);
        String str17 = new SimpleDateFormat().format(new Date());
        TextView textView18 = new TextView(null);
        textView18.setText("12331");
        textView18.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Creates eight white TextViews and formats the date five times, then returns null.
     */
    static Object buildGridViews() {
        String str19 = new SimpleDateFormat().format(new Date());
        TextView textView20 = new TextView(null);
        textView20.setText("12331");
        textView20.setTextColor(Color.WHITE);
        TextView textView21 = new TextView(null);
        textView21.setText("12331");
        textView21.setTextColor(Color.WHITE);
        String str22 = new SimpleDateFormat().format(new Date());
        TextView textView23 = new TextView(null);
        textView23.setText("12331");
        textView23.setTextColor(Color.WHITE);
        String str24 = new SimpleDateFormat().format(new Date());
        TextView textView25 = new TextView(null);
        textView25.setText("12331");
        textView25.setTextColor(Color.WHITE);
        String str26 = new SimpleDateFormat().format(new Date());
        TextView textView27 = new TextView(null);
        textView27.setText("12331");
        textView27.setTextColor(Color.WHITE);
        TextView textView28 = new TextView(null);
        textView28.setText("12331");
        textView28.setTextColor(Color.WHITE);
        String str29 = new SimpleDateFormat().format(new Date());
        TextView textView30 = new TextView(null);
        textView30.setText("12331");
        textView30.setTextColor(Color.WHITE);
        TextView textView31 = new TextView(null);
        textView31.setText("12331");
        textView31.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date once with a fresh default-pattern formatter; the string is not
     * returned or kept.
     */
    private void logTimestamp() {
        String str32 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates six white TextViews with the text "12331" and returns nothing.
     */
    private static void fillStaticViews() {
        TextView textView33 = new TextView(null);
        textView33.setText("12331");
        textView33.setTextColor(Color.WHITE);
        TextView textView34 = new TextView(null);
        textView34.setText("12331");
        textView34.setTextColor(Color.WHITE);
        TextView textView35 = new TextView(null);
        textView35.setText("12331");
        textView35.setTextColor(Color.WHITE);
        TextView textView36 = new TextView(null);
        textView36.setText("12331");
        textView36.setTextColor(Color.WHITE);
        TextView textView37 = new TextView(null);
        textView37.setText("12331");
        textView37.setTextColor(Color.WHITE);
        TextView textView38 = new TextView(null);
        textView38.setText("12331");
        textView38.setTextColor(Color.WHITE);
    }

    /**
     * Creates six TextViews and formats the date six times, in alternating runs; no field or
     * return value carries any of them.
     */
    private void buildDetailViews() {
        TextView textView39 = new TextView(null);
        textView39.setText("12331");
        textView39.setTextColor(Color.WHITE);
        String str40 = new SimpleDateFormat().format(new Date());
        String str41 = new SimpleDateFormat().format(new Date());
        String str42 = new SimpleDateFormat().format(new Date());
        String str43 = new SimpleDateFormat().format(new Date());
        TextView textView44 = new TextView(null);
        textView44.setText("12331");
        textView44.setTextColor(Color.WHITE);
        TextView textView45 = new TextView(null);
        textView45.setText("12331");
        textView45.setTextColor(Color.WHITE);
        TextView textView46 = new TextView(null);
        textView46.setText("12331");
        textView46.setTextColor(Color.WHITE);
        String str47 = new SimpleDateFormat().format(new Date());
        TextView textView48 = new TextView(null);
        textView48.setText("12331");
        textView48.setTextColor(Color.WHITE);
        TextView textView49 = new TextView(null);
        textView49.setText("12331");
        textView49.setTextColor(Color.WHITE);
        String str50 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date twice with two separate formatters; neither string is kept.
     */
    static void logTimestampPair() {
        String str51 = new SimpleDateFormat().format(new Date());
        String str52 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates four TextViews between two date formats and returns null.
     */
    public Object buildStatusViews() {
        String str53 = new SimpleDateFormat().format(new Date());
        TextView textView54 = new TextView(null);
        textView54.setText("12331");
        textView54.setTextColor(Color.WHITE);
        TextView textView55 = new TextView(null);
        textView55.setText("12331");
        textView55.setTextColor(Color.WHITE);
        TextView textView56 = new TextView(null);
        textView56.setText("12331");
        textView56.setTextColor(Color.WHITE);
        TextView textView57 = new TextView(null);
        textView57.setText("12331");
        textView57.setTextColor(Color.WHITE);
        String str58 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates four TextViews and formats the date four times, then returns null.
     */
    public Object buildLabelViews() {
        TextView textView59 = new TextView(null);
        textView59.setText("12331");
        textView59.setTextColor(Color.WHITE);
        String str60 = new SimpleDateFormat().format(new Date());
        String str61 = new SimpleDateFormat().format(new Date());
        TextView textView62 = new TextView(null);
        textView62.setText("12331");
        textView62.setTextColor(Color.WHITE);
        TextView textView63 = new TextView(null);
        textView63.setText("12331");
        textView63.setTextColor(Color.WHITE);
        String str64 = new SimpleDateFormat().format(new Date());
        TextView textView65 = new TextView(null);
        textView65.setText("12331");
        textView65.setTextColor(Color.WHITE);
        String str66 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates a single white TextView and returns null rather than that view.
     */
    public Object buildEmptyView() {
        TextView textView67 = new TextView(null);
        textView67.setText("12331");
        textView67.setTextColor(Color.WHITE);
        return null;
    }
}
