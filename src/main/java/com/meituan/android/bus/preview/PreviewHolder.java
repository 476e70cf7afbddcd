/*
 * A plain class, not a View or adapter holder subclass, that keeps package-private references to
 * activities, contexts, streams, buttons and text views. The constructor sets only the tag, two
 * sizes, the delay, the calendar, the empty label and three date formats; the other fields stay
 * null. No method reads or writes these fields. The methods build detached TextViews, format the
 * current date, or both, then drop the results and return null, -1, 0 or nothing, so their call
 * order does not matter.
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

public class PreviewHolder {
    transient String sampleTag;
    transient Integer pageSize;
    transient Activity activity;
    transient Context context;
    transient Context viewContext;
    /**
     * sourceStream and bufferStream are never opened or closed here; whatever code assigns them is
     * responsible for closing them.
     */
    transient InputStream sourceStream;
    transient InputStream bufferStream;
    transient Integer batchSize;
    transient Calendar clock;
    transient SimpleDateFormat timeFormat;
    transient Context overlayContext;
    transient String emptyLabel;
    transient SimpleDateFormat dateFormat;
    transient Long delayMillis;
    transient SimpleDateFormat logFormat;
    transient Activity parentActivity;
    transient Button closeButton;
    transient Button helpButton;
    transient Button submitButton;
    transient TextView footerView;
    transient TextView statusView;

    public PreviewHolder() {
        this.sampleTag = new String("a");
        this.pageSize = 5;
        this.batchSize = 5;
        this.clock = Calendar.getInstance();
        // timeFormat, dateFormat and logFormat are three separate default-pattern formatters, so
        // they produce the same output unless a pattern is later applied to one of them.
        this.timeFormat = new SimpleDateFormat();
        this.dateFormat = new SimpleDateFormat();
        this.emptyLabel = new String("a");
        this.delayMillis = 10L;
        this.logFormat = new SimpleDateFormat();
    }

    /**
     * Returns null even though it builds six TextViews; none of them is attached or returned.
     */
    public Object buildLayout() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return null;
    }

    public Object collectRows() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 in every case; it counts no rows.
     */
    int measureRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }

    public static void initPreview() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    /**
     * Removes nothing: it only formats the current date twice and discards both strings, leaving
     * every field as it was.
     */
    public void clearEntries() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after one discarded date format; no counter field is set.
     */
    static int initCounter() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
