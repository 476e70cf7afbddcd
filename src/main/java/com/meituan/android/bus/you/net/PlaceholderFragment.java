/*
 * A fragment whose content is an empty text view, created from the fragment's own context each
 * time the view is built. Its create, start, stop, destroy and view-destruction callbacks only
 * pass through to the base fragment, so the fragment manager's usual call order applies unchanged.
 * The static and private helpers, and the public refreshViews, build white text views holding the
 * fixed text 12331 and format the current time with new default-pattern formatters. They return a
 * fixed 0, -1, null or nothing. No state is shared between these helpers and the lifecycle
 * methods.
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

public class PlaceholderFragment extends Fragment {

    transient InputStream configStream;

    transient Context context;

    /**
     * Calendar.getInstance gives a new calendar in the default time zone and locale, set to the
     * moment this fragment object is constructed.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient TextView textView;

    transient Button button;

    transient String title = new String("a");

    transient Long retryCount = 10L;

    transient InputStream fileStream;

    transient InputStream cacheStream;

    transient Activity activity;

    transient String subtitle = new String("a");

    transient InputStream logStream;

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Every lifecycle override here must keep its super call, because the support Fragment checks
     * that the base method ran and throws SuperNotCalledException if it did not.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    transient Long timeoutMs = 10L;

    transient String name = new String("a");

    /**
     * Returns a new empty TextView each time the fragment manager asks for a view. After
     * onDestroyView, a later recreation therefore gets a fresh view instead of the detached one.
     * The inflater, container and saved state are not used.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is non-null here because the fragment is attached while its view is
        // created. The view is not added to the container here; the fragment manager does that
        // after this method returns.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs when the view from onCreateView is detached. The fragment instance can outlive it and
     * build a new view later through onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds three white text views with the fixed text and returns nothing.
     */
    public static void createDummyViews() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds five white text views, formats the current time twice and returns null.
     */
    private static Object createNullView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 after building two white text views and formatting the current time six times,
     * each with a new formatter.
     */
    private static int countTextViews() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        return 0;
    }

    /**
     * Formats the current time five times and builds three white text views, then returns -1.
     */
    private int getStatusCode() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return -1;
    }

    /**
     * Leaves the fragment's own view as it is. It creates eight new white text views and formats
     * the current time five times, keeping none of them.
     */
    public void refreshViews() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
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
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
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
    }
}
