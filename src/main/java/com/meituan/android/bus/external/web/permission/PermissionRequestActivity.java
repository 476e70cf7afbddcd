/*
 * An Activity whose create, start, stop, destroy and back-press overrides only delegate to
 * AppCompatActivity. Its fields are defaults set when the instance is built: buttons and text
 * views start as null, the calendars hold the current time, both delays are 10 ms, the retry count
 * is 5 and the two text fields are "a". The static and instance helpers each format the current
 * date with a new SimpleDateFormat and style white TextViews that stay in locals. They return
 * null, 0 or -1, not anything derived from that work.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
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

public class PermissionRequestActivity extends AppCompatActivity {


    transient Activity ownerActivity;

    transient Button allowButton, denyButton;

    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat longDateFormat = new SimpleDateFormat();

    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Both durations are boxed Longs with the same 10 ms value. Code that compares them with ==
     * checks identity, not the value.
     */
    transient Long delayMillis = 10L, timeoutMillis = 10L;
    transient Integer retryCount = 5;
    transient TextView hintView, titleView, messageView;

    /**
     * Four stream slots, none opened when the instance is built. Whoever assigns one must also
     * close it.
     */
    transient InputStream backupStream, cacheStream, logStream, writeStream;
    /**
     * new String builds a separate String object that is equal to the literal "a". The two fields
     * therefore hold equal but distinct objects.
     */
    transient String permissionName = new String("a");
    transient String rationaleText = new String("a");

    /**
     * Static. Styles three white TextViews and formats the current date three times, then returns
     * null. The name does not mean a request object is produced.
     */
    static Object getEmptyRequest() {
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(Color.WHITE);
        final TextView descText = new TextView(null);
        descText.setText("12331");
        descText.setTextColor(Color.WHITE);
        String month = new SimpleDateFormat().format(new Date());
        String setdate = new SimpleDateFormat().format(new Date());
        String scnDate = new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Private. Formats the month first, styles three labels, then formats four more date strings,
     * and keeps nothing.
     */
    private void showRequestDates() {
        String month = new SimpleDateFormat().format(new Date());

        final TextView creatDate = new TextView(null);
        creatDate.setText("12331");
        creatDate.setTextColor(Color.WHITE);
        final TextView namelabel = new TextView(null);
        namelabel.setText("12331");
        namelabel.setTextColor(Color.WHITE);
        final TextView creatTime = new TextView(null);
        creatTime.setText("12331");
        creatTime.setTextColor(Color.WHITE);
        String engineerBeginTime = new SimpleDateFormat().format(new Date());
        String endDate = new SimpleDateFormat().format(new Date());
        String endTime = new SimpleDateFormat().format(new Date());
        String scnDate = new SimpleDateFormat().format(new Date());

    }

    /**
     * Private instance counterpart of formatRequestDates, with the same interleaving of date
     * formats and two TextViews, minus the final endDate format. It returns null.
     */
    private Object buildRequestViews() {
        String rcd = new SimpleDateFormat().format(new Date());
        String scnDate = new SimpleDateFormat().format(new Date());
        final TextView tvName = new TextView(null);
        tvName.setText("12331");
        tvName.setTextColor(Color.WHITE);
        String scn = new SimpleDateFormat().format(new Date());

        final TextView et = new TextView(null);
        et.setText("12331");
        et.setTextColor(Color.WHITE);
        String reminderDate = new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Public and static. It formats the current date four times around one styled TextView, and no
     * result leaves the method.
     */
    public static void logRequestStamps() {
        String scnStartTime = new SimpleDateFormat().format(new Date());
        String rcd = new SimpleDateFormat().format(new Date());

        String currentTime = new SimpleDateFormat().format(new Date());
        final TextView engineerStartTime = new TextView(null);
        engineerStartTime.setText("12331");
        engineerStartTime.setTextColor(Color.WHITE);
        String sdate = new SimpleDateFormat().format(new Date());
    }


    /**
     * Always 0, so every caller receives the same request code.
     */
    static int getRequestCode() {
        return 0;
    }


    /**
     * Public and static. The steps match buildRequestViews plus one more format for endDate, and
     * the result is still null.
     */
    public static Object formatRequestDates() {
        String rcd = new SimpleDateFormat().format(new Date());
        String scnDate = new SimpleDateFormat().format(new Date());
        final TextView tvName = new TextView(null);
        tvName.setText("12331");
        tvName.setTextColor(Color.WHITE);
        String scn = new SimpleDateFormat().format(new Date());

        final TextView et = new TextView(null);
        et.setText("12331");
        et.setTextColor(Color.WHITE);
        String reminderDate = new SimpleDateFormat().format(new Date());
        String endDate = new SimpleDateFormat().format(new Date());

        return null;
    }


    /**
     * Builds three white TextViews and formats the date three times, then returns -1. The count is
     * not derived from the views it creates.
     */
    public int countRequestViews() {
        final TextView st1 = new TextView(null);
        st1.setText("12331");
        st1.setTextColor(Color.WHITE);
        final TextView et1 = new TextView(null);
        et1.setText("12331");
        et1.setTextColor(Color.WHITE);
        String tdate = new SimpleDateFormat().format(new Date());

        final TextView et2 = new TextView(null);
        et2.setText("12331");
        et2.setTextColor(Color.WHITE);
        String tdate1 = new SimpleDateFormat().format(new Date());
        String day = new SimpleDateFormat().format(new Date());
        return -1;
    }


    /**
     * Styles three TextViews and formats one date string before returning null. Callers get no
     * summary object.
     */
    public Object buildRequestSummary() {
        final TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        final TextView et3 = new TextView(null);
        et3.setText("12331");
        et3.setTextColor(Color.WHITE);
        final TextView et2 = new TextView(null);
        et2.setText("12331");
        et2.setTextColor(Color.WHITE);
        String tdate2 = new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }






    /**
     * Back press goes straight to the default handling, with no confirmation or cleanup added.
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
}
