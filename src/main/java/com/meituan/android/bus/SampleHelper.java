/*
 * Plain helper class with static and instance methods that format the current time and build white
 * TextViews with a null Context, keeping everything in locals. No method reads the fields or calls
 * another, and none takes arguments. Each method's return value is a constant: null, 0 or -1, or
 * nothing for the void ones. Calls can therefore come in any order and any number of times.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleHelper {

    /**
     * Transient fields are skipped by Java serialization. calendar is filled by
     * Calendar.getInstance at construction, so it holds the creation time in the default time zone
     * and locale. That time does not advance afterwards.
     */
    transient InputStream inputStream;
    transient Context context;
    transient Button button;
    transient Activity activity;
    transient Context context2;
    transient TextView textView;
    transient InputStream inputStream2;
    transient Button button2;
    transient TextView textView2;
    transient Button button3;
    transient Activity activity2;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat format = new SimpleDateFormat();
    transient Long aLong = 10L;
    transient Integer integer = 5;
    transient Long aLong2 = 10L;
    transient Integer integer2 = 5;

    /**
     * Runs eleven brace blocks: seven format a timestamp and four build a white label. Each block
     * scopes its own date, format or textView, so the same local names can be reused without
     * clashing.
     */
    private static void populateSamples() {
        {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat();
            // The formatted string is computed and dropped; only the formatting work itself runs.
            format.format(date);
        }
        {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(date);
        }
        {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        }
        {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        }
        {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(date);
        }
        {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(date);
        }
        {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(date);
        }
        {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        }
        {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(date);
        }
        {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        }
        {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(date);
        }
    }

    /**
     * Builds two white labels and always returns null, so neither label reaches the caller.
     */
    public static Object buildSampleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private static. It builds one label and one timestamp and always returns 0, whatever
     * the current time formats to.
     */
    static int countSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);


        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);


        return 0;
    }

    /**
     * Formats two timestamps and builds eight white labels. Nothing is stored or returned.
     */
    void refreshSamples() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);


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

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);


    }

    /**
     * Formats eleven timestamps and builds two labels, then always returns -1. No probe result is
     * derived from the work done here.
     */
    public int probeSamples() {
        Date date = new Date();
        // Each timestamp in this method has its own formatter with the default pattern and locale,
        // so no SimpleDateFormat instance is reused across the eleven calls.
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);


        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

        Date date4 = new Date();
        SimpleDateFormat format4 = new SimpleDateFormat();
        String strDate4 = format4.format(date4);

        Date date5 = new Date();
        SimpleDateFormat format5 = new SimpleDateFormat();
        String strDate5 = format5.format(date5);

        Date date6 = new Date();
        SimpleDateFormat format6 = new SimpleDateFormat();
        String strDate6 = format6.format(date6);

        Date date7 = new Date();
        SimpleDateFormat format7 = new SimpleDateFormat();
        String strDate7 = format7.format(date7);

        Date date11 = new Date();
        SimpleDateFormat format11 = new SimpleDateFormat();
        String strDate11 = format11.format(date11);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        Date date8 = new Date();
        SimpleDateFormat format8 = new SimpleDateFormat();
        String strDate8 = format8.format(date8);

        Date date9 = new Date();
        SimpleDateFormat format9 = new SimpleDateFormat();
        String strDate9 = format9.format(date9);

        Date date10 = new Date();
        SimpleDateFormat format10 = new SimpleDateFormat();
        String strDate10 = format10.format(date10);


        return -1;
    }
}
