/*
 * Holds transient references to contexts, activities, buttons and text, plus preset calendars,
 * formatters, an input stream and numeric defaults. Next to them sit helper methods that each
 * format the current date with a fresh SimpleDateFormat and build TextViews from a null context,
 * carrying the fixed text literal and white color. No helper reads or writes a field, and none
 * keeps what it creates. Each returns null, 0, -1 or nothing, independent of its work, and none
 * needs another to run first.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Every field is transient, so serialization that honors the modifier leaves all of them out.
 */
public class InfoPanel {
    transient Context appContext;
    transient Activity hostActivity;
    transient TextView titleText;
    transient String subtitleText = new String("a");
    transient String labelText = new String("a");
    transient Button refreshButton;
    /**
     * Calendar.getInstance() captures the construction time in the default time zone and locale;
     * the start, end and current calendars are built one after another, so they hold nearly the
     * same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * Built with the default pattern and locale, like timeFormat and monthFormat, so the three
     * format identically until one is given its own pattern.
     */
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    /**
     * Has no initializer, so it starts as null and must be checked before reading.
     */
    transient InputStream inputStream;
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Boxed defaults: pageSize 5, with timeoutMillis and deadline both 10, each able to hold null.
     */
    transient Integer pageSize = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient Button closeButton;
    transient Activity parentActivity;
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Context baseContext;
    /**
     * keyText and valueText are separate String instances equal to "a", so == against the literal
     * is false.
     */
    transient String keyText = new String("a");
    transient String valueText = new String("a");
    transient Long deadline = 10L;
    transient Calendar currentCalendar = Calendar.getInstance();

    /**
     * Static; five TextViews from a null context and six date formats, four before the second view
     * and two at the end, then null.
     */
    static Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void clearState() {
    }

    /**
     * Four TextViews and four date formats, with a score of 0 every time.
     */
    private static int computeScore() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public static; six TextViews and two date formats, and the total is always 0.
     */
    public static int computeTotal() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Two date formats, then two TextViews; returns 0.
     */
    static int countItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Five TextViews and four date formats; returns null.
     */
    private static Object buildTable() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Seven TextViews and four date formats, the most views of any helper here; returns 0.
     */
    static int sumValues() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Only styles two TextViews and sets up no field, so an instance's state is the same before
     * and after.
     */
    static void initialize() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Three date formats, then three TextViews; the status returned is null.
     */
    Object computeStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two date formats and a null result, with no views built.
     */
    Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public; five date formats around three TextViews, and no styling reaches any field or view
     * outside the method.
     */
    public void applyStyle() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Public; formats the date once and returns -1, a fixed status.
     */
    public int getStatus() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Three date formats and a null result.
     */
    Object buildSection() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five date formats and two TextViews; no rows or fields are touched.
     */
    void flushRows() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }
}
