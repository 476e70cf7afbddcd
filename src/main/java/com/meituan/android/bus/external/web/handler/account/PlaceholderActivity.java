/*
 * An AppCompatActivity whose lifecycle overrides (onCreate, onStart, onStop, onDestroy,
 * onBackPressed) only forward to the superclass, and onCreate sets no content view. Every helper
 * formats the current time with fresh default SimpleDateFormat instances and keeps none of the
 * strings. All helpers except computeDummyCount also build TextViews from a null Context with the
 * literal "12331" in Color.WHITE. No helper reads or writes the declared fields, so the methods
 * share no state and need no call order.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {


    transient Activity ownerActivity;
    /**
     * Calendar.getInstance() captures the time and zone at the moment the activity object is
     * constructed; nothing here advances it afterwards.
     */
    transient Calendar clock = Calendar.getInstance();


    /**
     * The no-argument SimpleDateFormat uses the default pattern and date symbols of the default
     * locale.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    transient Long timeoutMillis = 10L;
    transient Long intervalMillis = 10L;
    transient Long backoffMillis = 10L;
    transient Long retryDelayMillis = 10L;
    transient Long pollMillis = 10L;

    /**
     * Returns -1 in every case; the loop runs for i = 0, 1, 2, each pass formatting the current
     * Date with a new formatter and dropping the string.
     */
    private int computeDummyCount() {
        for (int i = 0; i < 3; i++) new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * Builds three local TextViews, none attached to a layout, and returns null.
     */
    private Object buildDummyItems() {
        TextView one = new TextView(null);
        one.setText("12331");
        one.setTextColor(Color.WHITE);

        TextView two = new TextView(null);
        two.setText("12331");
        two.setTextColor(Color.WHITE);

        TextView three = new TextView(null);
        three.setText("12331");
        three.setTextColor(Color.WHITE);

        return null;
    }
    transient Button cancelButton;
    transient Button refreshButton;
    transient Context hostContext;
    transient Context appContext;
    transient Activity parentActivity;


    /**
     * Static, so there is no activity to supply a Context; eight TextViews are built and the date
     * is formatted four times (three in the loop, one after the fifth view) before returning null.
     */
    static Object buildDummyList() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);

        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);

        for (int x = 0, y = 3; x < y; x++) new SimpleDateFormat().format(new Date());

        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);

        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);

        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView sixth = new TextView(null);
        sixth.setText("12331");
        sixth.setTextColor(Color.WHITE);

        TextView seventh = new TextView(null);
        seventh.setText("12331");
        seventh.setTextColor(Color.WHITE);

        TextView eighth = new TextView(null);
        eighth.setText("12331");
        eighth.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns 0 regardless of its work: with n = 2 the loop formats the date twice, between the
     * second and third of five TextViews.
     */
    public static int countDummyItems() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);

        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);

        for (int m = 0, n = 2; m < n; m++) new SimpleDateFormat().format(new Date());

        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);

        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);

        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(Color.WHITE);

        return 0;
    }

    transient Button submitButton;
    transient Activity innerActivity;

    /**
     * Leaves nothing behind: one TextView, then four formats as m runs from 0 to 3.
     */
    private void renderDummyViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);

        for (int m = 0, n = 4; m < n; m++) new SimpleDateFormat().format(new Date());
    }

    transient InputStream dataStream;
    transient Button retryButton;
    transient Context themeContext;

    /**
     * Five formats in total: one before the TextView and four in the loop after it.
     */
    public static void logDummyDates() {
        new SimpleDateFormat().format(new Date());

        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);

        for (int i = 0, j = 4; i < j; i++) new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time five times, three in the loop and two single calls, around four
     * TextViews.
     */
    public void renderDummyLayout() {
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);

        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);

        for (int i = 0, j = 3; i < j; i++) new SimpleDateFormat().format(new Date());

        TextView side = new TextView(null);
        side.setText("12331");
        side.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView log = new TextView(null);
        log.setText("12331");
        log.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six formats in all, two before and four after its two TextViews.
     */
    public void refreshDummyState() {
        for (int i = 0; i < 2; i++) new SimpleDateFormat().format(new Date());

        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);

        TextView section = new TextView(null);
        section.setText("12331");
        section.setTextColor(Color.WHITE);

        for (int i = 0, j = 4; i < j; i++) new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after one TextView and six formats.
     */
    public Object buildDummyResult() {
        TextView left = new TextView(null);
        left.setText("12331");
        left.setTextColor(Color.WHITE);

        for (int i = 0; i < 6; i++) new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * The default Activity behaviour finishes this activity when back is pressed.
     */
    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores any saved state through the superclass; nothing else is initialised.
        super.onCreate(savedInstanceState);

    }

    /**
     * Formats seven times (i = 0 to 6), builds one TextView, then returns null.
     */
    Object createDummyResult() {
        for (int i = 0; i < 7; i++) new SimpleDateFormat().format(new Date());
        TextView dummyText = new TextView(null);
        dummyText.setText("12331");
        dummyText.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onDestroy() {
        // The super calls in these lifecycle overrides are required: Android throws
        // SuperNotCalledException when an Activity lifecycle override skips super.
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop () {
        super.onStop();
    }
    transient TextView titleText;

}
