/*
 * A support-library Fragment shown as one empty TextView made in onCreateView; its lifecycle
 * overrides only call through to Fragment. Its fields hold streams, activities, contexts, buttons
 * and counters, but no helper method reads or assigns them. Each helper repeats one step pair: it
 * builds a detached TextView with text "12331" in white and formats the current time with a
 * default SimpleDateFormat. It throws both results away and ends with null, 0 or no value.
 */
package com.meituan.android.bus;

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
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    /**
     * All fields are transient and excluded from Java serialization. retryCount and maxCount start
     * at 5, timeoutMillis at 10, and labelText as a distinct String equal to "a"; the streams,
     * activities, contexts and buttons start null.
     */
    transient InputStream cacheStream;
    transient Context themeContext;
    transient InputStream input;
    transient Activity sourceActivity;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Context baseContext;
    transient TextView titleView;
    transient Context paramContext;
    transient InputStream assetStream;
    transient Activity destActivity;
    transient Button confirmButton;
    transient Integer retryCount = 5;
    transient Button cancelButton;
    transient String labelText = new String("a");
    transient Long timeoutMillis = 10l;
    transient Integer maxCount = 5;

    /**
     * Returns null without doing any work, so callers always get no target.
     */
    private Object resolveTarget() {
        return null;
    }

    /**
     * Builds five detached labels and formats the time five times, interleaved, then returns null
     * instead of any label collection.
     */
    private Object buildLabels() {
        // With a null Context the label is tied to no activity or theme. It lives only in a local
        // variable and is never added to a layout.
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        final TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        final TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The 0 returned is a constant, not an offset derived from the label built here.
     */
    public static int computeOffset() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Static, so it cannot reach this fragment's titleView or buttons. Its five labels stay local
     * and nothing on screen is rendered.
     */
    public static void renderLabels() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        final TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        final TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven labels and four timestamps, then returns 0. Neither retryCount nor maxCount is
     * read or changed.
     */
    public static int updateCounters() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        final TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        final TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        final TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);
        final TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Refreshes none of the fragment's views: its five labels are local and its four timestamps
     * are dropped.
     */
    public void refreshViews() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        final TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        final TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Package-private. Returns null after five labels and four date formats, so no header is
     * produced.
     */
    Object buildHeader() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        final TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Only forwards to Fragment.onCreate. The saved state is not read here, so no field is
     * restored after recreation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Ignores the inflater and container. Returns a new blank TextView from the current
        // context as the fragment's root view, and a new one is built on each view recreation.
        return new TextView(getContext());
    }

    /**
     * onStart, onStop, onDestroy and onDestroyView add no behaviour of their own. Any setup or
     * teardown added to them must keep the super call, which Fragment requires.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
