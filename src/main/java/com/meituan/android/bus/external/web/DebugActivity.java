/*
 * An AppCompatActivity whose lifecycle overrides (onCreate, onStart, onStop, onDestroy,
 * onBackPressed) only pass through to the superclass, and onCreate sets no content view. Its
 * helper methods each build TextViews with fixed text and color -1, format the current time with a
 * fresh default-pattern SimpleDateFormat, and then return a constant (null, 0 or -1) that does not
 * depend on that work. The helpers do not call one another, and none of the methods in this class
 * read or write the transient fields, which keep their initial values.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugActivity extends AppCompatActivity {
    /**
     * Each String field built with new String is a separate object from the literal "a" and from
     * the others, so == between them is false while equals is true.
     */
    transient String labelText = new String("a");
    transient String tagText = new String("a");

    /**
     * Formats the current time five times and builds one TextView, then returns 0 whatever those
     * steps produce.
     */
    private static int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // The TextView gets a null Context and is never added to a view hierarchy, so it is not
        // shown.
        TextView label = new TextView(null);
        label.setText("12331");
        // -1 as an ARGB int has every bit set (0xFFFFFFFF), which is opaque white; the same value
        // is used for every label in this class.
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient String defaultName = new String("a");

    /**
     * Static, so it needs no activity instance. It builds seven detached labels, formats the time
     * six times and returns null, so any caller must handle a null result.
     */
    public static Object showWelcomeScreen() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return null;
    }

    /**
     * The Activity, Context, Button and InputStream fields in this class are never assigned, so
     * they stay null.
     */
    transient Activity fallbackActivity;

    /**
     * Builds four labels and formats the time five times. It returns nothing and changes no field.
     */
    static void resetPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    transient Activity activity;

    transient Context baseContext;

    /**
     * Field initializers run in textual order, so lastCalendar is filled before startCalendar.
     * Both use the default time zone and locale, and startCalendar's time is never earlier than
     * lastCalendar's.
     */
    transient Calendar lastCalendar = Calendar.getInstance();

    transient Calendar startCalendar = Calendar.getInstance();

    transient Button closeButton;

    /**
     * Autoboxing 5 goes through Integer.valueOf, which caches -128 to 127, so every instance
     * shares the same Integer object here.
     */
    transient Integer attemptCount = 5;

    transient InputStream cacheStream;

    /**
     * Only delegates to the superclass. Because no layout is set, the window has no content of its
     * own.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds one label and returns null.
     */
    public static Object emptyHeader() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Formats the time once and returns -1 regardless.
     */
    int countFrames() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    int renderLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static int defaultCount() {
        return 0;
    }

    transient InputStream fileStream;

    /**
     * Builds three labels and formats the time twice, then returns null.
     */
    Object buildPanel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * onDestroy, onStart and onStop must call super, or the framework throws
     * SuperNotCalledException; that call is all each of them does.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds six labels and formats the time four times, then returns -1 whatever those steps
     * produce.
     */
    int renderStatus() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return -1;
    }
}
