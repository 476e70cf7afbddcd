/*
 * Builds throwaway TextView objects from the application Context returned by
 * AppContextHolder.getContext() and formats the current time with new SimpleDateFormat objects.
 * Every method follows the same pattern. It constructs a TextView, sets the literal text "12331"
 * and a white text colour, and interleaves that with SimpleDateFormat construction and a
 * format(new Date()) call whose String result is dropped. The methods share no state with each
 * other or with the instance fields. Any value they return is a constant chosen in the code, so
 * callers learn nothing from it beyond the fact that no exception was thrown.
 */
package com.meituan.android.bus.sample;

import android.graphics.Color;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 创建临时 View 并格式化当前日期，结果均被丢弃。
 */
public class SampleViews {
    /**
     * transient keeps the field out of Java serialization. Calendar.getInstance() fixes its time
     * to the moment the instance is built, in the default time zone and locale, not to the time of
     * any later method call.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * A boxed Integer produced by autoboxing 5. As a wrapper type it can hold null, unlike an int,
     * so unboxing it after a null assignment would throw.
     */
    transient Integer threshold = 5;

    /**
     * A second Calendar taken by its own getInstance() call, so its time can differ from calendar
     * by the moment between the two field initializers.
     */
    transient Calendar otherCalendar = Calendar.getInstance();
    /**
     * The L suffix makes the literal a long, so autoboxing yields a Long rather than an Integer.
     */
    transient Long timeout = 10L;

    /**
     * Static, so it needs no SampleViews instance. It builds three TextViews and runs six date
     * formats in source order, then returns 0 whatever happened. Any exception from the context
     * lookup or from view construction propagates to the caller instead of producing a different
     * return code.
     */
    public static int createSampleLabels() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        // The no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale, so the formatted text varies by device locale. Each format call reads the clock
        // again through new Date().
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Private instance method that builds one TextView and formats the time twice. It returns null
     * as its Object result, so callers must not dereference what it returns.
     */
    private Object createSampleViewsB() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        return null;
    }

    /**
     * Creates six TextViews and four SimpleDateFormat instances in alternating order. Each
     * TextView gets the same text and colour, and the method returns null.
     */
    private Object createSampleViewsWithDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(AppContextHolder.getContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(AppContextHolder.getContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView6 = new TextView(AppContextHolder.getContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        return null;
    }

    /**
     * Static and void: it runs five date formats and five TextView constructions in the order
     * shown and reports nothing back, so only an exception can signal a problem.
     */
    private static void createSampleViewsD() {
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView5 = new TextView(AppContextHolder.getContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(AppContextHolder.getContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * Builds two white-text TextViews and returns the constant 0; no date formatting happens here.
     */
    private static int createSampleViewsE() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-private: four TextViews and five date formats, all held in locals, with no return
     * value.
     */
    void createSampleViewsF() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView4 = new TextView(AppContextHolder.getContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView6 = new TextView(AppContextHolder.getContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1, unlike the static int methods that return 0. The value is a constant and is not
     * derived from the four TextViews and four formats built first.
     */
    int createSampleViewsG() {
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView5 = new TextView(AppContextHolder.getContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(AppContextHolder.getContext());
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView10 = new TextView(AppContextHolder.getContext());
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Three TextViews and five formatted dates, with no return value.
     */
    void createSampleViewsH() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView6 = new TextView(AppContextHolder.getContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }

    /**
     * The only method in this class that creates no view. It formats the current time three times
     * and never calls AppContextHolder.getContext().
     */
    public void createSampleViewsI() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
    }

    /**
     * Formats the time, builds a single TextView, then formats the time again, in that fixed order
     * on the calling thread.
     */
    public void createSampleViewsJ() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
    }

}
