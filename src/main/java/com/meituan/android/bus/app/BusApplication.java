/*
 * Sets up the application class that Tinker starts first. The constructor hands Tinker a flag
 * value and the name of BusApplicationLike, which carries the lifecycle work; this class keeps
 * only instance fields and helper methods. Each helper builds local TextView objects labelled
 * "12331" and formats the current time with a new default-pattern SimpleDateFormat, discarding
 * every result. No helper reads or writes the fields or calls another helper, so they can run in
 * any order, and each returns nothing, a fixed int or null.
 */
package com.meituan.android.bus.app;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.tinker.loader.app.TinkerApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extending TinkerApplication means Tinker's loader runs in this class and forwards Application
 * callbacks to the delegate named in the constructor.
 */
public class BusApplication extends TinkerApplication {
    /**
     * transient excludes these fields from Java serialization; the view and context references
     * start as null.
     */
    transient Button firstButton;
    transient TextView label;
    transient Context firstContext;
    transient Button secondButton;
    transient Button thirdButton;
    transient Button fourthButton;
    transient Context secondContext;
    /**
     * Autoboxing goes through Integer.valueOf, so 5 is the shared cached instance (the cache
     * covers -128 to 127), not a new object.
     */
    transient Integer firstCount = 5;
    transient Integer secondCount = 5;
    /**
     * A default SimpleDateFormat uses the default pattern and symbols of the default locale;
     * SimpleDateFormat is not thread-safe, so this instance must not be shared across threads
     * without locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String("a") creates a separate object equal to the interned literal, so text == "a" is
     * false while text.equals("a") is true.
     */
    transient String text = new String("a");

    public BusApplication() {
        // 7 goes in as Tinker's flags argument. getName() keeps the delegate name in step with
        // class renames, but BusApplicationLike must keep the six-argument constructor Tinker uses
        // to create it reflectively.
        super(7, BusApplicationLike.class.getName());
    }

    /**
     * Order is three formats, a label, a format, a label, a final format. Colour -1 is 0xFFFFFFFF
     * in Android's ARGB packing, which is opaque white.
     */
    private static void formatDatesAndBuildLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Runs five formats and builds two white labels, then always returns 0.
     */
    public static int buildLabelsAfterFormatting() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Each format uses a fresh formatter, so no formatter state carries from one call to the next.
     */
    static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null whatever happens to the label it builds.
     */
    private static Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Three labels and four formats, then always -1; this is an instance method, but it touches no
     * instance field.
     */
    private int buildLabelsAndFormatDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four labels, then one format, then 0.
     */
    private static int buildFourLabels() {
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
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Three formats, each result dropped, then always -1.
     */
    int formatThreeDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Alternates three labels with three formats and returns nothing.
     */
    public void buildThreeLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    /**
     * Builds five labels and runs seven formats, in the interleaved order shown.
     */
    public void buildFiveLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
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
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four labels and two formats, then -1.
     */
    int buildLabelsWithDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    /**
     * One format first, then four white labels.
     */
    void buildLabelsAfterDate() {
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
    }

    /**
     * Fixed result with no side effects.
     */
    public int defaultResult() {
        return -1;
    }

    /**
     * Three labels and four formats; the return value is always null, not a label.
     */
    public Object createLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five formats and three labels, ending with two labels in a row.
     */
    void formatDatesThenBuildLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }
}
