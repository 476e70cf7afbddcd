/*
 * Static and instance helpers that build local TextViews and format the current date, discard
 * both, and return fixed values. None of these methods reads the transient fields.
 */
package com.meituan.android.bus.debug;

import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;

public class DebugUtils {

    transient Long limitValue = 10l;
    transient InputStream dataStream;

    /**
     * Returns 0 after one TextView and two date formats.
     */
    public static int buildCounts() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());

        return 0;
    }
    transient Button stateButton;
    transient InputStream stateStream;

    /**
     * Builds seven white TextViews and returns 0, whatever the fields hold.
     */
    private static int renderGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);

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

        return 0;
    }

    /**
     * Formats the current date four times with new formatters and returns null. It is an instance
     * method but reads no fields.
     */
    public Object buildTitle() {
        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());

        return null;
    }
}
