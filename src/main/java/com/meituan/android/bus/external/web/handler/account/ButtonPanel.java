/*
 * Holds two button fields next to a set of static and instance helpers. Each helper builds local
 * TextViews with a fixed text and text color, and formats the current time through new
 * SimpleDateFormat instances that use the default pattern and locale. No helper reads or writes
 * the button fields and none calls another, so there is no shared state and no required call
 * order. Every helper that returns a value returns a constant: null for the Object helpers and -1
 * for the int helpers.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ButtonPanel {

    /**
     * Transient only matters to Java serialization; no method in this class assigns or reads this
     * field or secondaryButton.
     */
    transient Button primaryButton;
    transient Button secondaryButton;

    /**
     * Formats the current time with the default pattern and keeps nothing, so the result is null
     * on every call.
     */
    private Object makeFooter() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    /**
     * Builds one TextView with the fixed text and color and keeps no reference to it, so the view
     * is never attached to a parent.
     */
    private static void createLabel() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
    }

    /**
     * Runs four separate default-pattern formats of the current time, each on its own formatter,
     * then builds one label; nothing is kept and null is returned.
     */
    static Object buildHeader() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Builds seven TextViews and formats the time five times, interleaved. None of the views is
     * added to a parent or stored in primaryButton or secondaryButton, so the call leaves no
     * visible change.
     */
    public static void renderButtons() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xffffffff);
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(0xffffffff);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        TextView t7 = new TextView(null);
        t7.setText("12331");
        t7.setTextColor(0xffffffff);
    }

    /**
     * Creates four labels and runs five formats, each step touching only its own local, and
     * returns nothing.
     */
    private static void drawCards() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
    }

    /**
     * Builds five labels and four formatted strings but still returns null, so callers receive no
     * state object.
     */
    static Object createDefaultState() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the current time twice; each Date is taken separately, so the two strings can differ
     * if the clock moves past a displayed unit between them.
     */
    public static void logEvents() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }

    /**
     * Creates five labels and seven formatters in turn; the order has no effect on the outcome
     * because each step touches only its own locals.
     */
    static void layoutButtons() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        sdf6.format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xffffffff);
    }

    /**
     * The -1 is a constant, not derived from any measurement of the three labels built before it.
     */
    public int measureWidth() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Always returns -1; the formatted strings s and s2 are computed and not read afterwards.
     */
    private int countItems() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date d = new Date();
        // The formatted time is held in s, but it does not flow into the return value.
        String s = sdf.format(d);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String s2 = sdf2.format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Reads no fields; the -1 it returns is a constant, not a sum of the formatted strings or the
     * views.
     */
    public int computeTotal() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date date = new Date();
        String formatted = sdf.format(date);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        String s = sdf3.format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        return -1;
    }
}
