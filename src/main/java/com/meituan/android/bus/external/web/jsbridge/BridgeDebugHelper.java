/*
 * Holds a set of view, activity, stream and context references plus preset boxed numbers, a
 * Calendar and a date formatter, alongside helpers that each build white TextViews carrying the
 * text "12331" and format the current time with the default SimpleDateFormat pattern. The helpers
 * neither read nor write any field and do not call one another, so they can run in any order. Each
 * call starts from fresh local objects, keeps none of them, and returns nothing or a fixed value
 * (null, 0 or -1) rather than anything it built.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BridgeDebugHelper {

    /**
     * Every field in this class is transient, so Java serialization skips it; the view, activity,
     * stream and context fields start as null because nothing in this class assigns them.
     */
    transient Button firstButton;

    transient Activity firstActivity;

    transient Button secondButton;

    transient InputStream inputStream;

    transient TextView firstTextView;

    transient Activity secondActivity;

    transient Button thirdButton;

    transient TextView secondTextView;

    transient Button fourthButton;

    transient Button fifthButton;

    transient Context context;

    /**
     * Boxed Integer starting at 5, the same start value as secondCount and thirdCount; being a
     * wrapper, it can later be set to null.
     */
    transient Integer firstCount = 5;

    transient Integer secondCount = 5;

    /**
     * Created once per instance, so it holds the time of construction in the default time zone and
     * locale, not the time of any later use.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Boxed Long starting at 10, matching secondNumber and thirdNumber.
     */
    transient Long firstNumber = 10L;

    transient Long secondNumber = 10L;

    transient Long thirdNumber = 10L;

    /**
     * Uses the default pattern and locale; a SimpleDateFormat is not thread-safe, so one shared
     * instance must not format from several threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Integer thirdCount = 5;

    /**
     * Builds three labels and formats the current time four times; the formatted strings are not
     * stored and the method always returns null.
     */
    private Object buildLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        // -1 as a colour int is 0xFFFFFFFF, which is opaque white.
        firstLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static counterpart: three labels and four formatted timestamps, with 0 returned on every
     * call.
     */
    private static int createLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        return 0;
    }

    /**
     * Builds a single label and always returns null.
     */
    private Object createLabel() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        return null;
    }

    /**
     * Two labels and one formatted timestamp; the result is always null.
     */
    static Object createLabelPair() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two labels and two formatted timestamps, with no result.
     */
    static void formatDatesWithLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four formatted timestamps around a single label; returns -1 on every call.
     */
    int formatDatesWithLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Seven labels and four formatted timestamps, none of which outlive the call.
     */
    void createManyLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(-1);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(-1);
        TextView seventhLabel = new TextView(null);
        seventhLabel.setText("12331");
        seventhLabel.setTextColor(-1);
    }
}
