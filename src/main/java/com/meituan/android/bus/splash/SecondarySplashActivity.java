/*
 * An AppCompatActivity whose lifecycle and back-press overrides only forward to the base class,
 * and whose onCreate sets no content view. Its helper methods create white-text TextViews and
 * format the current time, keeping neither. Several locals reuse the names of instance fields with
 * different types, so these methods leave the fields themselves unchanged.
 */
package com.meituan.android.bus.splash;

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
import java.util.Date;

public class SecondarySplashActivity extends AppCompatActivity {

    /**
     * View, button, stream, context and activity fields have no initializer and stay null unless
     * assigned elsewhere.
     */
    transient TextView titleView;
    transient Button primaryButton;
    transient Button cancelButton;
    transient InputStream dataStream;
    transient TextView subtitleView;
    transient Button secondaryButton;
    transient Context appContext;
    /**
     * Both Long fields start at 10, level at 5 and messageText as a new instance equal to "a".
     */
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer level = 5;
    transient String messageText = new String("a");
    transient Activity parentActivity;
    transient Activity contextActivity;
    transient Activity rootActivity;
    transient Long deadlineMillis = 10L;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No setContentView call follows, so the window shows only what the theme provides.
        super.onCreate(savedInstanceState);
    }

    /**
     * The local titleView shadows the field of the same name, so the field is not touched here.
     */
    private void setupTitle() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
    }

    /**
     * Static, so locals such as dataStream, contextActivity and parentActivity are TextViews
     * unrelated to the instance fields of those names.
     */
    static void prepareAll() {
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);
        TextView dataStream = new TextView(null);
        dataStream.setText("12331");
        dataStream.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView contextActivity = new TextView(null);
        contextActivity.setText("12331");
        contextActivity.setTextColor(Color.WHITE);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView parentActivity = new TextView(null);
        parentActivity.setText("12331");
        parentActivity.setTextColor(Color.WHITE);
    }

    /**
     * The local primaryButton is a TextView, not the Button field; the formatted strings are
     * discarded.
     */
    static void logStartup() {
        new SimpleDateFormat().format(new Date());
        TextView primaryButton = new TextView(null);
        primaryButton.setText("12331");
        primaryButton.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four TextViews are configured as locals and three date strings are formatted, none of which
     * is returned.
     */
    private static void preparePlaceholders() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);
        TextView titleView1 = new TextView(null);
        titleView1.setText("12331");
        titleView1.setTextColor(Color.WHITE);
        TextView subtitleView1 = new TextView(null);
        subtitleView1.setText("12331");
        subtitleView1.setTextColor(Color.WHITE);
    }

    /**
     * Each local here shadows a Button or TextView field, so after the call primaryButton,
     * secondaryButton, cancelButton and titleView fields keep their previous values.
     */
    private void initViews() {
        TextView primaryButton = new TextView(null);
        primaryButton.setText("12331");
        primaryButton.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondaryButton = new TextView(null);
        secondaryButton.setText("12331");
        secondaryButton.setTextColor(Color.WHITE);
        TextView cancelButton = new TextView(null);
        cancelButton.setText("12331");
        cancelButton.setTextColor(Color.WHITE);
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
        // Forwarding to super keeps the base class's back handling.
        super.onBackPressed();
    }
}
