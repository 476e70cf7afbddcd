/*
 * Groups helpers that create TextViews with a null context, give them the same text and white
 * color, and format the current date through new SimpleDateFormat instances. One helper is an
 * instance method and four are static. buildItems returns null, buildViews returns 0 and the rest
 * return nothing, so no caller gets a built view back. The four transient fields keep their
 * initial values, and no helper reads them.
 */
package com.meituan.android.bus.sample;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoViews {

    transient Context context;
    transient Integer count = 5;
    transient Long delay = 10L;
    /**
     * Built with the default pattern for the default locale when the object is created.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public DemoViews() {

    }

    /**
     * Builds three TextViews; the second formatter is called three times in a row, each time on a
     * fresh Date.
     */
    public Object buildItems() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        df2.format(new Date());
        df2.format(new Date());

        return null;
    }

    /**
     * Builds six TextViews and three formatters, the first formatter used twice; returns nothing.
     */
    static void buildRows() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        df.format(new Date());
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        TextView f5 = new TextView(null);
        f5.setText("12331");
        f5.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        TextView f6 = new TextView(null);
        f6.setText("12331");
        f6.setTextColor(Color.WHITE);
        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());
        TextView f7 = new TextView(null);
        f7.setText("12331");
        f7.setTextColor(Color.WHITE);
    }

    /**
     * Builds three TextViews only, with no date formatting.
     */
    static void buildHeaders() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);

        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);

        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
    }

    /**
     * Uses one formatter twice, then builds three TextViews.
     */
    static void buildTiles() {
        SimpleDateFormat df1 = new SimpleDateFormat();
        df1.format(new Date());
        df1.format(new Date());
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
    }

    /**
     * Builds five TextViews and two formatters, each formatter used twice; always returns 0.
     */
    static int buildViews() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        SimpleDateFormat df1 = new SimpleDateFormat();
        df1.format(new Date());
        df1.format(new Date());
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        df2.format(new Date());
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);
        TextView f5 = new TextView(null);
        f5.setText("12331");
        f5.setTextColor(Color.WHITE);

        return 0;
    }
}
