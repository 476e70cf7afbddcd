/*
 * A plain holder class that is not a View or Activity, with transient fields set to fixed defaults
 * at construction. Its two methods build white-text TextViews and format the current time as
 * locals, then return -1 or 0.
 */
package com.meituan.android.bus.real;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatusHolder {

    /**
     * Integer fields start at 5 and String fields as new instances equal to "a"; both Calendars
     * capture the construction instant.
     */
    transient Integer counter = 5;
    transient String statusText = new String("a");
    transient Calendar createdCalendar = Calendar.getInstance();
    transient String detailText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String valueLabel = new String("a");
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient String keyLabel = new String("a");
    transient String codeLabel = new String("a");
    transient Integer limit = 5;
    /**
     * Widget, context and stream fields are left null until assigned.
     */
    transient Button okButton;
    transient Button resetButton;
    transient Button confirmButton;
    transient Context viewContext;
    transient TextView titleView;
    transient Context cachedContext;
    transient TextView messageView;
    transient InputStream configStream;
    transient Context activityContext;

    /**
     * The three formatted strings and the TextView are discarded; the method always returns -1.
     */
    int countErrors() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it works only with locals; it always returns 0.
     */
    public static int computeStatus() {
        android.widget.TextView textView = new android.widget.TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        android.widget.TextView titleView = new android.widget.TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

}
