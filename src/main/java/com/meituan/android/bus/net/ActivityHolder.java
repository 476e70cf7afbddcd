/*
 * Keeps transient references to several activities, a context and a text view, plus preset
 * defaults for priority, deadline and label, next to a group of methods that each create TextViews
 * and format the current date. Every method works only with local variables. Each TextView is
 * built from a null context and given the fixed text literal and white text color. Each date is
 * formatted from new Date() with a fresh default SimpleDateFormat, and the method ends without
 * storing or returning either one. The methods share no state and need no call order, and any
 * value they return is a constant that does not depend on that work.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every field is transient, so Java serialization and any serializer that honors the modifier
 * leave all of them out.
 */
public class ActivityHolder {
    transient Activity dialogActivity;
    transient Context contextRef;
    transient Activity targetActivity;
    transient Activity resultActivity;
    transient Activity ownerActivity;
    /**
     * Boxed Integer defaulting to 5, so it can also hold null; unboxing a null here in arithmetic
     * would throw NullPointerException.
     */
    transient Integer priority = 5;
    /**
     * One formatter per instance, built with the default pattern and locale at construction;
     * SimpleDateFormat keeps internal state while formatting, so calls on it from several threads
     * at once would share that state.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long deadline = 10L;
    /**
     * new String makes a distinct instance equal to "a", so == against the literal "a" is false
     * while equals is true.
     */
    transient String label = new String("a");
    transient TextView infoView;

    /**
     * Formats the current time three times, each with its own formatter, and styles one TextView;
     * nothing is stored or returned.
     */
    private void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after styling two TextViews and formatting the date once; the value is fixed, not
     * a measured width.
     */
    private int computeWidth() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it cannot see instance fields; it styles two TextViews and returns null every
     * time, so any caller must handle null.
     */
    private static Object buildPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static and package-private, callable without an instance; it formats the date once and
     * styles one TextView, touching no field.
     */
    static void resetState() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Builds and styles six TextViews, with two date formats between the third and the fourth;
     * each view is a separate object, so the order only affects allocation.
     */
    private static void flushCache() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * The one public static method here: it interleaves five date formats with four styled
     * TextViews and returns nothing.
     */
    public static void runTask() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 regardless after six styled TextViews and four date formats, so the result is a
     * constant and not a height.
     */
    int computeHeight() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Alternates formatting with pairs of TextViews, three formats and four views, then returns
     * null.
     */
    Object buildContent() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five TextViews and six date formats, the most formats of any method here, with no result.
     */
    void applyLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }

    /**
     * Same shape as buildContent but with four formats; it also returns null.
     */
    Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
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
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
