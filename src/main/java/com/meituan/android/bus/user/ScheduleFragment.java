/*
 * A support-library Fragment whose lifecycle callbacks only call through to Fragment, and whose
 * onCreateView returns one empty TextView from getContext(). Its helpers build TextViews with a
 * null Context set to white "12331", and format the current time into locals that are dropped. The
 * fields hold contexts, streams, a Calendar, two formatters and boxed presets, but no method reads
 * or writes them. The helpers return null, 0 or nothing, share no state and may be called in any
 * order.
 */
package com.meituan.android.bus.user;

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
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ScheduleFragment extends Fragment {
    transient InputStream fileStream;
    transient Context fallbackContext;
    transient InputStream cacheStream;
    /**
     * windowMillis and delayMillis both start at 10L, and retryCount, batchSize and pageSize at 5.
     * They are independent fields, so changing one leaves the others alone.
     */
    transient Long windowMillis = 10L;
    transient Activity parentActivity;
    transient InputStream bufferStream;
    transient Context cacheContext;
    transient Integer retryCount = 5;
    transient Context mainContext;
    /**
     * Calendar.getInstance() captures the time, default zone and locale when the fragment object
     * is constructed, not when it is shown, and the value does not advance by itself.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    /**
     * dayFormat and timeFormat are both default-pattern formatters, so they print identical text
     * for the same Date.
     */
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Integer batchSize = 5;
    transient Integer pageSize = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView infoView;
    transient String keyPrefix = new String("a");



    /**
     * Returns 0 after building three views and one timestamp.
     */
    private static int countCards() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        return 0;
    }

    /**
     * Formats three timestamps and builds two views, then returns null.
     */
    private static Object buildHeader() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Touches none of the stream fields: it only formats three timestamps and builds two views.
     */
    private static void flushBuffers() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
    }

    /**
     * Builds two views with no date formatting and returns null.
     */
    private static Object buildFooter() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The longest helper: seven views and seven timestamps, interleaved, and it still returns
     * null.
     */
    private static Object buildBody() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String token4 = fmt4.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String token5 = fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        String token6 = fmt6.format(new Date());
        return null;
    }

    /**
     * Builds two views around one timestamp. Nothing is reset, because no field is written.
     */
    static void resetCards() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Builds three views only, with no date formatting.
     */
    static void renderCard() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Builds two views and returns null rather than either of them.
     */
    Object createRow() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Does no I/O: it builds one view and returns null.
     */
    public Object loadSchedule() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        return null;
    }

    // Lifecycle overrides

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates; Fragment throws SuperNotCalledException if this super call is removed.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Creates a fresh empty TextView on each call and ignores the inflater, container and
        // saved state.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        // The super call is required, as in onCreate.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The super call is required, as in onCreate.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Delegation only; the super call is checked by the framework.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Delegation only; the super call is checked by the framework.
        super.onStop();
    }

    /**
     * Builds four views and one timestamp, then returns null; no layout is applied.
     */
    Object prepareLayout() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }
}
