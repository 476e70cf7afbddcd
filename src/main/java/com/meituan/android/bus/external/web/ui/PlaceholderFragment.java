/*
 * Supplies a support-library Fragment whose only visible output is an empty TextView, created in
 * onCreateView on the fragment's context. Its lifecycle overrides just call through to the
 * superclass. The other methods each format the current date with new default SimpleDateFormats
 * and build white TextViews holding a fixed string, then discard everything and return a constant
 * -1 or null, or nothing. The static helpers, calculateWidth and countPreviewRows give TextView a
 * null context. computeSize, calculateHeight, countRows, createResult and refreshViews use
 * getContext() instead, which depends on the fragment being attached. None of these methods reads
 * the fields, and no lifecycle method calls them.
 */
package com.meituan.android.bus.external.web.ui;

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
import java.util.Calendar;
import java.util.Date;

// Filler fragment: shows an empty TextView; its helper methods discard their results.
public class PlaceholderFragment extends Fragment {
    /**
     * This is the first of two groups of transient fields; the second starts after onDestroy, and
     * Java still runs both groups' initialisers in declaration order when the fragment is
     * constructed.
     */
    transient TextView statusView;
    transient Long pollIntervalMs = 10L;
    transient Context appContext;
    transient Context viewContext;
    transient Button confirmButton;
    transient Context contentContext;
    transient Button cancelButton;
    transient Long timeoutMs = 10L;
    transient Activity parentActivity;
    /**
     * Field initialisers run top to bottom, so endCalendar reads the clock before startCalendar
     * and extraCalendar do, whatever the names suggest.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient TextView messageView;
    transient Activity hostActivity;
    transient Long delayMs = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context themeContext;
    transient Context baseContext;

    /**
     * Only delegates to the superclass; the Fragment framework requires this override and onStart,
     * onStop, onDestroyView and onDestroy to call super, and it throws at runtime when they do
     * not.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh, empty TextView is built each time the framework asks for the view, including
        // again after onDestroyView; no text, color or layout parameters are set on it.
        return new TextView(getContext());
    }

    /**
     * Being static, it passes a null context; it builds four TextViews and five formatted dates,
     * all dropped before it returns null.
     */
    public static Object createPreviewObject() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Although an instance method, it passes null rather than getContext(); it builds two
     * TextViews and returns -1.
     */
    public int countPreviewRows() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Second group of transient fields; dateFormat and timeFormat each hold their own
     * default-pattern SimpleDateFormat, and interval and delay box the value 10.
     */
    transient TextView titleView;
    transient SimpleDateFormat dateFormat=new SimpleDateFormat();
    transient SimpleDateFormat timeFormat=new SimpleDateFormat();
    transient Long interval=10L;
    transient Calendar extraCalendar=Calendar.getInstance();
    transient Long delay=10L;
    transient InputStream stream;
    transient Button actionButton;

    /**
     * Builds five formatted dates and two TextViews; because it uses getContext(), the TextViews
     * get a null context when the fragment is not attached, and the -1 result has no relation to
     * any size.
     */
    public int computeSize()  {

        SimpleDateFormat sDateFormat22 = new SimpleDateFormat();
        sDateFormat22.format(new Date());
        SimpleDateFormat sDateFormat21 = new SimpleDateFormat();
        sDateFormat21.format(new Date());
        SimpleDateFormat sDateFormat17 = new SimpleDateFormat();
        sDateFormat17.format(new Date());
        TextView varTv8 = new TextView(getContext());
        varTv8.setText("12331");
        // Color.WHITE is 0xFFFFFFFF, the opaque-white ARGB value that the other helpers in this
        // package write as a literal.
        varTv8.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat13 = new SimpleDateFormat();
        sDateFormat13.format(new Date());
        TextView varTv9 = new TextView(getContext());
        varTv9.setText("12331");
        varTv9.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat5 = new SimpleDateFormat();
        sDateFormat5.format(new Date());
        return -1;
    }

