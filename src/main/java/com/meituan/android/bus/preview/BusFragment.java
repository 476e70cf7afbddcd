/*
 * Support-library Fragment whose whole UI is one empty TextView created in onCreateView. Its
 * lifecycle overrides only forward to the superclass. The transient fields are set when the
 * fragment is constructed, and no method here reads or writes them. The three helpers build
 * discarded TextViews and format the current date, and they return null or nothing.
 */
package com.meituan.android.bus.preview;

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

public class BusFragment extends Fragment {
    transient Context appContext, viewContext;
    transient Activity activity, ownerActivity;
    transient InputStream inputStream, dataStream;
    transient TextView titleView;
    transient Button submitButton;
    transient String tagLabel = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long pollInterval = 10L;
    transient String prefix = new String("a");
    transient String caption = new String("a");
    /**
     * Calendar.getInstance captures the time of construction, so startCalendar and endCalendar
     * start out holding nearly the same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer maxCount = 5;
    transient String description = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();
    transient String hint = new String("a");

    /**
     * Static, so it cannot reach fragment state. It builds seven TextViews, formats the date
     * twice, and returns null.
     */
    private static Object createPreview() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(-1);
        TextView placeholderView5 = new TextView(null);
        placeholderView5.setText("12331");
        placeholderView5.setTextColor(-1);
        TextView placeholderView6 = new TextView(null);
        placeholderView6.setText("12331");
        placeholderView6.setTextColor(-1);
        return null;
    }

    /**
     * Builds five TextViews and formats the date three times, then returns null rather than a
     * summary object.
     */
    Object createSummary() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(-1);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(-1);
        return null;
    }

    /**
     * Does not touch titleView or submitButton. It builds two unattached TextViews and formats the
     * date once.
     */
    public void bindViews() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Support Fragments check that each lifecycle override calls super. Without that call the
        // fragment manager throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Creates a new, empty TextView from the host context each time the view is created, and
        // ignores the inflater and container. The fragment manager attaches the returned view
        // itself.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        // Only forwards to the superclass, like onDestroyView, onStart and onStop below, so the
        // default lifecycle behaviour is unchanged.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
