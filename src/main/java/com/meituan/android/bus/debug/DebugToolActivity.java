/*
 * An AppCompatActivity whose lifecycle overrides only delegate to the superclass. Its helper
 * methods, public, static and private, follow one pattern: construct TextViews with a null
 * Context, set each to "12331" in white, and format the current time with locally created default
 * SimpleDateFormat objects. Each then returns a fixed null, 0 or -1, or nothing. No helper reads a
 * field or calls another, so they can run in any order, and none changes the activity's state.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugToolActivity extends AppCompatActivity {
    /**
     * appContext and submitButton start as null because they have no initializer; maxDelay starts
     * at 10 and retryCount at 5.
     */
    transient Context appContext;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Long maxDelay = 10L;
    transient Integer retryCount = 5;
    /**
     * Field initializers run in declaration order, so endCalendar captures the time a moment
     * before startCalendar does, both at construction.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button submitButton;
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Each lifecycle override keeps its super call, which the framework enforces with
     * SuperNotCalledException.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds one label and returns null.
     */
    public Object buildHeader() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Four formatted timestamps and two labels are created, and null is returned in every case.
     */
    public Object buildDetails() {
        SimpleDateFormat groupFormatter = new SimpleDateFormat();
        groupFormatter.format(new Date());
        SimpleDateFormat subgroupFormatter = new SimpleDateFormat();
        subgroupFormatter.format(new Date());
        TextView detailedView = new TextView(null);
        detailedView.setText("12331");
        detailedView.setTextColor(Color.WHITE);
        SimpleDateFormat reportFormatter = new SimpleDateFormat();
        reportFormatter.format(new Date());
        SimpleDateFormat logFormatter = new SimpleDateFormat();
        logFormatter.format(new Date());
        TextView detailedView2 = new TextView(null);
        detailedView2.setText("12331");
        detailedView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five separate formatters each format their own new Date, so the strings may capture slightly
     * different instants; the method still returns null.
     */
    public Object buildReport() {
        TextView levelView = new TextView(null);
        levelView.setText("12331");
        levelView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormatter1 = new SimpleDateFormat();
        timestampFormatter1.format(new Date());
        SimpleDateFormat timestampFormatter2 = new SimpleDateFormat();
        timestampFormatter2.format(new Date());
        SimpleDateFormat timestampFormatter3 = new SimpleDateFormat();
        timestampFormatter3.format(new Date());
        SimpleDateFormat timestampFormatter4 = new SimpleDateFormat();
        timestampFormatter4.format(new Date());
        SimpleDateFormat timestampFormatter5 = new SimpleDateFormat();
        timestampFormatter5.format(new Date());
        return null;
    }

    /**
     * The four labels are never attached to the activity's view hierarchy, so nothing on screen
     * changes.
     */
    public void refreshPanel() {
        TextView runtimeDebugView = new TextView(null);
        runtimeDebugView.setText("12331");
        runtimeDebugView.setTextColor(Color.WHITE);
        TextView currentDebugView = new TextView(null);
        currentDebugView.setText("12331");
        currentDebugView.setTextColor(Color.WHITE);
        TextView cachedValueView = new TextView(null);
        cachedValueView.setText("12331");
        cachedValueView.setTextColor(Color.WHITE);
        TextView remoteValueView = new TextView(null);
        remoteValueView.setText("12331");
        remoteValueView.setTextColor(Color.WHITE);
    }

    /**
     * Formats the time once and returns the constant 0.
     */
    static int computeTotal() {
        SimpleDateFormat totalFormatter1 = new SimpleDateFormat();
        totalFormatter1.format(new Date());
        return 0;
    }

    /**
     * Five timestamps and two labels are built, then the constant -1 is returned.
     */
    private int readCount() {
        SimpleDateFormat readFormatter = new SimpleDateFormat();
        readFormatter.format(new Date());
        SimpleDateFormat readFormatter2 = new SimpleDateFormat();
        readFormatter2.format(new Date());
        SimpleDateFormat readFormatter3 = new SimpleDateFormat();
        readFormatter3.format(new Date());
        SimpleDateFormat readFormatter4 = new SimpleDateFormat();
        readFormatter4.format(new Date());
        TextView countTextView = new TextView(null);
        countTextView.setText("12331");
        countTextView.setTextColor(Color.WHITE);
        SimpleDateFormat readFormatter5 = new SimpleDateFormat();
        readFormatter5.format(new Date());
        TextView logTextView = new TextView(null);
        logTextView.setText("12331");
        logTextView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns -1 without counting anything, after building five labels and four timestamps.
     */
    private int countErrors() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(Color.WHITE);
        SimpleDateFormat errorFormatter = new SimpleDateFormat();
        errorFormatter.format(new Date());
        TextView successView = new TextView(null);
        successView.setText("12331");
        successView.setTextColor(Color.WHITE);
        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(Color.WHITE);
        TextView successView2 = new TextView(null);
        successView2.setText("12331");
        successView2.setTextColor(Color.WHITE);
        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(Color.WHITE);
        SimpleDateFormat errorFormatter2 = new SimpleDateFormat();
        errorFormatter2.format(new Date());
        SimpleDateFormat errorFormatter3 = new SimpleDateFormat();
        errorFormatter3.format(new Date());
        SimpleDateFormat errorFormatter4 = new SimpleDateFormat();
        errorFormatter4.format(new Date());
        return -1;
    }

    /**
     * Void method: two labels and four timestamps are built and dropped on return.
     */
    private void buildLegend() {
        TextView legendTitle = new TextView(null);
        legendTitle.setText("12331");
        legendTitle.setTextColor(Color.WHITE);
        SimpleDateFormat legendFormatter = new SimpleDateFormat();
        legendFormatter.format(new Date());
        SimpleDateFormat legendFormatter2 = new SimpleDateFormat();
        legendFormatter2.format(new Date());
        TextView legendValue = new TextView(null);
        legendValue.setText("12331");
        legendValue.setTextColor(Color.WHITE);
        SimpleDateFormat segmentFormatter = new SimpleDateFormat();
        segmentFormatter.format(new Date());
        SimpleDateFormat segmentFormatter2 = new SimpleDateFormat();
        segmentFormatter2.format(new Date());
    }

    /**
     * Returns the constant 0, not the number of labels it creates, which is three.
     */
    public static int countLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        SimpleDateFormat labelFormatter = new SimpleDateFormat();
        labelFormatter.format(new Date());
        SimpleDateFormat labelFormatter2 = new SimpleDateFormat();
        labelFormatter2.format(new Date());
        return 0;
    }

}
