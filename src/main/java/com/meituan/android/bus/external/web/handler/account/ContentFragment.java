/*
 * A support-library Fragment whose only content is a blank TextView made in onCreateView on the
 * fragment's own context. Its lifecycle overrides add nothing beyond calling super. The helper
 * methods share no state with the fields or with each other. Each one builds local
 * SimpleDateFormat and TextView objects, drops them, and returns a constant, so callers get the
 * same 0, -1 or null on every call. The transient fields get their defaults when the fragment
 * object is constructed.
 */
package com.meituan.android.bus.external.web.handler.account;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ContentFragment extends Fragment{
    /**
     * Calendar.getInstance() uses the default time zone and locale and is set to the moment this
     * fragment object is constructed, not when it is shown.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Context appContext;
    /**
     * Like calendar, this comes from Calendar.getInstance(), so it carries the device's default
     * time zone rather than one chosen here.
     */
    transient Calendar utcCalendar = Calendar.getInstance();
    transient Long idleMillis = 10L;
    transient TextView headerView;
    transient Context parentContext;
    /**
     * transient only keeps the field out of Java serialization; fragment state across recreation
     * goes through a Bundle, and this class writes none.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String("a") makes a distinct object, so tag.equals("a") is true while tag == "a" is
     * false.
     */
    transient String tag = new String("a");
    transient Activity hostActivity;
    transient Button footerButton;

    /**
     * Returns 0 whatever the state. Each format call renders the current time with the default
     * pattern and drops the string, and the TextViews stay local, so nothing outside the method
     * changes.
     */
    private static int formatHeader() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Public and static, so it can be called without a fragment instance; it touches no field and
     * no attached view, only two local TextViews.
     */
    public static void resetViews() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
    }

    private static void renderGrid() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null); t4.setText("12331"); t4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns -1; the formatting and TextView steps before it do not feed into that value.
     */
    private int computeHeight() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The count is fixed at -1 and does not depend on any view, field or adapter.
     */
    public int getRowCount() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflater and container are not consulted. A fresh TextView on getContext() becomes
        // the fragment's root view, and because it is new on each call, a recreated view starts
        // with no text.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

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

    /**
     * Returns null on every call, so callers must handle an absent result.
     */
    public Object createEmptyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Package-private and returns -1 like computeHeight; its local formatting and TextView leave
     * no trace after it returns.
     */
    int computeWidth() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
