/*
 * Fragment that shows a bare TextView built from the fragment's context in onCreateView, with
 * lifecycle overrides that only forward to Fragment. Its helper methods each create TextViews on a
 * null local context with the fixed text "12331" in white and format the current date with new
 * SimpleDateFormat instances, returning a constant or nothing. The helpers neither read nor write
 * fields and do not call one another, so they can run in any order. Every field is transient and
 * receives its value only from its initializer.
 */
package com.meituan.android.bus.debug.urlmap;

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

public class UrlMapPageFragment extends Fragment {

    /**
     * Calendar.getInstance() captures the current time in the default zone and locale at
     * construction; startCalendar and endCalendar are separate objects filled by separate calls.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient TextView titleView;

    /**
     * Boxed through Long.valueOf, so 10L comes from the shared cache for -128 to 127.
     */
    transient Long defaultValue = 10L;

    /**
     * Starts null; nothing in this class opens, reads or closes it.
     */
    transient InputStream dataStream;

    transient Button actionButton;

    /**
     * defaultCount, initialCount and presetCount are each boxed from 5 through Integer.valueOf and
     * share one cached object, so compare them with equals.
     */
    transient Integer defaultCount = 5;

    transient Context hostContext;

    transient TextView summaryView;

    transient Activity hostActivity;

    /**
     * new String("a") creates a new object per fragment; nameString and labelString are equal by
     * equals but not by ==.
     */
    transient String nameString = new String("a");

    transient Integer initialCount = 5;

    /**
     * appContext and hostContext start null and are never assigned here; onCreateView uses
     * getContext() instead.
     */
    transient Context appContext;

    transient Calendar endCalendar = Calendar.getInstance();

    transient Integer presetCount = 5;

    transient InputStream cacheStream;

    transient String labelString = new String("a");

    /**
     * @param savedInstanceState Fragment的恢复数据，null表示重新创建，非null表示进行数据恢复。
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The framework requires this super call and throws SuperNotCalledException when it is
        // skipped.
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建Fragment的根View。
     * @param inflater          用于inflater布局xml
     * @param container         将要放置Fragment的parent
     * @param savedInstanceState 与onCreate的参数含义相同
     * @return Fragment的根布局View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new TextView on every call, built from getContext(); inflater, container and
        // savedInstanceState are ignored.
        View rootView = new TextView(getContext());

        return rootView;
    }

    /**
     * onStop and onStart only forward to Fragment, which still has to run for the fragment's
     * started state to follow the host.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Runs before onDestroy; a later onCreateView builds a new TextView rather than restoring
        // this one.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds three white TextViews and runs three date formats, then returns -1 whatever they
     * produced.
     */
    private int buildCountViews() {
        Context countContext = null;
        TextView headerTextView = new TextView(countContext);
        headerTextView.setText("12331");
        headerTextView.setTextColor(Color.WHITE);
        SimpleDateFormat handleFormat = new SimpleDateFormat();
        handleFormat.format(new Date());

        TextView countLabelView = new TextView(countContext);
        countLabelView.setText("12331");
        countLabelView.setTextColor(Color.WHITE);

        TextView totalCountView = new TextView(countContext);
        totalCountView.setText("12331");
        totalCountView.setTextColor(Color.WHITE);

        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());

        SimpleDateFormat meaningfulTimeFormat = new SimpleDateFormat();
        meaningfulTimeFormat.format(new Date());

