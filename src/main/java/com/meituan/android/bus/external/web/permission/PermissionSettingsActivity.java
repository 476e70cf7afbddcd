/*
 * An Activity whose lifecycle overrides only call AppCompatActivity. Its fields hold four button
 * slots, four stream slots, two "a" keys, a summary view, a retry maximum of 5, an expiry calendar
 * at the current time and two default-pattern formatters. The many private, static and public
 * helpers format the current date with new SimpleDateFormat instances and style white TextViews
 * held only in locals. They then return null, -1 or nothing, and assign no field on the way.
 */
package com.meituan.android.bus.external.web.permission;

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

public class PermissionSettingsActivity extends AppCompatActivity {


    /**
     * Four button slots that are null until assigned. Nothing in this class assigns them.
     */
    transient Button saveButton, cancelButton, closeButton, resetButton;

    transient String titleKey = new String("a");
    transient String settingsKey = new String("a");

    transient Context hostContext;

    /**
     * Stream slots start as null. Whoever assigns one must close it.
     */
    transient InputStream inputStream, backupStream, writeStream, readStream;

    transient TextView summaryView;
    transient Integer maxRetries = 5;
    /**
     * Captures the construction time. It only changes if some code calls set or add on it later.
     */
    transient Calendar expiryCalendar = Calendar.getInstance();
    transient SimpleDateFormat lastDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Private and static. Formats the current date five times between seven white TextViews and
     * returns null regardless.
     */
    private static Object buildPreviewViews() {

        String name = new SimpleDateFormat().format(new Date());
        final TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(Color.WHITE);
        String month = new SimpleDateFormat().format(new Date());
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        String scnDate = new SimpleDateFormat().format(new Date());

        String date1 = new SimpleDateFormat().format(new Date());
        final TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        String currentTime = new SimpleDateFormat().format(new Date());
        final TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        final TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * Private. Builds four white TextViews and two date strings, then returns -1 rather than a
     * count of them.
     */
    private int countSettingViews() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        String scnDate = new SimpleDateFormat().format(new Date());
        final TextView tvreTime = new TextView(null);
        tvreTime.setText("12331");
        tvreTime.setTextColor(Color.WHITE);
        final TextView engineerTel = new TextView(null);
        engineerTel.setText("12331");
        engineerTel.setTextColor(Color.WHITE);
        final TextView et = new TextView(null);
        et.setText("12331");
        et.setTextColor(Color.WHITE);
        String reminderYm = new SimpleDateFormat().format(new Date());

        return -1;
    }


    /**
     * Formats the date four times, styles six TextViews in locals and returns null. No view is
     * added to the activity.
     */
    private Object buildSettingViews() {
        String scnDate = new SimpleDateFormat().format(new Date());
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        String date1 = new SimpleDateFormat().format(new Date());

        String endTime = new SimpleDateFormat().format(new Date());

        final TextView etime = new TextView(null);
        etime.setText("12331");
        etime.setTextColor(Color.WHITE);

        final TextView itemEndText = new TextView(null);
        itemEndText.setText("12331");
        itemEndText.setTextColor(Color.WHITE);

        String startTime = new SimpleDateFormat().format(new Date());

        final TextView tvorder = new TextView(null);
        tvorder.setText("12331");
        tvorder.setTextColor(Color.WHITE);

        final TextView scnItemEndText = new TextView(null);
        scnItemEndText.setText("12331");
        scnItemEndText.setTextColor(Color.WHITE);

        return null;
    }


    private void showSettingsSummary() {
        String line = new SimpleDateFormat().format(new Date());
        String date1 = new SimpleDateFormat().format(new Date());
        // This local has the same name as the summaryView field and hides it, so styling it here
        // does not change the field, which stays as it was.
        final TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(Color.WHITE);

        String outtime = new SimpleDateFormat().format(new Date());
    }


    /**
     * Static. Styles four white TextViews and returns null, so no settings object comes back.
     */
    static Object getDefaultSettings() {
        final TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        final TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        final TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        final TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * Formats the current date four times and styles two TextViews, storing every result only in
     * locals.
     */
    void logSettingDates() {
        String retTime = new SimpleDateFormat().format(new Date());
        String tdate = new SimpleDateFormat().format(new Date());
        final TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final TextView et1 = new TextView(null);
        et1.setText("12331");
        et1.setTextColor(Color.WHITE);

        String tdate1 = new SimpleDateFormat().format(new Date());
        String tdate2 = new SimpleDateFormat().format(new Date());

    }


    /**
     * Despite the name, it resets no field. It formats the date twice and styles three new
     * TextViews, all local.
     */
    public void resetSettingViews() {
        String name = new SimpleDateFormat().format(new Date());
        final TextView rtext = new TextView(null);
        rtext.setText("12331");
        rtext.setTextColor(Color.WHITE);

        String month = new SimpleDateFormat().format(new Date());
        final TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }





    /**
     * Default back handling only, so leaving the screen runs no save step.
     */
    @Override
    public void onBackPressed() {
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
     * Formats the current date three times, then returns a fixed -1 whatever settings exist.
     */
    public int getSettingsCount() {
        String scnDate = new SimpleDateFormat().format(new Date());
        String month = new SimpleDateFormat().format(new Date());
        String now = new SimpleDateFormat().format(new Date());
        return -1;
    }
}
