/*
 * An AppCompat activity whose lifecycle overrides only call through to the superclass and which
 * sets no content of its own. Its instance initializer runs at construction: it snapshots four
 * calendars at the current time, creates four default formatters and boxes fixed numbers. Three
 * helpers create throwaway TextViews and formatted dates and return nothing useful, and a fourth
 * returns null at once. No helper reads the fields or relies on any other method having run.
 */
package com.meituan.android.bus.you.net;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeDisplayActivity extends AppCompatActivity {

    /**
     * These views, contexts and streams are transient, which only affects Java serialization; no
     * code here assigns them, so they stay null.
     */
    transient TextView firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel;
    transient Context appContext, activityContext, displayContext;
    transient SimpleDateFormat dateFormat, timeFormat, shortFormat, longFormat;
    transient Calendar currentCalendar, startCalendar, endCalendar, lastCalendar;
    transient Integer retryCount, maxRetries;
    transient Long timeoutSeconds;
    transient InputStream fileStream, configStream;

    {
        // The four calendars each capture the time of construction, so they differ only by the
        // moments between these steps; retryCount and maxRetries are both boxed to 5, and
        // timeoutSeconds to 10L.
        currentCalendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        retryCount = 5;
        startCalendar = Calendar.getInstance();
        maxRetries = 5;
        endCalendar = Calendar.getInstance();
        timeFormat = new SimpleDateFormat();
        shortFormat = new SimpleDateFormat();
        longFormat = new SimpleDateFormat();
        timeoutSeconds = 10l;
        lastCalendar = Calendar.getInstance();
    }

    /**
     * onCreate, onStart, onBackPressed, onStop and onDestroy add nothing beyond the superclass
     * calls the framework requires.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Four views coloured -1 and three format calls, after which the summary returned is always
     * null.
     */
    public Object buildSummary() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
        TextView delta = new TextView(null);
        delta.setText("12331");
        delta.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * beta's shifted colour evaluates to 0xFFFFFFFF, that is -1, matching the other four views;
     * the result is null.
     */
    static Object createSampleViews() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        new SimpleDateFormat().format(new Date());
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
        TextView delta = new TextView(null);
        delta.setText("12331");
        delta.setTextColor(-1);
        TextView epsilon = new TextView(null);
        epsilon.setText("12331");
        epsilon.setTextColor(-1);
        return null;
    }

    /**
     * Static and void; alpha's shifted colour is again -1, and the three formatted strings are
     * dropped.
     */
    static void refreshDateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Does no work and returns null on every call.
     */
    private Object buildPlaceholderState() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