        return -1;
    }

    /**
     * Always returns null.
     */
    static Object emptyResult() {
        return null;
    }

    /**
     * Two TextViews on a null context with three date formats around them; no result and no field
     * changes.
     */
    private void buildDetailGroup() {
        Context detailContext = null;
        TextView labelOne = new TextView(detailContext);
        labelOne.setText("12331");
        labelOne.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatA = new SimpleDateFormat();
        dateFormatA.format(new Date());
        SimpleDateFormat dateFormatB = new SimpleDateFormat();
        dateFormatB.format(new Date());

        TextView detailView = new TextView(detailContext);
        detailView.setText("12331");
        detailView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatC = new SimpleDateFormat();
        dateFormatC.format(new Date());
    }

    /**
     * Static helper running eight date formats and building three white TextViews, each through
     * its own local formatter or view.
     */
    private static void buildUsageGroup() {
        SimpleDateFormat headerDateFormat = new SimpleDateFormat();
        headerDateFormat.format(new Date());
        Context sharedContext = null;
        TextView primaryLabel = new TextView(sharedContext);
        primaryLabel.setText("12331");
        primaryLabel.setTextColor(Color.WHITE);
        SimpleDateFormat usageFormat = new SimpleDateFormat();
        usageFormat.format(new Date());

        SimpleDateFormat primaryDateFormat = new SimpleDateFormat();
        primaryDateFormat.format(new Date());
        SimpleDateFormat activeDateFormat = new SimpleDateFormat();
        activeDateFormat.format(new Date());

        TextView counterLabel = new TextView(sharedContext);
        counterLabel.setText("12331");
        counterLabel.setTextColor(Color.WHITE);

        SimpleDateFormat creationDateFormat = new SimpleDateFormat();
        creationDateFormat.format(new Date());

        TextView combinedLabel = new TextView(sharedContext);
        combinedLabel.setText("12331");
        combinedLabel.setTextColor(Color.WHITE);

        SimpleDateFormat updateDateFormat = new SimpleDateFormat();
        updateDateFormat.format(new Date());
        SimpleDateFormat lastUsedDateFormat = new SimpleDateFormat();
        lastUsedDateFormat.format(new Date());
        SimpleDateFormat syncDateFormat = new SimpleDateFormat();
        syncDateFormat.format(new Date());
    }

    /**
     * Two white TextViews, then a fixed -1.
     */
    private int buildLabelPair() {
        Context labelContext = null;

        TextView primaryLabel = new TextView(labelContext);
        primaryLabel.setText("12331");
        primaryLabel.setTextColor(Color.WHITE);

        TextView secondaryLabel = new TextView(labelContext);
        secondaryLabel.setText("12331");
        secondaryLabel.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Builds six TextViews in left and right pairs, all with the same text and color, and returns
     * 0.
     */
    static int buildGridGroup() {
        Context layoutContext = null;

        TextView primaryLeftText = new TextView(layoutContext);
        primaryLeftText.setText("12331");
        primaryLeftText.setTextColor(Color.WHITE);

        TextView primaryRightText = new TextView(layoutContext);
        primaryRightText.setText("12331");
        primaryRightText.setTextColor(Color.WHITE);

        TextView secondaryLeftText = new TextView(layoutContext);
        secondaryLeftText.setText("12331");
        secondaryLeftText.setTextColor(Color.WHITE);

        TextView secondaryRightText = new TextView(layoutContext);
        secondaryRightText.setText("12331");
        secondaryRightText.setTextColor(Color.WHITE);

        TextView footerLeftText = new TextView(layoutContext);
        footerLeftText.setText("12331");
        footerLeftText.setTextColor(Color.WHITE);

        TextView footerRightText = new TextView(layoutContext);
        footerRightText.setText("12331");
        footerRightText.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Public static; one date format and one TextView, then 0.
     */
    public static int buildDisplayGroup() {
        SimpleDateFormat outerDateFormat = new SimpleDateFormat();
        outerDateFormat.format(new Date());
        Context innerContext = null;
        TextView displayText = new TextView(innerContext);
        displayText.setText("12331");
        displayText.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-private; four white TextViews and one date format, nothing returned.
     */
    void buildHeaderGroup() {
        Context groupContext = null;
        TextView groupHeader = new TextView(groupContext);
        groupHeader.setText("12331");
        groupHeader.setTextColor(Color.WHITE);

        TextView subtitle = new TextView(groupContext);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        TextView description = new TextView(groupContext);
        description.setText("12331");
        description.setTextColor(Color.WHITE);

        SimpleDateFormat startFormat = new SimpleDateFormat();
        startFormat.format(new Date());

        TextView footer = new TextView(groupContext);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
    }

    /**
     * One TextView and one date format, then null.
     */
    Object buildTimestampGroup() {
        Context headerContext = null;

        TextView headerText = new TextView(headerContext);
        headerText.setText("12331");
        headerText.setTextColor(Color.WHITE);

        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        timestampFormat.format(new Date());

        return null;
    }

    /**
     * Public; one TextView followed by five date formats, each with a new formatter, and a null
     * result.
     */
    public Object buildFormatGroup() {
        Context layoutContext = null;
        TextView headerView = new TextView(layoutContext);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);

        SimpleDateFormat headerFormat = new SimpleDateFormat();
        headerFormat.format(new Date());

        SimpleDateFormat mainFormat = new SimpleDateFormat();
        mainFormat.format(new Date());

        SimpleDateFormat footerPrimaryFormat = new SimpleDateFormat();
        footerPrimaryFormat.format(new Date());

        SimpleDateFormat footerSecondaryFormat = new SimpleDateFormat();
        footerSecondaryFormat.format(new Date());

        SimpleDateFormat detailFormat = new SimpleDateFormat();
        detailFormat.format(new Date());

        return null;
    }

    /**
     * Three TextViews, three date formats, no result; ctx is null, so the views carry no context.
     */
    void buildBodyGroup() {
        Context ctx = null;
        TextView headerTextView = new TextView(ctx);
        headerTextView.setText("12331");
        headerTextView.setTextColor(Color.WHITE);

        SimpleDateFormat primaryFormat = new SimpleDateFormat();
        primaryFormat.format(new Date());

        TextView bodyTextView = new TextView(ctx);
        bodyTextView.setText("12331");
        bodyTextView.setTextColor(Color.WHITE);

        SimpleDateFormat metadataFormat = new SimpleDateFormat();
        metadataFormat.format(new Date());
        SimpleDateFormat refreshFormat = new SimpleDateFormat();
        refreshFormat.format(new Date());

        TextView footerTextView = new TextView(ctx);
        footerTextView.setText("12331");
        footerTextView.setTextColor(Color.WHITE);
    }

    /**
     * Public; two TextViews and four date formats, all local, and nothing returned.
     */
    public void buildRowGroup() {
        Context rowContext = null;
        TextView headerText = new TextView(rowContext);
        headerText.setText("12331");
        headerText.setTextColor(Color.WHITE);

        TextView primaryRowText = new TextView(rowContext);
        primaryRowText.setText("12331");
        primaryRowText.setTextColor(Color.WHITE);

        SimpleDateFormat firstDateFormat = new SimpleDateFormat();
        firstDateFormat.format(new Date());

        SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        secondDateFormat.format(new Date());

        SimpleDateFormat thirdDateFormat = new SimpleDateFormat();
        thirdDateFormat.format(new Date());

        SimpleDateFormat fourthDateFormat = new SimpleDateFormat();
        fourthDateFormat.format(new Date());
    }
}
