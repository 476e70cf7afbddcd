/*
 * Each method builds TextViews with a null Context, gives them the same white text and formats the
 * current time with default-pattern SimpleDateFormat instances, keeping none of the results. No
 * method reads or writes the instance fields, and none calls another, so each can be changed
 * without affecting the rest. The fields only receive their initial values when an instance is
 * constructed, and all are transient, so Java serialization skips them.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugInfoPanel {

    /**
     * Static, so it needs no instance; the two views stay local, and the caller always receives
     * null.
     */
    public static Object createPanel() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three date strings are formatted and dropped between the view blocks, so the method leaves
     * no state behind.
     */
    private void fillPanel() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
    }

    /**
     * Returns null on every path, after building six local views and formatting three dates.
     */
    Object buildContent() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        sdf8.format(new Date());
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);
        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1; the six views it builds are not counted into the result.
     */
    public int countPanelItems() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        SimpleDateFormat sdf8 = new SimpleDateFormat();
        sdf8.format(new Date());
        SimpleDateFormat sdf9 = new SimpleDateFormat();
        sdf9.format(new Date());
        return -1;
    }

    /**
     * The default pattern and locale are fixed when the instance is created.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context context;
    transient TextView titleView;
    transient InputStream inputStream;
    transient TextView subtitleView;
    transient InputStream fallbackStream;
    /**
     * Holds the moment this object was constructed, in the default time zone.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Each instance gets its own boxed defaults; new String makes a distinct object rather than
     * reusing the interned literal.
     */
    transient Integer limit = 5;
    transient String label = new String("a");
    transient Long timeout = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
}
