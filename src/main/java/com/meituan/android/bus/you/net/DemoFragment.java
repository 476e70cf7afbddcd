/*
 * A support-library fragment whose view is a bare TextView made from its own context, and whose
 * lifecycle overrides only call through to the superclass. The instance initializer fills the two
 * strings, the formatter and the calendar when the fragment is constructed. The helper methods,
 * static or not, mix two throwaway steps: creating TextViews with fixed text and colour, and
 * formatting the current time with a fresh default SimpleDateFormat. They drop every result and
 * return a constant, so no helper depends on the fields, on another helper or on call order.
 */
package com.meituan.android.bus.you.net;

import android.app.Activity;
import android.content.Context;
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

public class DemoFragment extends Fragment {

    /**
     * transient only keeps these fields out of Java serialization; nothing shown assigns the
     * views, stream, activity or context, so they hold null.
     */
    transient TextView titleView, summaryView, footerView;
    transient Button saveButton, closeButton;
    transient InputStream inputStream;
    transient Activity hostActivity;
    transient Context appContext;
    transient String label, hint;
    transient SimpleDateFormat dateFormat;
    transient Calendar calendar;
    {
        // new String("a") makes a distinct object, so label and hint equal "a" but are not the
        // same reference as the literal or as each other; calendar holds the moment of
        // construction.
        label = new String("a");
        hint = new String("a");
        dateFormat = new SimpleDateFormat();
        calendar = Calendar.getInstance();
    }

    /**
     * onCreate, onStart, onStop, onDestroyView and onDestroy only call the superclass, which the
     * fragment framework requires for these callbacks.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new empty TextView is returned on every view creation; getContext() is available here
        // because the framework attaches the fragment before asking for its view.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Every colour here comes to -1: gamma's shifted expression builds 0xFFFFFFFF, the same bit
     * pattern. The three views and three strings are not kept, and the result is always null.
     */
    public static Object createEmptyView() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * An instance method that reads no field: it creates six views, all coloured -1, formats the
     * time three times and keeps nothing.
     */
    public void showDetails() {
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
        TextView delta = new TextView(null);
        delta.setText("12331");
        delta.setTextColor(-1);
        TextView epsilon = new TextView(null);
        epsilon.setText("12331");
        epsilon.setTextColor(-1);
        TextView zeta = new TextView(null);
        zeta.setText("12331");
        zeta.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The fragment keeps no reference to the view from onCreateView, so the teardown callbacks
     * have nothing of their own to release.
     */
    @Override
    public void onStop() {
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

    /**
     * Each of the five format calls builds its own SimpleDateFormat, so no formatter is shared
     * between calls and the dateFormat field is left untouched.
     */
    private void refreshLabels() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time twice and returns null whatever the formatted text was.
     */
    private Object buildEmptyPayload() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0; the one formatted string is discarded, so the number does not reflect
     * anything counted.
     */
    private static int countFormats() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static, so it can run without a fragment instance; it creates one view coloured -1 and
     * formats the time twice.
     */
    public static void updateLabels() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * delta and epsilon get the shifted colour 0xFFFFFFFF, numerically -1, so all five views
     * receive the same colour value; seven format calls precede the null result.
     */
    static Object createDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView delta = new TextView(null);
        delta.setText("12331");
        delta.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        TextView epsilon = new TextView(null);
        epsilon.setText("12331");
        epsilon.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        return null;
    }

    /**
     * Returns 0 after one view and two format calls; alpha's shifted colour is again -1.
     */
    static int countDates() {
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1, not 0 as the static counting helpers do, regardless of the two views and two
     * formatted strings it creates.
     */
    public int countDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        return -1;
    }

}
