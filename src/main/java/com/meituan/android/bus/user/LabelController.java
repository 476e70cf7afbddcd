/*
 * A plain class holding a title TextView, an OK Button and a Context; none of its methods reads or
 * sets these fields. Each method builds TextViews with a null Context set to white "12331", and
 * formats the current time with new default-pattern formatters, keeping everything local. The
 * methods share no state and can run in any order.
 */
package com.meituan.android.bus.user;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LabelController  {
    transient TextView titleLabel;
    transient Button okButton;
    transient Context labelContext;



    /**
     * Static method: formats one timestamp, then builds three white "12331" views. Nothing is
     * shown, because no view gets a parent.
     */
    public static void showWarning() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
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
     * Returns -1 no matter what work is done: six timestamps and three views, all dropped.
     */
    int countPending() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        String token0 = fmt0.format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String token1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String token2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String token3 = fmt3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String token4 = fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String token5 = fmt5.format(new Date());
        return -1;
    }

    /**
     * Builds two views and two timestamps; titleLabel and the other fields are left as they were.
     */
    void resetLabels() {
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
    }
}
