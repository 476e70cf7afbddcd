/*
 * A fragment that supplies a new empty text view as its content and forwards its create, start,
 * destroy and view-destruction callbacks to the base class without extra work. It does not
 * override onStop, so the base behaviour runs there. Its static helpers and its two instance
 * methods build white text views holding the fixed text 12331 and format the current time with new
 * default-pattern formatters. They then return a fixed null, 0, -1 or nothing. No state passes
 * between calls.
 */
package com.meituan.android.bus.you.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleFragment extends Fragment {

    /**
     * Every lifecycle override here must keep its super call, because the support Fragment checks
     * that the base method ran and throws SuperNotCalledException if it did not.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new empty TextView on every call, so a view rebuilt after onDestroyView is a fresh
     * instance. The inflater, container and saved state are ignored.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is non-null here because the fragment is attached while its view is
        // created; the fragment manager adds the returned view to the container itself.
        return new TextView(getContext());
    }

    /**
     * Runs after onDestroyView when the fragment is being removed for good, and only calls the
     * base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    transient Activity hostActivity;

    transient InputStream configStream;

    /**
     * Calendar.getInstance gives a separate calendar in the default time zone and locale, set to
     * the moment this fragment object is constructed.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Runs when the content view is detached; the fragment may build a new view later through
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Autoboxing always reuses cached Integer objects for -128 to 127, so this 5 and pageSize
     * refer to the same Integer object.
     */
    transient Integer maxItems = 5;

    /**
     * new String makes a separate object, so tag == "a" is false while tag.equals("a") is true.
     */
    transient String tag = new String("a");

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Formats the current time four times with fresh formatters and builds two white text views,
     * then returns null.
     */
    public static Object buildSamplePayload() {
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    transient InputStream logStream;

    transient Context hostContext;

    transient Context appContext;

    transient Button secondaryButton;

    transient InputStream cacheStream;

    /**
     * Builds four white text views and formats the current time three times, returning nothing.
     */
    static void fillSampleViews() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
    }

    transient Button actionButton;

    /**
     * Builds five white text views and formats the current time six times, each with a new
     * formatter, and returns nothing.
     */
    public static void renderTextViews() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
    }

    /**
     * Builds seven white text views and formats the current time twice, returning nothing.
     */
    static void prepareEmptyViews() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Builds six white text views and formats the current time four times, returning nothing.
     */
    public static void logSampleDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 after building four white text views and formatting the current time seven times,
     * each with a new formatter.
     */
    static int countSampleDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return 0;
    }

    transient Activity parentActivity;

    transient Integer pageSize = 5;

    /**
     * Returns 0 in every case after building four white text views.
     */
    public static int countLabelViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    transient String label = new String("a");

    /**
     * Builds five white text views and formats the current time three times, then returns null.
     */
    public static Object makeFallbackView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Builds three white text views and formats the current time twice, then returns -1 in every
     * case.
     */
    int getRetryCode() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return -1;
    }

    transient Long timeoutMs = 10L;

    /**
     * Leaves the fragment's own view as it is. It formats the current time twice and builds two
     * new white text views, keeping neither.
     */
    public void updateDisplay() {
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    transient TextView labelView;

    transient Calendar dateCalendar = Calendar.getInstance();

    transient String notice = new String("a");
}
