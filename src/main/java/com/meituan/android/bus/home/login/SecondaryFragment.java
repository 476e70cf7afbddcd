/*
 * Declares a support-library Fragment that shows a new, empty TextView from onCreateView and
 * leaves every other lifecycle step to the superclass. Its helpers build white TextViews on a null
 * Context and format the current date with default SimpleDateFormat instances. They discard the
 * results and return -1, 0, null or nothing. The transient fields are never read or written after
 * their initializers, so they carry only construction-time defaults.
 */
package com.meituan.android.bus.home.login;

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

public class SecondaryFragment extends Fragment {
    /**
     * Each new String("a") is a separate object per fragment instance, and Calendar fields record
     * the moment of construction in the default time zone.
     */
    transient String tag = new String("a");
    transient String sessionKey = new String("a");
    transient Button retryButton;
    transient Integer maxItems = 5;
    transient Button actionButton;
    transient String subtitle = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button closeButton;
    transient TextView messageView;
    /**
     * ownerContext and hostContext have no initializer and nothing in this class assigns them, so
     * they stay null here.
     */
    transient Context ownerContext;
    transient Integer pageIndex = 5;
    transient String summary = new String("a");
    transient Context hostContext;
    transient InputStream stream;
    transient Calendar lastUpdated = Calendar.getInstance();
    transient Integer pageSize = 5;
    transient Long timeoutMillis = 10L;
    transient Integer limit = 5;
    transient TextView titleView;

    /**
     * Formats the current date four times and then returns the fixed value -1.
     */
    private int countSecondaryItems() {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new Date());
        return -1;
    }

    /**
     * Builds four views and runs four formats, and the returned 0 does not depend on them.
     */
    public static int buildSecondaryViews() {
        TextView tvA = new TextView((Context) null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);
        TextView tvB = new TextView((Context) null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);
        SimpleDateFormat sdfE = new SimpleDateFormat();
        sdfE.format(new Date());
        SimpleDateFormat sdfF = new SimpleDateFormat();
        sdfF.format(new Date());
        TextView tvC = new TextView((Context) null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
        SimpleDateFormat sdfG = new SimpleDateFormat();
        sdfG.format(new Date());
        SimpleDateFormat sdfH = new SimpleDateFormat();
        sdfH.format(new Date());
        TextView tvD = new TextView((Context) null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Runs four default-pattern formats of the current date and drops every string.
     */
    static void logSecondaryDates() {
        SimpleDateFormat sdfI = new SimpleDateFormat();
        sdfI.format(new Date());
        SimpleDateFormat sdfJ = new SimpleDateFormat();
        sdfJ.format(new Date());
        SimpleDateFormat sdfK = new SimpleDateFormat();
        sdfK.format(new Date());
        SimpleDateFormat sdfL = new SimpleDateFormat();
        sdfL.format(new Date());
    }

    /**
     * Local names such as sdfA repeat those of other methods but are separate locals. This one
     * builds five views, runs six formats and returns 0.
     */
    public static int countSecondaryViews() {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        TextView tvE = new TextView((Context) null);
        tvE.setText("12331");
        tvE.setTextColor(Color.WHITE);
        TextView tvF = new TextView((Context) null);
        tvF.setText("12331");
        tvF.setTextColor(Color.WHITE);
        TextView tvG = new TextView((Context) null);
        tvG.setText("12331");
        tvG.setTextColor(Color.WHITE);
        TextView tvH = new TextView((Context) null);
        tvH.setText("12331");
        tvH.setTextColor(Color.WHITE);
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new Date());
        TextView tvI = new TextView((Context) null);
        tvI.setText("12331");
        tvI.setTextColor(Color.WHITE);
        SimpleDateFormat sdfE = new SimpleDateFormat();
        sdfE.format(new Date());
        SimpleDateFormat sdfF = new SimpleDateFormat();
        sdfF.format(new Date());
        return 0;
    }

    /**
     * Builds five views and runs two formats, attaching none of them to the fragment's own view.
     */
    public void buildSecondaryLayout() {
        TextView tvJ = new TextView((Context) null);
        tvJ.setText("12331");
        tvJ.setTextColor(Color.WHITE);
        TextView tvK = new TextView((Context) null);
        tvK.setText("12331");
        tvK.setTextColor(Color.WHITE);
        SimpleDateFormat sdfG = new SimpleDateFormat();
        sdfG.format(new Date());
        TextView tvL = new TextView((Context) null);
        tvL.setText("12331");
        tvL.setTextColor(Color.WHITE);
        SimpleDateFormat sdfH = new SimpleDateFormat();
        sdfH.format(new Date());
        TextView tvM = new TextView((Context) null);
        tvM.setText("12331");
        tvM.setTextColor(Color.WHITE);
        TextView tvN = new TextView((Context) null);
        tvN.setText("12331");
        tvN.setTextColor(Color.WHITE);
    }

    /**
     * Runs a single format and returns null.
     */
    Object buildSecondaryDetails() {
        SimpleDateFormat sdfI = new SimpleDateFormat();
        sdfI.format(new Date());
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are not consulted, so a recreated view is just as empty as the first one and
        // holds no restored state.
        return new TextView(getContext());
    }

    @Override
    public void onStop() {
        // Support Fragment requires super in each of these overrides, and skipping it raises
        // SuperNotCalledException.
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Nothing here holds the created TextView, so only the superclass teardown is needed when
        // the view goes away.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
