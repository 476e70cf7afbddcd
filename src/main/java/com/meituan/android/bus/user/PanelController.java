/*
 * A plain holder of two Activity references, a Context, two Buttons, a hint TextView, an
 * InputStream and preset values; its methods never touch those fields. Every method repeats the
 * same steps: build a TextView with a null Context and give it white "12331", or format the
 * current time with a new default-pattern SimpleDateFormat. All results stay local. The width,
 * count and size methods return fixed values (-1 or 0), buildPanelState returns null and
 * playAnimation returns nothing, so no call order matters.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PanelController  {
    /**
     * ownerActivity and anchorActivity are separate references that may point to different
     * activities. Neither is assigned in this class, so both start null.
     */
    transient Activity ownerActivity;
    transient TextView hintView;
    transient InputStream inputSource;
    /**
     * Made with new String, so titleText is equal to the literal but not the same object.
     */
    transient String titleText = new String("a");
    transient Button confirmButton;
    transient Activity anchorActivity;
    /**
     * Boxed Integer preset to 5; unboxing it is safe only while it stays non-null.
     */
    transient Integer pendingCount = 5;
    transient Context panelContext;
    transient Button cancelButton;



    /**
     * Returns -1 with no measurement; four views and three timestamps are built and dropped.
     */
    private int computeWidth() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * No animation runs: five views and three timestamps are created, and none is attached or
     * started.
     */
    public static void playAnimation() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }

    /**
     * Formats two timestamps, then returns the constant 0.
     */
    static int countSteps() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        return 0;
    }

    /**
     * Builds five timestamps and four views, then returns null; no state object is built.
     */
    public static Object buildPanelState() {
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
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String token4 = fmt4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds four views, then three timestamps, and returns -1 rather than a count of either.
     */
    public int countEntries() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        return -1;
    }

    /**
     * Builds six timestamps and one view, then returns -1.
     */
    public int estimateSize() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String token4 = fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String token5 = fmt5.format(new Date());
        return -1;
    }
}
