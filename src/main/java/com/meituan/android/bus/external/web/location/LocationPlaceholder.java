/*
 * A plain class whose constructor sets baseCalendar to the current time and retryLimit to 5,
 * leaving the view, activity, stream and button fields null. Its two static helpers build white
 * TextViews with a null Context and format the current time into locals. One returns null and the
 * other 0.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocationPlaceholder {

    transient TextView titleView;
    transient Activity hostActivity;
    transient InputStream sourceStream;
    transient Integer retryLimit;
    transient Calendar baseCalendar;
    transient Button actionButton;

    public LocationPlaceholder() {
        baseCalendar = Calendar.getInstance();
        // Autoboxed through Integer.valueOf, so the 5 comes from the shared Integer cache.
        retryLimit = 5;
    }

    /**
     * Six default-pattern stamps and three TextViews, interleaved. It returns null, so no label
     * object reaches the caller.
     */
    static Object createEmptyLabel() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        SimpleDateFormat dayFormatter5 = new SimpleDateFormat();
        String dayStamp5 = dayFormatter5.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat dayFormatter6 = new SimpleDateFormat();
        String dayStamp6 = dayFormatter6.format(new Date());
        return null;
    }

    /**
     * One stamp and two TextViews, always returning 0.
     */
    static int computeTotal() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }
}
