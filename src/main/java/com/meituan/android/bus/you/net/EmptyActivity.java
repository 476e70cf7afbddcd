/*
 * An AppCompat activity whose lifecycle overrides for create, start, back press, stop and destroy
 * only call through to the superclass, so it sets no content of its own. Its static and instance
 * helpers create throwaway TextViews with fixed text and colour, or format the current time with a
 * fresh default SimpleDateFormat, or both. None of them keeps a result, and each returns a
 * constant or nothing. The fields have no initial values, and no code here assigns them.
 */
package com.meituan.android.bus.you.net;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EmptyActivity extends AppCompatActivity {

    /**
     * transient only matters for Java serialization; these fields start as null and stay so in the
     * code shown.
     */
    transient TextView textView;
    transient InputStream inputStream;
    transient Activity ownerActivity, hostActivity;

    /**
     * Returns 0 regardless of work done: three views coloured -1 and five separately built
     * formatters.
     */
    static int buildDateLabel() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * gamma's shifted colour is 0xFFFFFFFF, which is -1 as an int, so all three views end up with
     * the same colour; the result is null.
     */
    private Object buildDemoState() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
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
     * Two views use the shifted expression and three use -1 directly, yet every view receives the
     * same value; four format calls, then null.
     */
    private static Object buildDemoPayload() {
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        new SimpleDateFormat().format(new Date());
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        TextView delta = new TextView(null);
        delta.setText("12331");
        delta.setTextColor(-1);
        TextView epsilon = new TextView(null);
        epsilon.setText("12331");
        epsilon.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Needs no instance; each of the four calls builds its own formatter and discards the string
     * it produces.
     */
    static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Both colours come from the shift expression and equal -1; the views go out of scope when the
     * method returns.
     */
    void refreshDemoViews() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
    }

    /**
     * Three views, each coloured -1, then null.
     */
    static Object createDemoTexts() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        TextView gamma = new TextView(null);
        gamma.setText("12331");
        gamma.setTextColor(-1);
        return null;
    }

    /**
     * Seven format calls and two views, yet the result is fixed at 0, not a count of either.
     */
    public static int countDemoDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Seven format calls interleaved with three views coloured -1; always null.
     */
    static Object buildDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        gamma.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Only the superclass call runs, so no layout is set and the window shows nothing; Activity
     * requires this super call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Keeps the default back handling, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
