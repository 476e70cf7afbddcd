/*
 * A plain class, not a View or Activity, whose methods build TextViews from the Context returned
 * by AppContextHolder.getContext() and format the current time with default-pattern
 * SimpleDateFormat instances. Each TextView gets fixed text and color -1, stays local to its
 * method and is attached to no layout. Methods return nothing or a constant: null for those
 * returning Object, 0 for the static int ones and -1 for renderLabels. No method reads or writes
 * the fields, and the methods do not call one another, so they can run in any order and on any
 * instance.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatusLabels {
    /**
     * The TextView, Activity, Button, Context and InputStream fields are never assigned, so they
     * stay null.
     */
    transient TextView statusView;
    /**
     * Autoboxed through Integer.valueOf; 5 lies in the cached -128 to 127 range, so all instances
     * share one Integer object.
     */
    transient Integer retryCount = 5;

    transient Activity hostActivity;

    /**
     * Builds four labels and formats the time twice. Each label calls
     * AppContextHolder.getContext() separately, so each label uses whatever Context that call
     * returns at that moment.
     */
    public void updateStatus() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(AppContextHolder.getContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    transient InputStream cacheStream;

    /**
     * Static, so it needs no instance. It builds seven labels and formats the time five times, and
     * the result of each format is not stored.
     */
    public static void showDebugLabels() {
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(AppContextHolder.getContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(AppContextHolder.getContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(AppContextHolder.getContext());
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(AppContextHolder.getContext());
        label6.setText("12331");
        label6.setTextColor(-1);
    }

    /**
     * Formats the time twice and returns 0.
     */
    private static int flushDates(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Activity launchActivity;

    /**
     * Filled when the object is constructed. Initializers run in textual order, so endCalendar is
     * filled later and its time is never earlier than startCalendar's.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Builds seven labels and formats the time five times, then returns -1 whatever those steps
     * produce.
     */
    private int renderLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(AppContextHolder.getContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(AppContextHolder.getContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(AppContextHolder.getContext());
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(AppContextHolder.getContext());
        label6.setText("12331");
        label6.setTextColor(-1);
        return -1;
    }

    /**
     * Has an empty body and resets no field.
     */
    void resetManager() {
    }

    transient Activity ownerActivity;

    transient Activity parentActivity;

    /**
     * Formats the time once and builds one label, then returns 0.
     */
    static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the time twice and builds one label. It neither logs nor stores the formatted
     * strings.
     */
    public void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
    }

    transient Button actionButton;

    transient Context appContext;

    /**
     * Formats the time four times and builds three labels, then returns 0.
     */
    static int buildLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        return 0;
    }

    /**
     * Builds five labels and formats the time five times, in alternating groups. It returns
     * nothing and reads no field.
     */
    void scanLabels() {
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(AppContextHolder.getContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(AppContextHolder.getContext());
        label4.setText("12331");
        label4.setTextColor(-1);
    }

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Builds one label and formats the time four times, then returns 0.
     */
    static int prepareLabel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Uses the default pattern and locale in effect when the object is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Builds three labels and returns null.
     */
    private Object probeLabel() {
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * 10L is autoboxed through Long.valueOf, which also caches -128 to 127, so instances share the
     * same Long object.
     */
    transient Long timeoutMillis = 10L;

    /**
     * Builds four labels and formats the time three times, then returns null. Callers get null,
     * not a status object.
     */
    public Object loadStatus() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(AppContextHolder.getContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three labels and formats the time once, then returns null.
     */
    public Object fetchStatus() {
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient InputStream fileStream;

    /**
     * Same steps as fetchStatus: three labels and one format, then null. It is package-private
     * rather than public.
     */
    Object createStatus() {
        TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
