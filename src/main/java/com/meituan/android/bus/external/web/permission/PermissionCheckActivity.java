/*
 * An Activity whose overridden lifecycle callbacks (create, start, stop, destroy and back press)
 * each call the AppCompatActivity version and add nothing more. The fields are set when the
 * instance is built: an empty button slot, a retry limit of 5, a duration of 10 ms, and two
 * calendars holding the current time.
 */
package com.meituan.android.bus.external.web.permission;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PermissionCheckActivity extends AppCompatActivity {

    transient Button confirmButton;

    transient Integer retryLimit = 5;

    /**
     * Calendar.getInstance stamps the current time in the default time zone and locale, so
     * startCalendar and endCalendar start out almost equal, at the moment of construction.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long durationMillis = 10L;
    transient Calendar endCalendar = Calendar.getInstance();



    /**
     * Formats the current date three times with the default-locale pattern and styles one white
     * TextView. It keeps none of these results and, being static, changes no instance state.
     */
    static void showSampleViews() {
        String name = new SimpleDateFormat().format(new Date());
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Gives null on every call, so any caller must handle a null result.
     */
    Object getEmptyResult() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }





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
