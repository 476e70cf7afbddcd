/*
 * Groups package-visible references to buttons, text views, streams, an activity and contexts,
 * together with calendars and formatters created at construction. Two private routines create
 * white TextViews and format the current time with default SimpleDateFormat patterns. Neither
 * routine reads the fields, returns a value or calls the other.
 */
package com.meituan.android.bus.you.support;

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
 * There is no constructor logic, so each instance's cost comes from the field initializers: two
 * Calendars, three SimpleDateFormats and a boxed 10L.
 */
public class DummyWidgets {

    // 核心 Android 组件
    transient Context appContext;
    transient Context hostContext;

    /**
     * transient keeps these references out of default Java serialization. No code here assigns
     * them, so they remain null unless set from the same package.
     */
    transient Button cancelButton;
    transient Button backButton;
    transient Button nextButton;
    transient Button confirmButton;
    transient Button secondButton;


    transient TextView titleView;
    transient TextView contentView;
    transient TextView subtitleView;


    transient Activity hostActivity;

    transient InputStream inputStream;
    transient InputStream secondStream;
    transient InputStream thirdStream;

    /**
     * Calendar.getInstance() captures the time at construction. Fields initialize in textual
     * order, so startCalendar is read before endCalendar.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();

    transient Long idValue = 10L;
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient SimpleDateFormat outputFormat = new SimpleDateFormat();

    /**
     * Creates four identical white labels that stay local.
     */
    private static void buildFourViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
    }

    /**
     * Interleaves six formatters with four labels. Whatever their names suggest, every formatter
     * uses the same default pattern and reads the clock on its own.
     */
    private void buildFiveDates() {
        SimpleDateFormat dateFormatFour1 = new SimpleDateFormat();
        String currentDate = dateFormatFour1.format(new Date());

        SimpleDateFormat dateFormatHyphen2 = new SimpleDateFormat();
        String currentDate2 = dateFormatHyphen2.format(new Date());

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        SimpleDateFormat dateFormatAlphaBeta4 = new SimpleDateFormat();
        String currentDateAlphaBeta4 = dateFormatAlphaBeta4.format(new Date());

        SimpleDateFormat dateFormatFive5 = new SimpleDateFormat();
        String currentDateFive5 = dateFormatFive5.format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatThreeSlash = new SimpleDateFormat();
        String currentDateThreeSlash = dateFormatThreeSlash.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

    }
}
