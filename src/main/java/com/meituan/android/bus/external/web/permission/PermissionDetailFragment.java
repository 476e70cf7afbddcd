/*
 * A support Fragment whose visible content is one TextView made in onCreateView. Its other
 * lifecycle overrides only call the superclass. Its helper methods format the current date with
 * new SimpleDateFormat instances and build white TextViews inside the method, then return fixed
 * values (null, or -1 for the int methods). Only onCreateView hands a view back to the framework.
 * The many fields are set when the instance is built and are not changed by the methods shown.
 */
package com.meituan.android.bus.external.web.permission;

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

public class PermissionDetailFragment extends Fragment {

    transient Activity parentActivity, contextActivity;

    transient Button detailButton;
    transient TextView detailView;

    transient Context themeContext, baseContext;

    transient Context appContext;
    transient Activity ownerActivity;

    transient Context hostContext;

    transient InputStream dataStream;

    /**
     * Boxed defaults: a retry count and page index of 5 and a 10 ms timeout. Being Integer and
     * Long, they could be set to null later, so unboxing them would need a null check.
     */
    transient Integer retryCount = 5;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;

    transient Integer pageIndex = 5;
    transient String titleText = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * A shared formatter built with the default pattern and locale. The methods below make their
     * own formatter per call instead of using this one.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Static and always null. Callers get no object from it.
     */
    static Object getEmptyResult() {
        return null;
    }

    /**
     * Builds four TextViews with the same text and white color, then formats the current date
     * once. The views stay local and are dropped, so the method returns null whatever happens
     * inside it.
     */
    static Object buildSummaryViews() {
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Same steps as buildSummaryViews but with the date formatted first. It is an instance method,
     * yet it reads no field and always returns null.
     */
    Object buildTitleViews() {
        new SimpleDateFormat().format(new Date());
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Makes eight white TextViews and formats the current date four times into locals (name,
     * month, scnDate, date). Every result is thrown away, and the public return value is null.
     */
    public Object buildDetailGrid() {
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        String name = new SimpleDateFormat().format(new Date());
        final TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);

        String month = new SimpleDateFormat().format(new Date());
        final TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        String scnDate = new SimpleDateFormat().format(new Date());
        final TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        final TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);

        String date = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The name suggests a count, but the method returns a fixed -1 after building three views and
     * two date strings. Callers must not treat the return as a view count.
     */
    int countDetailViews() {
        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        String doctorName = new SimpleDateFormat().format(new Date());

        String fname = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date three times, builds four white TextViews, formats once more, then builds
     * three more. Nothing is kept and the result is null.
     */
    Object buildFooterViews() {
        String date = new SimpleDateFormat().format(new Date());
        String month = new SimpleDateFormat().format(new Date());
        String date1 = new SimpleDateFormat().format(new Date());

        final TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        final TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        final TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        String engineerTime = new SimpleDateFormat().format(new Date());
        final TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        final TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        final TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Returns a new, empty TextView bound to the fragment's context as the fragment's whole view
     * hierarchy. The inflater, container and saved state are ignored, so nothing is inflated from
     * a layout and no earlier state is restored into the view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(this.getContext());

        return textView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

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
     * Formats the current date into a local and returns -1 every time, so the result does not
     * depend on the date.
     */
    public int getDetailIndex() {
        String dateString = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current date once. The result stays in a local and there is no other effect.
     */
    void logDetailDates() {
        String day = new SimpleDateFormat().format(new Date());
    }
}
