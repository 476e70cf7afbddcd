/*
 * Activity that adds nothing to AppCompatActivity's behaviour: each lifecycle and back-press
 * override only calls the superclass, and onCreate sets no content view, so the screen shows an
 * empty window. Static helpers create text views from the context returned by
 * AppContextHolder.getContext(), while instance helpers pass the activity itself; each helper
 * formats the current time and returns a fixed value or nothing, and none shares state with the
 * lifecycle methods.
 */
package com.meituan.android.bus.you.support;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyActivity extends AppCompatActivity {

    /**
     * Returns null; the labels it styles are locals that go out of scope on return.
     */
    private static Object buildLabels() {
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(AppContextHolder.getContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(AppContextHolder.getContext());
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(AppContextHolder.getContext());
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        return null;
    }

    /**
     * Static, so it cannot use this and builds its views from AppContextHolder's context instead.
     */
    public static void warmUpViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        String dateText4 = simpleDateFormat4.format(new Date());
        TextView tv5 = new TextView(AppContextHolder.getContext());
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(AppContextHolder.getContext());
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(AppContextHolder.getContext());
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        String dateText5 = simpleDateFormat5.format(new Date());
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        String dateText6 = simpleDateFormat6.format(new Date());
        return;
    }

    private void refreshLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        // Passing this as the context gives these views the activity's theme rather than the
        // context used by the static helpers.
        TextView tv3 = new TextView(this);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(this);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        TextView tv5 = new TextView(this);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(this);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        String dateText4 = simpleDateFormat4.format(new Date());
        return;
    }

    /**
     * Returns 0 regardless of the label it builds.
     */
    public static int countLabels() {
        TextView tv = new TextView(AppContextHolder.getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Default handling pops a fragment back stack entry if there is one and otherwise finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each super call in these lifecycle overrides is required, since Android throws
     * SuperNotCalledException when one is skipped. No setContentView follows here, so the activity
     * shows no layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * label is a distinct String object per instance, so == against the literal "a" is false while
     * equals is true.
     */
    transient String label = new String("a");

    void reloadViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        TextView tv3 = new TextView(this);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Returns -1 as a constant; neither the views nor the formatted dates affect it.
     */
    int computeState() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(this);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(this);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        TextView tv4 = new TextView(this);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * retryCount and limit both start at the boxed Integer 5; autoboxing reuses cached Integer
     * objects for small values such as 5, so both fields refer to the same object.
     */
    transient Integer retryCount = 5;
    transient Integer limit = 5;
    transient Activity parentActivity;
}