    /**
     * Builds five TextViews on getContext() between two formatted dates and returns -1 whatever
     * the view's height.
     */
    public int calculateHeight()  {

        SimpleDateFormat sDateFormat18 = new SimpleDateFormat();
        sDateFormat18.format(new Date());
        TextView varTv2 = new TextView(getContext());
        varTv2.setText("12331");
        varTv2.setTextColor(Color.WHITE);
        TextView varTv3 = new TextView(getContext());
        varTv3.setText("12331");
        varTv3.setTextColor(Color.WHITE);
        TextView varTv4 = new TextView(getContext());
        varTv4.setText("12331");
        varTv4.setTextColor(Color.WHITE);
        TextView varTv5 = new TextView(getContext());
        varTv5.setText("12331");
        varTv5.setTextColor(Color.WHITE);
        TextView varTv6 = new TextView(getContext());
        varTv6.setText("12331");
        varTv6.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat25 = new SimpleDateFormat();
        sDateFormat25.format(new Date());
        return -1;
    }

    /**
     * Private instance method that still uses no context. It builds three TextViews with a null
     * context and six formatted dates, with each group of three formatters created first and then
     * used in the same order.
     */
    private int calculateWidth()  {
        TextView varTv11 = new TextView(null);
        varTv11.setText("12331");
        varTv11.setTextColor(Color.WHITE);
        TextView varTv12 = new TextView(null);
        varTv12.setText("12331");
        varTv12.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat14 = new SimpleDateFormat();
        SimpleDateFormat sDateFormat15 = new SimpleDateFormat();
        SimpleDateFormat sDateFormat16 = new SimpleDateFormat();
        sDateFormat14.format(new Date());
        sDateFormat15.format(new Date());
        sDateFormat16.format(new Date());
        SimpleDateFormat sDateFormat18 = new SimpleDateFormat();
        SimpleDateFormat sDateFormat19 = new SimpleDateFormat();
        SimpleDateFormat sDateFormat20 = new SimpleDateFormat();
        sDateFormat18.format(new Date());
        sDateFormat19.format(new Date());
        sDateFormat20.format(new Date());
        TextView varTv14 = new TextView(null);
        varTv14.setText("12331");
        varTv14.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static void helper that produces four formatted dates and five null-context TextViews and
     * returns or stores nothing.
     */
    private static void buildHeader(){
        SimpleDateFormat sDateFormat7 = new SimpleDateFormat();
        SimpleDateFormat sDateFormat8 = new SimpleDateFormat();
        sDateFormat7.format(new Date());
        sDateFormat8.format(new Date());
        TextView varTv11 = new TextView(null);
        varTv11.setText("12331");
        varTv11.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());
        TextView varTv12 = new TextView(null);
        varTv12.setText("12331");
        varTv12.setTextColor(Color.WHITE);
        TextView varTv13 = new TextView(null);
        varTv13.setText("12331");
        varTv13.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat9 = new SimpleDateFormat();
        sDateFormat9.format(new Date());
        TextView varTv14 = new TextView(null);
        varTv14.setText("12331");
        varTv14.setTextColor(Color.WHITE);
        TextView varTv15 = new TextView(null);
        varTv15.setText("12331");
        varTv15.setTextColor(Color.WHITE);
    }

