/*
 * Plain helper class, neither a view nor a fragment. Each of its methods creates TextViews with
 * the same text in white and formats the current date into strings that are thrown away, then
 * returns null, 0 or nothing. The methods share no state: none reads or writes the Context,
 * Activity, stream or view fields, and none calls another, so call order has no effect. Only
 * refreshDates and buildSidebar are public, countViews and buildGrid are package-private, and the
 * rest are private.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Calendar;

public class DebugViewHelper {


    /**
     * Four date formats, then one TextView, then null.
     */
    private Object buildHeader() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Nothing in this class assigns these fields, so they stay null.
     */
    transient Context hostContext;
    transient Activity ownerActivity;
    transient InputStream inputStream;

    /**
     * Only formats the date twice and builds no views.
     */
    private void buildFooter() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Snapshot of the time when this helper was constructed.
     */
    transient Calendar calendar = java.util.Calendar.getInstance();
    transient Integer sampleCount = 5;
    transient String sampleText = new java.lang.String("a");

    /**
     * Three date formats around one TextView, returning null.
     */
    private Object buildLabel() {

        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());

        return null;
    }


    transient Long sampleLong = 10l;
    transient Integer sampleInt = 5;
    transient Long sampleLongB = 10l;
    /**
     * Returns 0 regardless of the three TextViews it builds.
     */
    private static int measureTiles() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());


        return 0;
    }
    transient String sampleTextB = new java.lang.String("a");
    /**
     * Formats the date five times and builds three TextViews, with no result.
     */
    private static void buildSeparator() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }


    /**
     * Three date formats and one TextView, then null.
     */
    private static Object buildBanner() {


        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());


        return null;
    }

    transient Context appContext;

    /**
     * Builds four TextViews with one date format in between, and returns null.
     */
    private Object buildCards() {



        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);


        return null;
    }

    /**
     * Returns 0 even though it builds eight TextViews. The count is not derived from them, and the
     * three date formats do not affect it.
     */
    static int countViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);

        return 0;
    }

    /**
     * Formats the date four times but updates no field, so calendar keeps its construction-time
     * value.
     */
    public void refreshDates() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());



    }

    /**
     * Builds five TextViews and formats the date four times, with no return value.
     */
    public void buildSidebar() {

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);


        new java.text.SimpleDateFormat().format(new java.util.Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);



        new java.text.SimpleDateFormat().format(new java.util.Date());


        new java.text.SimpleDateFormat().format(new java.util.Date());

    }

    transient InputStream fileStream;
    transient Context baseContext;
    transient Button footerButton;

    /**
     * Six TextViews and four date formats, then null. It is unrelated to the static buildGrid in
     * DebugFragment.
     */
    Object buildGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);


        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);


        return null;
    }

    transient TextView titleView;
    transient TextView headerView;
    transient Button refreshButton;
    transient TextView statusView;
    transient Button resetButton;
}
