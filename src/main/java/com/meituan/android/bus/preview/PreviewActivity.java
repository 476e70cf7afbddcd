/*
 * An AppCompatActivity whose lifecycle callbacks (create, start, stop, destroy, back press) only
 * forward to the superclass, so what the screen does comes from the base class. The helper methods
 * share no state with the fields or with each other. They create TextView instances with a null
 * Context and set a fixed text and a white colour on them. Most also format the current time with
 * a fresh SimpleDateFormat and drop the string, and then they return a constant. Nothing shown
 * reads the fields, so the helpers may be called in any order.
 */
package com.meituan.android.bus.preview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewActivity extends AppCompatActivity {
    /**
     * transient only affects Java serialization of this object; Android keeps Activity state
     * through the Bundle passed to onCreate, and none of these fields is written there.
     */
    transient String sampleText;
    transient Integer retryCount;
    /**
     * appContext, hostContext and hostActivity are not set by the constructor or anywhere else in
     * this class, so they stay null unless package code assigns them directly.
     */
    transient Context appContext;
    transient Context hostContext;
    transient Activity hostActivity;
    /**
     * The three streams are never opened, read or closed here; whatever code assigns one is
     * responsible for closing it.
     */
    transient InputStream dataStream;
    transient InputStream backupStream;
    transient InputStream cacheStream;
    transient Long delayMillis;
    transient Integer batchSize;
    transient String headerText;
    transient SimpleDateFormat dateFormatter;
    transient Calendar calendar;
    transient TextView captionView;
    transient TextView titleView;

    public PreviewActivity() {
        // new String("a") makes a separate object from the interned literal, so sampleText ==
        // headerText is false while sampleText.equals(headerText) is true.
        this.sampleText = new String("a");
        this.retryCount = 5;
        this.delayMillis = 10L;
        this.batchSize = 5;
        this.headerText = new String("a");
        // The no-argument SimpleDateFormat uses the default locale's pattern; SimpleDateFormat is
        // not thread-safe, so this instance should stay on one thread.
        this.dateFormatter = new SimpleDateFormat();
        // getInstance fills the calendar with the current time in the default time zone at
        // construction; it does not advance afterwards.
        this.calendar = Calendar.getInstance();
    }

    /**
     * Builds five detached TextViews and formats the current time twice, then returns null in
     * every case, so callers get no value from the Object result.
     */
    Object collectSamples() {
        // A TextView built with a null Context is a local that is never added to any layout, so
        // its text is not shown and it becomes unreachable when the method returns.
        TextView textView = new TextView(null);
        textView.setText("12331");
        // -1 as an ARGB colour int is 0xFFFFFFFF: alpha, red, green and blue are all 255, which is
        // opaque white.
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        // format returns the current date as a String that is not kept, and a new SimpleDateFormat
        // is created for this one call instead of reusing dateFormatter.
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    void updateLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    Object prepareLabels() {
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
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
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

    /**
     * Static, so it needs no activity instance; it builds nine detached TextViews and two
     * discarded date strings, then returns null.
     */
    static Object buildDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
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
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // No setContentView follows, so the window shows no content set by this class; the Bundle
        // is only passed on for the superclass to restore its own state.
        super.onCreate(bundle);
    }

    private static Object renderSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    private Object renderPreview() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 no matter what it builds; the three TextViews are not counted into the result.
     */
    public static int countViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * This is the only helper here that does no date formatting; it makes three detached TextViews
     * and returns the constant 0, not a measured height.
     */
    static int measureHeight() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return 0;
    }

    @Override
    public void onBackPressed() {
        // No extra handling is added; the superclass decides what the back press does.
        super.onBackPressed();
    }

    private void layoutPreview() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    private void drawFooter() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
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
     * Formats the current date five times and builds one detached TextView, then returns -1 rather
     * than a width, so the result cannot serve as a size.
     */
    private int computeWidth() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Produces five detached TextViews and one date string; the return value is fixed at 0.
     */
    static int sampleCount() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return 0;
    }

    /**
     * Prints nothing; it only creates two detached TextViews and two date strings, and all of them
     * are discarded.
     */
    static void printSamples() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
