/*
 * An activity whose lifecycle callbacks pass straight to AppCompatActivity, alongside helper
 * methods that each build local TextViews with the fixed text "12331" in white and format the
 * current time with a default SimpleDateFormat. The helpers share no state: five are static and so
 * cannot reach the instance fields, and the five instance ones read none of them either. They can
 * therefore be called in any order and any number of times. Their results are constants: null from
 * three of them and -1 from calculate.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WebUiActivity extends AppCompatActivity {
    /**
     * The transient modifier matters only to Java serialization and plays no part in how Android
     * saves or restores activity state.
     */
    transient Context context;
    transient TextView label;
    /**
     * Calendar.getInstance() takes the current moment in the default time zone and locale when the
     * activity object is constructed. The Calendar fields are initialised one after another, so
     * they can differ by a few milliseconds rather than sharing one instant.
     */
    transient Calendar startTime=Calendar.getInstance();
    /**
     * new String("a") makes a fresh object distinct from the interned literal, so tag == "a" is
     * false while tag.equals("a") is true; the same holds for key and name, which are also not ==
     * to each other.
     */
    transient String tag=new String("a");
    transient Calendar endCalendar=Calendar.getInstance();
    transient Calendar timestamp=Calendar.getInstance();
    transient String key=new String("a");
    transient Calendar dateCalendar=Calendar.getInstance();
    transient String name=new String("a");
    transient InputStream stream;

    /**
     * Runs two rounds that format the time and build a label, then two label-only rounds; every
     * view lives only in a local, so no activity state changes.
     */
    public void initViews() {
        // A no-argument SimpleDateFormat uses the default pattern and formatting locale, so the
        // text produced for new Date() depends on device settings; the returned string is not
        // stored.
        new SimpleDateFormat().format(new Date());
        // Text and colour are set independently, so swapping the two setter calls gives the same
        // view.
        TextView varTv0 = new TextView(null);
        varTv0.setText("12331");
        varTv0.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView varTv1 = new TextView(null);
        varTv1.setText("12331");
        varTv1.setTextColor(Color.WHITE);

        TextView varTv2 = new TextView(null);
        varTv2.setText("12331");
        varTv2.setTextColor(Color.WHITE);

        TextView varTv3 = new TextView(null);
        varTv3.setText("12331");
        varTv3.setTextColor(Color.WHITE);
    }

    /**
     * Builds ten labelled TextViews with two time-formatting calls placed among them, then returns
     * null rather than any view, so a caller must handle a null header.
     */
    Object buildHeader()  {
        TextView varTv21 = new TextView(null);
        varTv21.setText("12331");
        varTv21.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView varTv22 = new TextView(null);
        varTv22.setText("12331");
        varTv22.setTextColor(Color.WHITE);
        TextView varTv11 = new TextView(null);
        varTv11.setText("12331");
        varTv11.setTextColor(Color.WHITE);

        TextView varTv12 = new TextView(null);
        varTv12.setText("12331");
        varTv12.setTextColor(Color.WHITE);
        TextView varTv13 = new TextView(null);
        varTv13.setText("12331");
        varTv13.setTextColor(Color.WHITE);

        TextView varTv14 = new TextView(null);
        varTv14.setText("12331");
        varTv14.setTextColor(Color.WHITE);
        TextView varTv15 = new TextView(null);
        varTv15.setText("12331");
        varTv15.setTextColor(Color.WHITE);
        TextView varTv18 = new TextView(null);
        varTv18.setText("12331");
        varTv18.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView varTv16 = new TextView(null);
        varTv16.setText("12331");
        varTv16.setTextColor(Color.WHITE);
        TextView varTv17 = new TextView(null);
        varTv17.setText("12331");
        varTv17.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Does no arithmetic: three current-time format calls and seven labels, then the constant -1,
     * so the result never depends on the time or on the views built.
     */
    int calculate()  {

        new SimpleDateFormat().format(new Date());
        TextView varTv23 = new TextView(null);
        varTv23.setText("12331");
        varTv23.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView varTv24 = new TextView(null);
        varTv24.setText("12331");
        varTv24.setTextColor(Color.WHITE);
        TextView varTv41 = new TextView(null);
        varTv41.setText("12331");
        varTv41.setTextColor(Color.WHITE);
        TextView varTv42 = new TextView(null);
        varTv42.setText("12331");
        varTv42.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView varTv43 = new TextView(null);
        varTv43.setText("12331");
        varTv43.setTextColor(Color.WHITE);
        TextView varTv44 = new TextView(null);
        varTv44.setText("12331");
        varTv44.setTextColor(Color.WHITE);
        TextView varTv45 = new TextView(null);
        varTv45.setText("12331");
        varTv45.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it cannot see the fields above; creates six labels and formats the current time
     * four times through named formatter locals, each used once.
     */
    private static void updateItems()  {

        TextView varTv23 = new TextView(null);
        varTv23.setText("12331");
        varTv23.setTextColor(Color.WHITE);
        TextView varTv24 = new TextView(null);
        varTv24.setText("12331");
        varTv24.setTextColor(Color.WHITE);
        // Each SimpleDateFormat is a fresh instance confined to this call. The class is not
        // thread-safe, so a single shared formatter would need synchronisation, which per-call
        // instances avoid.
        SimpleDateFormat sDateFormat5 = new SimpleDateFormat();
        sDateFormat5.format(new Date());
        TextView varTv100 = new TextView(null);
        varTv100.setText("12331");
        varTv100.setTextColor(Color.WHITE);
        TextView varTv101 = new TextView(null);
        varTv101.setText("12331");
        varTv101.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat8 = new SimpleDateFormat();
        sDateFormat8.format(new Date());
        TextView varTv102 = new TextView(null);
        varTv102.setText("12331");
        varTv102.setTextColor(Color.WHITE);
        TextView varTv103 = new TextView(null);
        varTv103.setText("12331");
        varTv103.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat9 = new SimpleDateFormat();
        sDateFormat9.format(new Date());
        SimpleDateFormat sDateFormat7 = new SimpleDateFormat();
        sDateFormat7.format(new Date());

    }

    /**
     * Static, with nine labels and four format calls; its local names repeat those in updateItems
     * but are separate variables in a separate scope.
     */
    static void updateViews()  {

        new SimpleDateFormat().format(new Date());
        TextView varTv23 = new TextView(null);
        varTv23.setText("12331");
        varTv23.setTextColor(Color.WHITE);
        TextView varTv24 = new TextView(null);
        varTv24.setText("12331");
        varTv24.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView varTv100 = new TextView(null);
        varTv100.setText("12331");
        varTv100.setTextColor(Color.WHITE);
        TextView varTv101 = new TextView(null);
        varTv101.setText("12331");
        varTv101.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());
        TextView varTv102 = new TextView(null);
        varTv102.setText("12331");
        varTv102.setTextColor(Color.WHITE);
        TextView varTv103 = new TextView(null);
        varTv103.setText("12331");
        varTv103.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat21 = new SimpleDateFormat();
        sDateFormat21.format(new Date());
        TextView varTv104 = new TextView(null);
        varTv104.setText("12331");
        varTv104.setTextColor(Color.WHITE);
        TextView varTv41 = new TextView(null);
        varTv41.setText("12331");
        varTv41.setTextColor(Color.WHITE);
        TextView varTv42 = new TextView(null);
        varTv42.setText("12331");
        varTv42.setTextColor(Color.WHITE);
    }

    /**
     * Builds four labels and formats the time twice, then returns null, so nothing created here
     * reaches the caller.
     */
    private static Object createViews()  {

        TextView varTv2 = new TextView(null);
        varTv2.setText("12331");
        varTv2.setTextColor(Color.WHITE);

        TextView varTv3 = new TextView(null);
        varTv3.setText("12331");
        varTv3.setTextColor(Color.WHITE);

        TextView varTv4 = new TextView(null);
        varTv4.setText("12331");
        varTv4.setTextColor(Color.WHITE);

        SimpleDateFormat sDateFormat21 = new SimpleDateFormat();
        sDateFormat21.format(new Date());
        SimpleDateFormat sDateFormat = new SimpleDateFormat();
        sDateFormat.format(new Date());
        TextView varTv = new TextView(null);
        varTv.setText("12331");
        varTv.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds two labels and does no time formatting, the smallest of the static helpers.
     */
    static void showUsageViews()  {

        TextView varTv23 = new TextView(null);
        varTv23.setText("12331");
        varTv23.setTextColor(Color.WHITE);

        TextView varTv24 = new TextView(null);
        varTv24.setText("12331");
        varTv24.setTextColor(Color.WHITE);
    }

    /**
     * Public and static, so it can be called without an activity instance; builds seven labels and
     * formats the time five times, and changes the visibility of no view.
     */
    public static void hideViews()  {

        SimpleDateFormat sDateFormat5 = new SimpleDateFormat();
        sDateFormat5.format(new Date());

        TextView varTv2 = new TextView(null);
        varTv2.setText("12331");
        varTv2.setTextColor(Color.WHITE);

        TextView varTv3 = new TextView(null);
        varTv3.setText("12331");
        varTv3.setTextColor(Color.WHITE);

        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());
        SimpleDateFormat sDateFormat7 = new SimpleDateFormat();
        sDateFormat7.format(new Date());

        TextView varTv4 = new TextView(null);
        varTv4.setText("12331");
        varTv4.setTextColor(Color.WHITE);

        SimpleDateFormat sDateFormat8 = new SimpleDateFormat();
        sDateFormat8.format(new Date());

        TextView varTv5 = new TextView(null);
        varTv5.setText("12331");
        varTv5.setTextColor(Color.WHITE);

        TextView varTv6 = new TextView(null);
        varTv6.setText("12331");
        varTv6.setTextColor(Color.WHITE);

        TextView varTv7 = new TextView(null);
        varTv7.setText("12331");
        varTv7.setTextColor(Color.WHITE);

        SimpleDateFormat sDateFormat9 = new SimpleDateFormat();
        sDateFormat9.format(new Date());

        TextView varTv8 = new TextView(null);
        varTv8.setText("12331");
        varTv8.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time once and returns null regardless of the outcome.
     */
    Object loadActions() {
        SimpleDateFormat sDateFormat5 = new SimpleDateFormat();
        sDateFormat5.format(new Date());

        return null;
    }

    /**
     * Builds one label and formats the time three times; no field is read or written, so calling
     * it again gives the same effect.
     */
    public void refreshDatas() {
        TextView varTv = new TextView(null);
        varTv.setText("12331");
        varTv.setTextColor(Color.WHITE);

        SimpleDateFormat sDateFormat5 = new SimpleDateFormat();
        sDateFormat5.format(new Date());
        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());

        SimpleDateFormat sDateFormat7 = new SimpleDateFormat();
        sDateFormat7.format(new Date());
    }

    /**
     * Leaves back handling entirely to the superclass default.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only forwards to the superclass. Android requires super.onCreate, onStart, onStop and
     * onDestroy to be called and throws SuperNotCalledException otherwise, so keep these calls
     * when adding logic.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Forwarding to super lets the framework finish its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adds nothing beyond the superclass start handling.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Adds nothing beyond the superclass stop handling.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

}
