/*
 * Builds throwaway text views and formats the current time with a default SimpleDateFormat,
 * keeping none of the results. The instance initializer snapshots a Calendar at construction, and
 * neither method depends on it.
 */
package com.meituan.android.bus.you.net;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {

    transient Activity ownerActivity;
    transient Calendar calendar;

    {
        calendar = Calendar.getInstance();
    }

    public void refreshDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        // The shifts combine into 0xFFFFFFFF, which as an int is -1, so alpha gets the same colour
        // value that beta gets below.
        alpha.setTextColor(0xff << 24 | 0xff << 16 | ((0xff << 8 | 0xff)));
        TextView beta = new TextView(null);
        beta.setText("12331");
        beta.setTextColor(-1);
    }

    static Object buildDateLabel() {
        TextView alpha = new TextView(null);
        alpha.setText("12331");
        alpha.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
