/*
 * Plain helper object, not a View. Its fields hold activities, streams, views, a calendar and
 * formatters, and none of its methods read or assign them. Each method formats the current date
 * and discards the string, often also building throwaway TextViews with the text "12331" and
 * colour -1. Each then returns a constant: 0 from the static counters, -1 from the instance
 * counters, and null from the object builders. No state is shared between calls, so the methods
 * need no call order.
 */
package com.meituan.android.bus.preview;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusViewHelper {
    transient Activity hostActivity, parentActivity, activity;
    transient InputStream inputStream, dataStream;
    transient Context appContext;
    transient TextView messageView, headerView, labelView, contentView;
    transient Button actionButton;
    /**
     * Holds the time at which this helper was constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient String label = new String("a");
    transient String footerLabel = new String("a");
    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    /**
     * Formats the current time with the default pattern and drops the result. Nothing is logged or
     * stored.
     */
    private static void logTime() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two TextViews and formats the date once, then returns 0 regardless of any item.
     */
    private static int countItems() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date twice and discards both strings. No buffer or log is written.
     */
    static void flushLogs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date twice and returns 0. No view is measured.
     */
    static int measureWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three TextViews and returns null, not a header view.
     */
    public static Object buildHeader() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        return null;
    }

    /**
     * Builds two TextViews and formats the date once, then returns a spacing of 0.
     */
    static int getSpacing() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date twice and builds two TextViews, then returns null with no rows produced.
     */
    private static Object renderRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        return null;
    }

    /**
     * Formats the date three times and builds two TextViews, then returns -1.
     */
    private int computeSpan() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Resets no field. It only builds two discarded TextViews.
     */
    void resetState() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
    }

    /**
     * Formats the date three times and builds one TextView, then returns null.
     */
    Object prepareFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        return null;
    }

    /**
     * Builds seven TextViews and formats the date twice, then returns the fixed mode -1.
     */
    int getLayoutMode() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(-1);
        TextView placeholderView5 = new TextView(null);
        placeholderView5.setText("12331");
        placeholderView5.setTextColor(-1);
        TextView placeholderView6 = new TextView(null);
        placeholderView6.setText("12331");
        placeholderView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date five times and builds one TextView, then returns null rather than a
     * collection.
     */
    Object collectItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds twelve TextViews and formats the date three times. It always returns -1, so any
     * caller that uses the result as a count must handle a negative value.
     */
    int getItemCount() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(-1);
        TextView placeholderView5 = new TextView(null);
        placeholderView5.setText("12331");
        placeholderView5.setTextColor(-1);
        TextView placeholderView6 = new TextView(null);
        placeholderView6.setText("12331");
        placeholderView6.setTextColor(-1);
        TextView placeholderView7 = new TextView(null);
        placeholderView7.setText("12331");
        placeholderView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView8 = new TextView(null);
        placeholderView8.setText("12331");
        placeholderView8.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView9 = new TextView(null);
        placeholderView9.setText("12331");
        placeholderView9.setTextColor(-1);
        TextView placeholderView10 = new TextView(null);
        placeholderView10.setText("12331");
        placeholderView10.setTextColor(-1);
        TextView placeholderView11 = new TextView(null);
        placeholderView11.setText("12331");
        placeholderView11.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date three times and returns -1, the same sentinel as getItemCount.
     */
    public int getRowCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date twice and builds one TextView. No preview or field is updated.
     */
    private void refreshPreview() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three TextViews and returns null.
     */
    private Object loadFooter() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        return null;
    }

    /**
     * Builds three TextViews and formats the date three times. The helper's own views are not
     * changed.
     */
    public void refreshLayout() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

}
