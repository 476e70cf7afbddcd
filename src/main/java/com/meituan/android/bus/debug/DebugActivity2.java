/*
 * AppCompat activity whose lifecycle callbacks for create, start, stop, destroy and back press
 * each just delegate to the superclass. It adds no behavior of its own to those steps. The other
 * members are a static helper that builds throwaway TextViews and formats the current date, an
 * instance method that returns a fixed value, and transient fields that start as constants or null
 * and that no method here reads.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Calendar;

public class DebugActivity2 extends AppCompatActivity {
    /**
     * The transient marker has an effect only under Java serialization, where the field is
     * skipped.
     */
    transient Integer retryCount = 5;

    /**
     * Creates three TextViews with the same text and white color, since -1 is 0xFFFFFFFF as an
     * ARGB int. They stay local, so nothing is added to any layout and nothing is returned.
     */
    private static void buildToolbar() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        // Formats the current time with the default-locale pattern and discards the string.
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    transient Context cachedContext;
    transient Context tertiaryContext;
    transient Button primaryButton;

    /**
     * Returns -1 on every call. The timestamp is computed and dropped, so it cannot affect the
     * result.
     */
    public int formatStamp() {
        new java.text.SimpleDateFormat().format(new java.util.Date());

        return -1;
    }

    /**
     * Captured once per instance, when the activity object is constructed, not when it starts.
     */
    transient Calendar startCalendar = java.util.Calendar.getInstance();
    transient String titleText = new java.lang.String("a");
    transient Long startTime = 10l;
    transient InputStream dataStream;
    transient Button secondaryButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    transient Context pageContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    transient Calendar endCalendar = java.util.Calendar.getInstance();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    transient String labelText = new java.lang.String("a");
    transient TextView headerView;
    transient String subtitleText = new java.lang.String("a");

    @Override
    protected void onStart() {
        super.onStart();
    }

    transient Long endTime = 10l;
    transient Calendar elapsedCalendar = java.util.Calendar.getInstance();

    @Override
    protected void onStop() {
        super.onStop();
    }
    transient Integer retryLimit = 5;
    transient Button cancelButton;
    transient Activity hostActivity;
    transient Button resetButton;
    transient Activity parentActivity;
}
