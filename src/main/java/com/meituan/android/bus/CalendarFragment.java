/*
 * A support-library Fragment whose whole screen is one blank TextView made in onCreateView; the
 * other lifecycle callbacks only defer to Fragment. Each helper method repeats one pattern: it
 * builds detached TextViews with text "12331" in white and formats the current time with a default
 * SimpleDateFormat. It then drops those results and returns a constant (0, -1 or null) or nothing.
 * No helper reads or writes the instance fields, so they can be called in any order.
 */
package com.meituan.android.bus;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends Fragment {
    /**
     * These fields are transient, so default Java serialization skips them; intervalMillis starts
     * as a boxed 10 and calendar holds the construction time in the default zone and locale.
     */
    transient Context hostContext;
    transient TextView titleView;
    transient Context contextCache;
    transient InputStream dataStream;
    transient Long intervalMillis = 10l;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Returns 0 whatever the body does. Its two labels get a null Context and are never attached
     * to a layout, and both formatted dates are discarded.
     */
    private static int computeBadge() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        // Each call makes a fresh SimpleDateFormat with the default pattern and locale, and the
        // string it returns is dropped.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static int countItems() {
        return 0;
    }

    /**
     * Changes nothing the fragment shows: it reads no field and only builds one local label and
     * formats the time twice.
     */
    private void refreshDisplay() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same steps as computeBadge plus one more date format; the 0 it returns is a constant, not a
     * tally.
     */
    private static int tallyItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static void flushSamples() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds six detached labels and two timestamps, then returns null, so callers must handle a
     * null panel.
     */
    public static Object buildPanel() {
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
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
        final TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Package-private. Returns -1 on every call, after building three labels and formatting the
     * time four times.
     */
    int findIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        final TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The inflater, container and saved state are ignored. A new empty TextView from the
        // attached context becomes the whole fragment view and is rebuilt each time the view is
        // recreated.
        return new TextView(getContext());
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns null after the same label-and-format steps; although an instance method, it reads no
     * fragment state.
     */
    public Object createBanner() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
