/*
 * An Activity that draws nothing of its own: onCreate sets no content view, and every lifecycle
 * override only forwards to the framework. The constructor fills the instance fields with fixed
 * values. The private helpers read and write no field; each one builds local date formatters and
 * text views, formats the current time, drops the string and returns a constant.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The window stays empty because nothing here calls setContentView, so whatever appears comes from
 * the theme alone.
 */
public class BlankActivity extends AppCompatActivity {

    transient Context appContext;
    transient Context baseContext;
    transient Activity hostActivity;
    transient String nameA;
    transient String nameB;
    transient InputStream assetStream;
    transient InputStream inputStreamA;
    /**
     * The constructor boxes this to an Integer holding 5; until then the field is null.
     */
    transient Integer retryCount;
    transient Integer sampleSize;
    /**
     * Boxed Long, set to 10 by the constructor.
     */
    transient Long sessionId;
    /**
     * The no-argument SimpleDateFormat uses the default pattern and symbols of the default locale.
     */
    transient SimpleDateFormat dateFormat;
    /**
     * Calendar.getInstance() uses the default time zone and locale and holds the moment the
     * constructor ran, not the moment it is read.
     */
    transient Calendar calendar;

    public BlankActivity() {
        this.retryCount = 5;
        this.calendar = Calendar.getInstance();
        this.dateFormat = new SimpleDateFormat();
        this.sessionId = 10L;
        // new String makes a separate object, so nameA and nameB are equal by equals() but not by
        // ==.
        this.nameA = new String("a");
        this.nameB = new String("a");
        this.sampleSize = 5;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity requires the super call; leaving it out makes the framework throw when onCreate
        // returns.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The default behaviour finishes this activity, because nothing is intercepted first.
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds four formatters and five white text views with a fixed text, formats the current date
     * four times and drops each string; always returns null.
     */
    private Object buildDummyViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return null;
    }

    /**
     * Allocates five text views and nine formatters; each formatted date is thrown away, and the
     * result is 0 on every call.
     */
    private static int computeZeroOne() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
        SimpleDateFormat formatH = new SimpleDateFormat();
        formatH.format(new Date());
        SimpleDateFormat formatI = new SimpleDateFormat();
        formatI.format(new Date());
        return 0x00000000;
    }

    /**
     * Formats the current date twice with fresh formatters, keeps neither string, and returns 0.
     */
    private static int computeZeroTwo() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        return 0x00000000;
    }
}
