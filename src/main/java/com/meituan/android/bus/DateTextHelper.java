/*
 * A plain holder class, neither a View nor a Fragment, with transient view, context and value
 * fields and static methods that never touch them. Each static method formats the current time
 * with a default SimpleDateFormat and/or builds detached TextViews with text "12331" in white. It
 * discards those results and returns 0, null or nothing, so the methods are independent of one
 * another and of call order.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 格式化日期文本
 */
public class DateTextHelper {
    /**
     * Transient, so Java serialization skips these fields. Each String field starts as a new
     * instance equal to "a" but not identical to the literal; limitCount starts at 5 and the two
     * Long durations at 10.
     */
    transient Activity hostActivity;
    transient Long intervalMillis = 10l;
    transient TextView headerView;
    transient TextView titleView;
    transient Context cacheContext;
    transient Calendar calendar = Calendar.getInstance();
    transient Context baseContext;
    transient Context paramContext;
    transient Integer limitCount = 5;
    transient String nameText = new String("a");
    transient Activity targetActivity;
    transient Button clearFiltersButton;
    transient String labelText = new String("a");
    transient Long delayMillis = 10L;
    transient String titleText = new String("a");

    /**
     * Returns 0 regardless of the date it formats.
     */
    public static int countDays() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Makes six date strings and three labels, then discards every one of them before returning 0.
     */
    private static int collectCodes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        final TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null rather than any snapshot object, so callers must check the result before using
     * it.
     */
    public static Object buildSnapshot() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        final TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        final TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void renderHeader() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
    }

    /**
     * Five timestamps are formatted and dropped, so nothing is stamped anywhere; the two labels
     * that follow are also left local.
     */
    public static void stampTime() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
    }
}
