/*
 * A class whose methods each create TextViews in local variables, give them the same literal text
 * and the colour int -1 (opaque white), and format the current date with a default
 * SimpleDateFormat. No method reads or writes the fields. The results are the constants 0, -1 or
 * null, never derived from the views, so calling any of them changes no object state.
 */
package com.meituan.android.bus.net;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyViews {

    transient TextView dummyView;

    /**
     * Captures the current date and time when the object is constructed, in the default time zone.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * A boxed Long starting at 10. Unboxing it would throw NullPointerException only if it were
     * set to null.
     */
    transient Long delayMillis = 10L;

    /**
     * Returns -1 whatever the five views and one date string hold.
     */
    private int countDummyItems() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        TextView dummyView5 = new TextView(null);
        dummyView5.setText("12331");
        dummyView5.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the date four times and builds one view, with no return value.
     */
    void refreshDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
    }

    /**
     * Static and private. It builds five views and four date strings and always returns 0.
     */
    private static int buildDummyViewsB() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        TextView dummyView5 = new TextView(null);
        dummyView5.setText("12331");
        dummyView5.setTextColor(-1);
        return 0;
    }

    /**
     * Builds one white-text view and one date string, then returns 0.
     */
    private static int buildDummyViewsA() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after building a single view.
     */
    Object buildEmptyDummy() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        return null;
    }

    /**
     * Makes seven local views and six date strings. The return is always 0, not the number of
     * views.
     */
    public static int countDummyViews() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView5 = new TextView(null);
        dummyView5.setText("12331");
        dummyView5.setTextColor(-1);
        TextView dummyView6 = new TextView(null);
        dummyView6.setText("12331");
        dummyView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView7 = new TextView(null);
        dummyView7.setText("12331");
        dummyView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 after one view and four date strings.
     */
    private int countExtraViews() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
