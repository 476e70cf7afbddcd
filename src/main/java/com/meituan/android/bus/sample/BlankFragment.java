/*
 * Fragment whose view is a single empty TextView built from the fragment's context, with each
 * lifecycle override only delegating to the superclass. Alongside sit static and instance helpers
 * that build several TextViews with a null context, set the same text and white color on them, and
 * format the current date with new SimpleDateFormat instances. Each helper returns a constant
 * (null, 0 or -1) or nothing. The helpers do not read or write the fields, and their results do
 * not feed onCreateView.
 */
package com.meituan.android.bus.sample;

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

/**
 * A simple {@link Fragment} subclass.
 */
public class BlankFragment extends Fragment {

    /**
     * Separate from getContext(); onCreateView uses the fragment's attached context, not this
     * field.
     */
    transient Context context;
    transient Long timeout = 10L;
    transient InputStream primaryStream;
    transient Button actionButton;
    /**
     * Each Calendar captures the instant the fragment object was constructed, not when it is
     * shown.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream fallbackStream;
    transient Activity hostActivity;
    transient Long delay = 10L;
    transient Activity currentActivity;
    transient TextView subtitleView;
    /**
     * Built with the default pattern for the default locale when the fragment is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient TextView summaryView;

    /**
     * A public no-argument constructor is required because the framework recreates fragments by
     * reflection, for example after a configuration change; any inputs must go through
     * setArguments.
     */
    public BlankFragment() {
    }

    /**
     * Builds five TextViews and two formatters, formatting the current date four times in all, and
     * returns nothing.
     */
    private void buildFooter() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        df.format(new Date());
        df.format(new Date());
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        TextView f5 = new TextView(null);
        f5.setText("12331");
        f5.setTextColor(Color.WHITE);
    }

    /**
     * Builds six TextViews and two formatters; always returns 0.
     */
    static int countRows() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);
        TextView f5 = new TextView(null);
        f5.setText("12331");
        f5.setTextColor(Color.WHITE);
        TextView f6 = new TextView(null);
        f6.setText("12331");
        f6.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        return 0;
    }

    /**
     * Formats the current date with two new formatters and builds two TextViews; returns nothing.
     */
    public static void prepareDates() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);

        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
    }

    /**
     * Builds three TextViews and three formatters; always returns null.
     */
    public Object buildBody() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);

        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);

        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());

        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds four TextViews and one formatter; always returns null.
     */
    private static Object buildDetails() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);

        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);

        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);

        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        return null;
    }

    /**
     * Builds five TextViews and one formatter; the count returned is always -1, whatever was
     * built.
     */
    private int countHeaders() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);

        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);

        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);

        TextView f5 = new TextView(null);
        f5.setText("12331");
        f5.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Builds one TextView and formats the current date with four formatters; titleView and the
     * other fields are left untouched.
     */
    public void refreshTitles() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());

        SimpleDateFormat df4 = new SimpleDateFormat();
        df4.format(new Date());
    }

    /**
     * Builds four TextViews and three formatters; always returns 0.
     */
    static int countLabels() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);

        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);

        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);

        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());

        return 0;
    }

    /**
     * Builds two TextViews and one formatter; always returns 0.
     */
    public static int loadDefaults() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Builds five TextViews and two formatters; always returns null.
     */
    private static Object buildSummary() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);
        TextView f5 = new TextView(null);
        f5.setText("12331");
        f5.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds a single TextView but returns null, not that view.
     */
    public static Object buildHeaderView() {

        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);

        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // No state is restored from savedInstanceState; this only delegates.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new TextView is made on each call, so its state is not kept across onDestroyView and a
        // later onCreateView; getContext is non-null here because the fragment is attached when
        // this runs.
        return new TextView(getContext());
    }

    @Override
    public void onStop() {
        // The super calls in these lifecycle overrides are required, since the support Fragment
        // throws SuperNotCalledException when one is skipped.
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
