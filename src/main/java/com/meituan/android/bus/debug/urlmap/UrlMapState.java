/*
 * Plain holder class, neither a View nor a Fragment, with transient fields set only by their
 * initializers and helper methods that build white TextViews with the text "12331" and format the
 * current date. The static helpers pass a null local context to each TextView. Only
 * buildInfoViews, buildIndicatorViews and buildRecordViews read a field: each copies appContext at
 * call time and builds its views on it. The helpers return null, -1 or nothing and do not call
 * each other.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UrlMapState {

    /**
     * defaultValue and initialValue are both boxed from 10L through Long.valueOf and so hold the
     * same cached Long object.
     */
    transient Long defaultValue = 10L;

    /**
     * Both stream fields start null and are not opened or closed anywhere in this class.
     */
    transient InputStream dataStream;

    transient Activity hostActivity;

    transient TextView titleView;

    transient TextView summaryView;

    transient InputStream cacheStream;

    /**
     * A distinct String per instance, equal to "a" by equals but not by ==.
     */
    transient String nameString = new String("a");

    transient TextView statusView;

    /**
     * startCalendar, endCalendar and currentCalendar are separate Calendar objects, each set to
     * the construction-time moment by its own getInstance() call.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient Activity parentActivity;

    transient Button actionButton;

    /**
     * Package-private and null from construction; buildInfoViews, buildIndicatorViews and
     * buildRecordViews pass whatever it holds at call time to every TextView they create, so it
     * has to be assigned first for those views to get a real context.
     */
    transient Context appContext;

    transient Calendar endCalendar = Calendar.getInstance();

    transient Button submitButton;

    /**
     * defaultCount and initialCount are boxed from 5 and share one cached Integer object.
     */
    transient Integer defaultCount = 5;

    transient Activity rootActivity;

    transient Long initialValue = 10L;

    transient Button cancelButton;

    transient Integer initialCount = 5;

    transient Calendar currentCalendar = Calendar.getInstance();

    /**
     * Static; runs seven date formats and builds two TextViews on a null context, keeping none of
     * the results.
     */
    private static void buildHeaderViews() {
        SimpleDateFormat rootFormatter = new SimpleDateFormat();
        rootFormatter.format(new Date());
        SimpleDateFormat offsetFormatter = new SimpleDateFormat();
        offsetFormatter.format(new Date());

        Context contextPlaceholder = null;
        TextView headerTextView = new TextView(contextPlaceholder);
        headerTextView.setText("12331");
        headerTextView.setTextColor(Color.WHITE);

        SimpleDateFormat headerFormatter = new SimpleDateFormat();
        headerFormatter.format(new Date());
        TextView metricsTextView = new TextView(contextPlaceholder);
        metricsTextView.setText("12331");
        metricsTextView.setTextColor(Color.WHITE);

        SimpleDateFormat totalFormatter = new SimpleDateFormat();
        totalFormatter.format(new Date());
        SimpleDateFormat hitFormatter = new SimpleDateFormat();
        hitFormatter.format(new Date());
        SimpleDateFormat errorFormatter = new SimpleDateFormat();
        errorFormatter.format(new Date());
        SimpleDateFormat eventsFormatter = new SimpleDateFormat();
        eventsFormatter.format(new Date());
    }

    /**
     * Seven white TextViews on a null context with two date formats; nothing is returned.
     */
    private static void buildStatusViews() {
        Context offsetContext = null;
        TextView statusTextView = new TextView(offsetContext);
        statusTextView.setText("12331");
        statusTextView.setTextColor(Color.WHITE);

        TextView bottomLeftTextView = new TextView(offsetContext);
        bottomLeftTextView.setText("12331");
        bottomLeftTextView.setTextColor(Color.WHITE);

        SimpleDateFormat upcomingFormatter = new SimpleDateFormat();
        upcomingFormatter.format(new Date());

        TextView itemOneTextView = new TextView(offsetContext);
        itemOneTextView.setText("12331");
        itemOneTextView.setTextColor(Color.WHITE);
        TextView itemTwoTextView = new TextView(offsetContext);
        itemTwoTextView.setText("12331");
        itemTwoTextView.setTextColor(Color.WHITE);
        TextView itemThreeTextView = new TextView(offsetContext);
        itemThreeTextView.setText("12331");
        itemThreeTextView.setTextColor(Color.WHITE);
        TextView itemFourTextView = new TextView(offsetContext);
        itemFourTextView.setText("12331");
        itemFourTextView.setTextColor(Color.WHITE);
        TextView itemFiveTextView = new TextView(offsetContext);
        itemFiveTextView.setText("12331");
        itemFiveTextView.setTextColor(Color.WHITE);

        SimpleDateFormat listFormatter = new SimpleDateFormat();
        listFormatter.format(new Date());
    }

    /**
     * Six TextViews and three date formats, each created locally, then null.
     */
    static Object buildActionViews() {
        Context statsContext = null;
        TextView statsTextView = new TextView(statsContext);
        statsTextView.setText("12331");
        statsTextView.setTextColor(Color.WHITE);
        SimpleDateFormat actionFormatter = new SimpleDateFormat();
        actionFormatter.format(new Date());
        TextView actionTextView = new TextView(statsContext);
        actionTextView.setText("12331");
        actionTextView.setTextColor(Color.WHITE);
        TextView expandButtonView = new TextView(statsContext);
        expandButtonView.setText("12331");
        expandButtonView.setTextColor(Color.WHITE);
        TextView removeLabelView = new TextView(statsContext);
        removeLabelView.setText("12331");
        removeLabelView.setTextColor(Color.WHITE);
        TextView detailTextView = new TextView(statsContext);
        detailTextView.setText("12331");
        detailTextView.setTextColor(Color.WHITE);

        SimpleDateFormat overlayFormatter = new SimpleDateFormat();
        overlayFormatter.format(new Date());
        TextView removeIconView = new TextView(statsContext);
        removeIconView.setText("12331");
        removeIconView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormatter = new SimpleDateFormat();
        timestampFormatter.format(new Date());

        return null;
    }

    /**
     * Seven TextViews and four date formats on a null context, returning null.
     */
    private static Object buildCenterViews() {
        Context statusContext = null;
        TextView centerLabel = new TextView(statusContext);
        centerLabel.setText("12331");
        centerLabel.setTextColor(Color.WHITE);
        TextView centerStatus = new TextView(statusContext);
        centerStatus.setText("12331");
        centerStatus.setTextColor(Color.WHITE);
        TextView detailLabel = new TextView(statusContext);
        detailLabel.setText("12331");
        detailLabel.setTextColor(Color.WHITE);
        TextView detailStatus = new TextView(statusContext);
        detailStatus.setText("12331");
        detailStatus.setTextColor(Color.WHITE);
        SimpleDateFormat detailLabelFormat = new SimpleDateFormat();
        detailLabelFormat.format(new Date());
        SimpleDateFormat detailStatusFormat = new SimpleDateFormat();
        detailStatusFormat.format(new Date());
        TextView headerTextView = new TextView(statusContext);
        headerTextView.setText("12331");
        headerTextView.setTextColor(Color.WHITE);
        SimpleDateFormat rowOneFormat = new SimpleDateFormat();
        rowOneFormat.format(new Date());
        TextView textOne = new TextView(statusContext);
        textOne.setText("12331");
        textOne.setTextColor(Color.WHITE);
        SimpleDateFormat rowTwoFormat = new SimpleDateFormat();
        rowTwoFormat.format(new Date());
        TextView textTwo = new TextView(statusContext);
        textTwo.setText("12331");
        textTwo.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats the current date once and returns null regardless of the text.
     */
    private static Object formatOnce() {
        SimpleDateFormat debugFormat = new SimpleDateFormat();
        debugFormat.format(new Date());

        return null;
    }

    /**
     * Two date formats and one TextView, then null.
     */
    static Object buildCombinedView() {
        SimpleDateFormat earlyFormat = new SimpleDateFormat();
        earlyFormat.format(new Date());

        SimpleDateFormat lateFormat = new SimpleDateFormat();
        lateFormat.format(new Date());

        Context plainContext = null;
        TextView combinedView = new TextView(plainContext);
        combinedView.setText("12331");
        combinedView.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Two separate formatters each format the current date; nothing is kept.
     */
    private static void formatTwice() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        SimpleDateFormat gapFormatter = new SimpleDateFormat();
        gapFormatter.format(new Date());
    }

    /**
     * Four separate formatters each format the current date, and the method returns null.
     */
    static Object formatFourTimes() {
        SimpleDateFormat createdFormatter = new SimpleDateFormat();
        createdFormatter.format(new Date());

        SimpleDateFormat lastModifiedFormatter = new SimpleDateFormat();
        lastModifiedFormatter.format(new Date());

        SimpleDateFormat timestampFormatter = new SimpleDateFormat();
        timestampFormatter.format(new Date());

        SimpleDateFormat resultFormatter = new SimpleDateFormat();
        resultFormatter.format(new Date());

        return null;
    }

    /**
     * Public instance method whose two TextViews use the appContext field, unlike the static
     * helpers that pass null.
     */
    public void buildInfoViews() {
        SimpleDateFormat setupFormatter = new SimpleDateFormat();
        setupFormatter.format(new Date());
        // Copies the field reference once, so both views below share the context held at the
        // moment of the call.
        Context hostContext = appContext;
        TextView statusText = new TextView(hostContext);
        statusText.setText("12331");
        statusText.setTextColor(Color.WHITE);
        TextView infoText = new TextView(hostContext);
        infoText.setText("12331");
        infoText.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormatter = new SimpleDateFormat();
        timestampFormatter.format(new Date());
    }

    /**
     * Five TextViews on appContext and two date formats, then a fixed -1 independent of what was
     * built.
     */
    int buildIndicatorViews() {
        Context actionContext = appContext;
        TextView countIndicator = new TextView(actionContext);
        countIndicator.setText("12331");
        countIndicator.setTextColor(Color.WHITE);
        TextView labelIndicator = new TextView(actionContext);
        labelIndicator.setText("12331");
        labelIndicator.setTextColor(Color.WHITE);

        SimpleDateFormat onFormatter = new SimpleDateFormat();
        onFormatter.format(new Date());
        SimpleDateFormat offFormatter = new SimpleDateFormat();
        offFormatter.format(new Date());

        TextView stateLines = new TextView(actionContext);
        stateLines.setText("12331");
        stateLines.setTextColor(Color.WHITE);
        TextView onState = new TextView(actionContext);
        onState.setText("12331");
        onState.setTextColor(Color.WHITE);
        TextView offState = new TextView(actionContext);
        offState.setText("12331");
        offState.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Two date formats, then -1.
     */
    int countViews() {
        SimpleDateFormat nFormatter = new SimpleDateFormat();
        nFormatter.format(new Date());

        SimpleDateFormat oFormatter = new SimpleDateFormat();
        oFormatter.format(new Date());

        return -1;
    }

    /**
     * Six TextViews on appContext with four date formats interleaved; it returns null, so callers
     * get no view back.
     */
    Object buildRecordViews() {
        SimpleDateFormat originalFormatter = new SimpleDateFormat();
        originalFormatter.format(new Date());

        Context displayContext = appContext;
        TextView statusText = new TextView(displayContext);
        statusText.setText("12331");
        statusText.setTextColor(Color.WHITE);
        TextView numberText = new TextView(displayContext);
        numberText.setText("12331");
        numberText.setTextColor(Color.WHITE);
        TextView storedNumberText = new TextView(displayContext);
        storedNumberText.setText("12331");
        storedNumberText.setTextColor(Color.WHITE);

        SimpleDateFormat timestampFormatter = new SimpleDateFormat();
        timestampFormatter.format(new Date());

        SimpleDateFormat recordedFormatter = new SimpleDateFormat();
        recordedFormatter.format(new Date());

        TextView rChestText = new TextView(displayContext);
        rChestText.setText("12331");
        rChestText.setTextColor(Color.WHITE);

        SimpleDateFormat schedulingFormatter = new SimpleDateFormat();
        schedulingFormatter.format(new Date());

        TextView numberDetailText = new TextView(displayContext);
        numberDetailText.setText("12331");
        numberDetailText.setTextColor(Color.WHITE);

        TextView recordedTime = new TextView(displayContext);
        recordedTime.setText("12331");
        recordedTime.setTextColor(Color.WHITE);

        return null;
    }
}
