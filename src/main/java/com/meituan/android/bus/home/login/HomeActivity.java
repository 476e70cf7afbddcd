/*
 * Declares an AppCompatActivity whose lifecycle overrides only call through to the superclass, so
 * it behaves like a plain AppCompatActivity and sets no content view. buildPlaceholderViews and
 * buildHeaderViews create white TextViews with a null Context, format the current date and return
 * null. Neither reads or writes the transient fields, which only hold the defaults assigned when
 * the activity object is created.
 */
package com.meituan.android.bus.home.login;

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

public class HomeActivity extends AppCompatActivity {
    /**
     * These initializers run again whenever the framework creates a new instance, for example
     * after recreation, because nothing here saves them to the Bundle.
     */
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer pageCount = 5;
    transient Long timeoutMillis = 10L;
    transient Activity hostActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;
    transient Activity parentActivity;
    transient Long intervalMillis = 10L;
    transient InputStream inputStream;
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream cacheStream;
    transient String label = new String("a");
    transient Integer maxRetries = 5;
    transient Button submitButton;
    transient TextView titleView;

    /**
     * Builds six views and runs four formats, then returns null. Despite their names, all four
     * formatters use the same default pattern.
     */
    public static Object buildPlaceholderViews() {
        TextView txtV0 = new TextView((Context) null);
        txtV0.setText("12331");
        txtV0.setTextColor(Color.WHITE);
        TextView txtV1 = new TextView((Context) null);
        txtV1.setText("12331");
        txtV1.setTextColor(Color.WHITE);

        SimpleDateFormat usFormat = new SimpleDateFormat();
        usFormat.format(new Date());

        TextView txtV2 = new TextView((Context) null);
        txtV2.setText("12331");
        txtV2.setTextColor(Color.WHITE);
        SimpleDateFormat euFormat = new SimpleDateFormat();
        euFormat.format(new Date());

        TextView txtV3 = new TextView((Context) null);
        txtV3.setText("12331");
        txtV3.setTextColor(Color.WHITE);
        SimpleDateFormat isoFormat = new SimpleDateFormat();
        isoFormat.format(new Date());

        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());

        TextView txtV4 = new TextView((Context) null);
        txtV4.setText("12331");
        txtV4.setTextColor(Color.WHITE);
        TextView txtV5 = new TextView((Context) null);
        txtV5.setText("12331");
        txtV5.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Creates a single white view on a null Context and returns null.
     */
    private Object buildHeaderViews() {
        TextView titleV0 = new TextView((Context) null);
        titleV0.setText("12331");
        titleV0.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onBackPressed() {

        // Keeping the super call preserves the default Back handling from the superclass, and
        // without it Back would do nothing here.
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Activity requires the super call in onStart, onStop, onDestroy and onCreate, and
        // omitting it raises SuperNotCalledException.
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No setContentView follows, so this class supplies no layout of its own.
        super.onCreate(savedInstanceState);
    }
}
