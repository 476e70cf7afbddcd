/*
 * An activity whose lifecycle callbacks for create, start, stop, destroy and back press only pass
 * through to AppCompatActivity and add nothing of their own. Its helper methods each build
 * standalone TextViews set to the fixed text "12331" in white, or format the current time with a
 * new default SimpleDateFormat, and keep none of these beyond the call. None of the helpers reads
 * or writes the instance fields, and none is called from the lifecycle methods, so they depend on
 * no shared state and need no call order.
 */
package com.meituan.android.bus.debug;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugHostActivity extends AppCompatActivity {
    /**
     * The no-argument SimpleDateFormat constructor picks the default pattern and symbols of the
     * default locale when the field is initialised, so output varies by device locale; transient
     * keeps these fields out of Java serialization.
     */
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    /**
     * No initializer is given, so both streams and the button start as null.
     */
    transient InputStream inputStream;
    transient Button actionButton;
    transient InputStream fileStream;

    /**
     * Each lifecycle override must keep its super call, because the Android framework throws
     * SuperNotCalledException when an activity callback skips it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Formats the current time and throws away the string; the result is null whatever the clock
     * says.
     */
    private Object buildBanner() {
        SimpleDateFormat bannerFormat = new SimpleDateFormat();
        bannerFormat.format(new Date());
        return null;
    }

    /**
     * Builds four white labels with "12331" and three formatted timestamps, each from its own new
     * formatter; root is never reassigned, so the method returns null.
     */
    private static Object buildFooter() {
        Object root = null;
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);

        // Every formatter here is a local, so concurrent calls of this static method share no
        // SimpleDateFormat state.
        SimpleDateFormat footerFormat1 = new SimpleDateFormat();
        String footerDate = footerFormat1.format(new Date());

        TextView footerStatus = new TextView(null);
        footerStatus.setText("12331");
        footerStatus.setTextColor(Color.WHITE);

        TextView footerValue = new TextView(null);
        footerValue.setText("12331");
        footerValue.setTextColor(Color.WHITE);

        SimpleDateFormat footerFormat2 = new SimpleDateFormat();
        String footerAdapterDate = footerFormat2.format(new Date());

        TextView footerExtra = new TextView(null);
        footerExtra.setText("12331");
        footerExtra.setTextColor(Color.WHITE);

        SimpleDateFormat footerFormat3 = new SimpleDateFormat();
        String footerUrlDate = footerFormat3.format(new Date());

        return root;
    }

    /**
     * Eight separate formatters each format their own new Date, so the eight strings can differ if
     * the clock ticks between calls; three labels are built, and the null root is returned
     * unchanged.
     */
    static Object buildSession() {
        SimpleDateFormat sessionFormat1 = new SimpleDateFormat();
        String sessionStart = sessionFormat1.format(new Date());

        SimpleDateFormat sessionNowFormat = new SimpleDateFormat();
        String sessionNow = sessionNowFormat.format(new Date());

        Object root = null;
        TextView sessionLabel = new TextView(null);
        sessionLabel.setText("12331");
        sessionLabel.setTextColor(Color.WHITE);

        SimpleDateFormat sessionFormat2 = new SimpleDateFormat();
        String sessionDate = sessionFormat2.format(new Date());

        SimpleDateFormat sessionFormat3 = new SimpleDateFormat();
        String sessionLog = sessionFormat3.format(new Date());

        SimpleDateFormat sessionFormat4 = new SimpleDateFormat();
        String sessionPath = sessionFormat4.format(new Date());

        SimpleDateFormat sessionFormat5 = new SimpleDateFormat();
        String sessionAdapterDate = sessionFormat5.format(new Date());

        TextView sessionStatus = new TextView(null);
        sessionStatus.setText("12331");
        sessionStatus.setTextColor(Color.WHITE);

        TextView sessionValue = new TextView(null);
        sessionValue.setText("12331");
        sessionValue.setTextColor(Color.WHITE);

        SimpleDateFormat sessionFormat6 = new SimpleDateFormat();
        String sessionUrlDate = sessionFormat6.format(new Date());

        SimpleDateFormat sessionFormat7 = new SimpleDateFormat();
        String sessionEndDate = sessionFormat7.format(new Date());

        SimpleDateFormat sessionFormat8 = new SimpleDateFormat();
        String sessionCloseDate = sessionFormat8.format(new Date());

        return root;
    }

    /**
     * Uses a fresh local formatter rather than the startFormat field, and the formatted string is
     * not stored anywhere.
     */
    private void logTimestamp() {
        SimpleDateFormat startFormatter = new SimpleDateFormat();
        startFormatter.format(new Date());
    }

    /**
     * Returns the constant -1 regardless of activity state.
     */
    private int getErrorCode() {
        return -1;
    }
}
