/*
 * Holds Android and formatting references alongside routines that each create TextView objects
 * with the same text in white and format the current time with default SimpleDateFormat patterns.
 * Only buildLabel reads instance state, through hostContext. Every other routine works only on
 * locals it creates, and each returns a constant (0 or null) or nothing. No method calls another,
 * so they can be invoked in any order.
 */
package com.meituan.android.bus.you.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * There is no constructor logic beyond the field initializers below, so each new instance creates
 * two SimpleDateFormat objects and boxes 10L.
 */
public class DummyHelper {

    /**
     * transient keeps these references out of default Java serialization. No method in this class
     * assigns them, so they remain null unless code in the same package sets them.
     */
    transient Activity hostActivity;

    // 核心 Android 组件
    transient Context hostContext;
    transient Context appContext;
    transient Button actionButton;
    transient TextView textField;

    transient InputStream streamField;

    /**
     * The local dateFormat in buildLabel shadows this field, so that method never reads it.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Autoboxing goes through Long.valueOf, which caches -128 to 127, so 10 shares the cached Long
     * instance.
     */
    transient Long idLong = 10L;

    /**
     * new String makes a distinct object equal to the literal "a", so == against the literal is
     * false while equals is true.
     */
    transient String placeholderText = new String("a");

    transient SimpleDateFormat secondFormat = new SimpleDateFormat();

    /**
     * Returns null in every case. When hostContext is set it builds a white label on that context;
     * when it is null the view step is skipped.
     */
    public Object buildLabel() {
        // A no-arg SimpleDateFormat uses the default pattern and symbols of the default locale, so
        // the text varies with device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());


        // This is the only branch in the class that hands a real Context to TextView; with
        // hostContext null nothing is created.
        if (hostContext != null) {
            TextView labelView = new TextView(hostContext);
            labelView.setText("12331");
            // Color.WHITE is opaque white, the ARGB int 0xFFFFFFFF.
            labelView.setTextColor(Color.WHITE);
        }
        return null;
    }

    /**
     * Creates two identical white labels; both stay local and are dropped when the method returns.
     */
    private void buildTwoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 whatever the clock reads; the formatted date stays local.
     */
    static int formatDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());


        return 0;
    }

    /**
     * Returns null after building one label and formatting the current time.
     */
    private static Object buildEmptyLabel() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());


        return null;
    }

    private static void buildThreeLabelsFormat() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

    }

    /**
     * Interleaves three labels with five date formats. Each formatter is a fresh instance, so none
     * share state. Each also reads the clock separately, so the strings can differ if the time
     * shown by the default pattern changes between calls.
     */
    static void buildThreeLabels() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String currentDate4 = dateFormat4.format(new Date());

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);

    }


    /**
     * Returns 0 regardless of the three labels and two dates it produces.
     */
    static int countLabels() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        return 0;
    }

    static void buildDateLabels() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

    }

    /**
     * Despite the local names, all three formatters use the same default pattern, so the three
     * strings share one layout.
     */
    void formatThreeDates() {
        SimpleDateFormat dateFormatVer = new SimpleDateFormat();
        String currentDateHyphen = dateFormatVer.format(new Date());

        SimpleDateFormat dateFormatChan = new SimpleDateFormat();
        String currentDateSlash = dateFormatChan.format(new Date());

        SimpleDateFormat dateFormatPre = new SimpleDateFormat();
        String currentDateReversed = dateFormatPre.format(new Date());

    }

}
