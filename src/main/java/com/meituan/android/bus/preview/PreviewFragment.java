/*
 * A support-library Fragment whose on-screen content is a bare TextView. onCreateView creates it
 * from the fragment's Context and sets no text on it. The other lifecycle callbacks only forward
 * to Fragment, and the constructor fills only the title, column count, calendar, date format and
 * status text. The eight helper methods share nothing with those fields or with each other. Each
 * one creates detached TextViews with a null Context, formats the current date and drops the
 * string, then returns 0, -1 or nothing, so they may be called in any order.
 */
package com.meituan.android.bus.preview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewFragment
        extends Fragment {
    transient String title;
    transient Integer columnCount;
    transient Calendar calendar;
    transient SimpleDateFormat shortDate;
    transient String statusText;
    /**
     * attachedContext, previewView and appContext are not assigned in this class, so they stay
     * null; getContext() gives the attached Context.
     */
    transient Context attachedContext;
    transient TextView previewView;
    transient Context appContext;

    public PreviewFragment() {
        // new String("a") creates a distinct object, so title and statusText are equal by equals
        // but not by ==.
        this.title = new String("a");
        this.columnCount = 5;
        // The calendar holds the time the fragment object was constructed, which can be earlier
        // than onCreate or display.
        this.calendar = Calendar.getInstance();
        this.shortDate = new SimpleDateFormat();
        this.statusText = new String("a");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // getContext() is non-null here because onCreateView runs while the fragment is attached.
        // The inflater, container and saved state go unused, and the view is not added to the
        // container here. A new TextView is made on every call, so each view lifecycle gets a
        // fresh one.
        return new TextView(this.getContext());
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
    public void onDestroyView() {
        // The TextView from onCreateView is not kept in previewView, so nothing here holds it
        // after the view is torn down.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns 0 after building three detached TextViews and three discarded date strings; the span
     * is not derived from columnCount.
     */
    static int defaultSpan() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return 0;
    }

    private int computeWidth() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    /**
     * Builds six detached TextViews and four discarded date strings, then returns -1 instead of a
     * measured height.
     */
    public int getPreviewHeight() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public static void resetPreview() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    int getRowCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return -1;
    }

    /**
     * Touches no header: it formats the date three times and creates one detached TextView, and
     * all of it is discarded.
     */
    private void bindHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private int computeHeight() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The -1 result is a constant and does not count anything, so it cannot be used as a size or
     * an index.
     */
    public int itemCount() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }
}