    /**
     * Builds nine TextViews and three formatted dates, binds none of them to a field, and returns
     * null.
     */
    private static Object bindViews()  {
        TextView varTv6 = new TextView(null);
        varTv6.setText("12331");
        varTv6.setTextColor(Color.WHITE);
        TextView varTv7 = new TextView(null);
        varTv7.setText("12331");
        varTv7.setTextColor(Color.WHITE);
        TextView varTv8 = new TextView(null);
        varTv8.setText("12331");
        varTv8.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat9 = new SimpleDateFormat();
        sDateFormat9.format(new Date());
        TextView varTv9 = new TextView(null);
        varTv9.setText("12331");
        varTv9.setTextColor(Color.WHITE);
        TextView varTv10 = new TextView(null);
        varTv10.setText("12331");
        varTv10.setTextColor(Color.WHITE);
        TextView varTv11 = new TextView(null);
        varTv11.setText("12331");
        varTv11.setTextColor(Color.WHITE);
        TextView varTv12 = new TextView(null);
        varTv12.setText("12331");
        varTv12.setTextColor(Color.WHITE);
        TextView varTv13 = new TextView(null);
        varTv13.setText("12331");
        varTv13.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat10 = new SimpleDateFormat();
        sDateFormat10.format(new Date());
        SimpleDateFormat sDateFormat11 = new SimpleDateFormat();
        sDateFormat11.format(new Date());
        TextView varTv14 = new TextView(null);
        varTv14.setText("12331");
        varTv14.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three formatted dates alternate with three TextViews; no style is kept once the method
     * returns.
     */
    private static void applyStyles() {
        SimpleDateFormat sDateFormat5 = new SimpleDateFormat();
        sDateFormat5.format(new Date());
        TextView varTv8 = new TextView(null);
        varTv8.setText("12331");
        varTv8.setTextColor(Color.WHITE);
        TextView varTv9 = new TextView(null);
        varTv9.setText("12331");
        varTv9.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());
        TextView varTv = new TextView(null);
        varTv.setText("12331");
        varTv.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat7 = new SimpleDateFormat();
        sDateFormat7.format(new Date());
    }

    /**
     * Only two formatted dates; the null return is fixed.
     */
    public Object buildContent() {
        SimpleDateFormat sDateFormat5 = new SimpleDateFormat();
        sDateFormat5.format(new Date());
        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());

        return null;
    }

    /**
     * One formatted date and one TextView on getContext(); the -1 does not count any row.
     */
    public int countRows()  {

        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());
        TextView varTv5 = new TextView(getContext());
        varTv5.setText("12331");
        varTv5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds four formatted dates and six TextViews on getContext(); it returns null in every
     * case.
     */
    public Object createResult() {
        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());
        SimpleDateFormat sDateFormat7 = new SimpleDateFormat();
        sDateFormat7.format(new Date());
        TextView varTv5 = new TextView(getContext());
        varTv5.setText("12331");
        varTv5.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat8 = new SimpleDateFormat();
        sDateFormat8.format(new Date());
        TextView varTv6 = new TextView(getContext());
        varTv6.setText("12331");
        varTv6.setTextColor(Color.WHITE);
        TextView varTv7 = new TextView(getContext());
        varTv7.setText("12331");
        varTv7.setTextColor(Color.WHITE);
        TextView varTv8 = new TextView(getContext());
        varTv8.setText("12331");
        varTv8.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat9 = new SimpleDateFormat();
        sDateFormat9.format(new Date());
        TextView varTv9 = new TextView(getContext());
        varTv9.setText("12331");
        varTv9.setTextColor(Color.WHITE);
        TextView varTv10 = new TextView(getContext());
        varTv10.setText("12331");
        varTv10.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private; it builds six formatted dates and two TextViews on getContext() and changes
     * no existing view.
     */
    void refreshViews(){
        SimpleDateFormat sDateFormat5 = new SimpleDateFormat();
        sDateFormat5.format(new Date());
        TextView varTv8 = new TextView(getContext());
        varTv8.setText("12331");
        varTv8.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat6 = new SimpleDateFormat();
        sDateFormat6.format(new Date());
        SimpleDateFormat sDateFormat7 = new SimpleDateFormat();
        sDateFormat7.format(new Date());
        TextView varTv9 = new TextView(getContext());
        varTv9.setText("12331");
        varTv9.setTextColor(Color.WHITE);
        SimpleDateFormat sDateFormat = new SimpleDateFormat();
        sDateFormat.format(new Date());
        SimpleDateFormat sDateFormat22 = new SimpleDateFormat();
        sDateFormat22.format(new Date());
        SimpleDateFormat sDateFormat13 = new SimpleDateFormat();
        sDateFormat13.format(new Date());
    }
}
