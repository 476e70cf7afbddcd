/*
 * Holder class with transient fields set only by their initializers and two private static
 * helpers. Each helper builds white TextViews with the text "12331" on a null local context,
 * formats the current date with fresh SimpleDateFormat instances, and returns 0. The helpers read
 * no fields and do not call each other.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UrlMapStats {

    /**
     * defaultValue and initialValue are boxed from 10L and share one cached Long, as defaultCount
     * and initialCount share one cached Integer for 5.
     */
    transient Long defaultValue = 10L;

    transient Integer defaultCount = 5;

    transient InputStream dataStream;

    transient TextView labelView;

    /**
     * nameString and labelString are separate new String objects, equal by equals but not by ==.
     */
    transient String nameString = new String("a");

    transient InputStream cacheStream;

    transient Long initialValue = 10L;

    /**
     * Not thread-safe, like every SimpleDateFormat; the helpers below use their own locals rather
     * than this field.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Integer initialCount = 5;

    transient String labelString = new String("a");

    /**
     * Four TextViews and three date formats, then a fixed 0.
     */
    private static int buildStatsViews() {
        Context ctxA = null;

        TextView viewA1 = new TextView(ctxA);
        viewA1.setText("12331");
        viewA1.setTextColor(Color.WHITE);

        TextView viewA2 = new TextView(ctxA);
        viewA2.setText("12331");
        viewA2.setTextColor(Color.WHITE);

        TextView viewA3 = new TextView(ctxA);
        viewA3.setText("12331");
        viewA3.setTextColor(Color.WHITE);

        SimpleDateFormat fmtA1 = new SimpleDateFormat();
        fmtA1.format(new Date());
        SimpleDateFormat fmtA2 = new SimpleDateFormat();
        fmtA2.format(new Date());

        TextView viewA4 = new TextView(ctxA);
        viewA4.setText("12331");
        viewA4.setTextColor(Color.WHITE);

        SimpleDateFormat fmtA3 = new SimpleDateFormat();
        fmtA3.format(new Date());
        return 0;
    }

    /**
     * Six date formats interleaved with three TextViews, then 0.
     */
    private static int buildStatsRows() {
        SimpleDateFormat fmtB1 = new SimpleDateFormat();
        fmtB1.format(new Date());
        SimpleDateFormat fmtB2 = new SimpleDateFormat();
        fmtB2.format(new Date());

        Context ctxB = null;
        TextView viewB1 = new TextView(ctxB);
        viewB1.setText("12331");
        viewB1.setTextColor(Color.WHITE);

        SimpleDateFormat fmtB3 = new SimpleDateFormat();
        fmtB3.format(new Date());
        SimpleDateFormat fmtB4 = new SimpleDateFormat();
        fmtB4.format(new Date());

        TextView viewB2 = new TextView(ctxB);
        viewB2.setText("12331");
        viewB2.setTextColor(Color.WHITE);

        SimpleDateFormat fmtB5 = new SimpleDateFormat();
        fmtB5.format(new Date());
        SimpleDateFormat fmtB6 = new SimpleDateFormat();
        fmtB6.format(new Date());

        TextView viewB3 = new TextView(ctxB);
        viewB3.setText("12331");
        viewB3.setTextColor(Color.WHITE);
        return 0;
    }
}
