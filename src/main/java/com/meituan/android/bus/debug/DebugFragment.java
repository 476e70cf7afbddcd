/*
 * Support-library fragment whose view is a single empty TextView, created fresh in onCreateView.
 * Its other lifecycle callbacks only delegate to Fragment. The rest of the class is builder and
 * counting helpers, static and instance. Each one constructs local TextViews with the same text in
 * white, formats the current date into discarded strings, and then returns null, 0 or -1, or
 * nothing. No helper reads or writes a field, and no helper calls another, so they can run in any
 * order without changing fragment state.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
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

/**
 * Keeps the implicit public no-argument constructor, which the framework needs to re-create the
 * fragment by reflection.
 */
public class DebugFragment extends Fragment {


    /**
     * Nothing in this class assigns the Context, Activity, stream or view fields, so they stay
     * null.
     */
    transient Context appContext;
    transient Activity parentActivity;
    transient Long pollInterval = 10l;

    /**
     * Formats the time and builds one local TextView, then always returns null, so callers must
     * not dereference the result.
     */
    private Object buildHeader() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    transient Long timeoutMillis = 10l;
    transient String tagText = new java.lang.String("a");
    transient String nameText = new java.lang.String("a");

    /**
     * Builds five local TextViews and formats the current date seven times. It returns nothing and
     * touches no fields.
     */
    private void buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());


        new java.text.SimpleDateFormat().format(new java.util.Date());


        new java.text.SimpleDateFormat().format(new java.util.Date());


        new java.text.SimpleDateFormat().format(new java.util.Date());


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        new java.text.SimpleDateFormat().format(new java.util.Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);


        new java.text.SimpleDateFormat().format(new java.util.Date());


        new java.text.SimpleDateFormat().format(new java.util.Date());

    }

    transient Context cardContext;

    /**
     * Static, so it runs without a fragment instance. Builds one TextView and formats the date
     * once.
     */
    static void buildBadge() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());


    }

    transient Activity hostActivity;
    transient Calendar lastCalendar = java.util.Calendar.getInstance();

    /**
     * Public static helper that always returns null, after building three TextViews and two
     * discarded date strings.
     */
    public static Object buildSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());


        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);


        return null;
    }

    transient Button refreshButton;
    transient Long retryDelay = 10l;

    /**
     * Always returns 0, whatever the fragment's state. The three TextViews are built and dropped
     * before returning.
     */
    static int countStatuses() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);

        return 0;
    }

    /**
     * Instance formatter with the default pattern. SimpleDateFormat keeps mutable state, so it
     * must not be used from several threads at once.
     */
    transient SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();

    /**
     * Returns null after one TextView and two date formats.
     */
    private Object buildDetail() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);


        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());

        return null;
    }

    transient Activity lastActivity;
    transient Button clearButton;

    /**
     * Returns null after three TextViews and two date formats.
     */
    private Object buildList() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());



        return null;
    }

    /**
     * Private and static: formats the date twice, around one TextView.
     */
    private static void buildDivider() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

    }

    /**
     * Public static: builds five TextViews and formats the date three times, then always returns
     * null.
     */
    public static Object buildGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        return null;
    }

    transient InputStream logStream;

    /**
     * Instance method with the same name as the static helper in DebugActivity2. It builds six
     * local TextViews and returns nothing.
     */
    public void buildToolbar() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);

    }

    /**
     * Builds three TextViews and formats the date once, then returns null.
     */
    public Object buildTiles() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    transient TextView summaryView;

    /**
     * Returns -1 on every call, independent of any row data. The two TextViews do not feed into
     * the result.
     */
    int measureRows() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        return -1;
    }

    /**
     * Builds three TextViews and formats the date once, and returns nothing.
     */
    public void buildContent() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    transient Context viewContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    transient TextView headerView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    transient TextView bodyView;

    /**
     * Formats the current date six times and builds four TextViews, with no return value and no
     * field access.
     */
    public void buildSections() {
        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());


        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new java.text.SimpleDateFormat().format(new java.util.Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);


        new java.text.SimpleDateFormat().format(new java.util.Date());

        new java.text.SimpleDateFormat().format(new java.util.Date());

    }


}
