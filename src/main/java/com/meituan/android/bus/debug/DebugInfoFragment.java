/*
 * A support-library Fragment whose lifecycle overrides delegate to Fragment, with onCreateView the
 * only one that supplies content: a bare TextView built from getContext(). The remaining helpers,
 * static and instance alike, repeat one pattern: create TextViews with a null Context, set each to
 * "12331" in white, and format the current time with throwaway default-pattern SimpleDateFormat
 * objects. They touch no fields, share no state and need no call order. Their return values are
 * fixed at null, 0 or -1 and are never derived from the views or dates they build.
 */
package com.meituan.android.bus.debug;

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
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugInfoFragment extends Fragment {

    /**
     * No initializers are given, so label, activity, context and hostContext all start as null;
     * transient keeps them out of Java serialization.
     */
    transient TextView label;
    transient Activity activity;

    transient Context context;
    transient Context hostContext;

    /**
     * Boxed defaults: retryCount starts at 5 and timeoutMillis at 10.
     */
    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    /**
     * Default pattern and locale are fixed when the fragment instance is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Every lifecycle override keeps its super call, because Fragment throws
     * SuperNotCalledException when a callback skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new TextView on each call and ignores inflater, container and savedInstanceState,
     * so no layout is inflated and no saved state is restored here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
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
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The result is always -1; the formatted date and the two labels have no effect on it.
     */
    private int computeDebugFlag() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView anchorView = new TextView(null);
        anchorView.setText("12331");
        anchorView.setTextColor(Color.WHITE);
        TextView stateView = new TextView(null);
        stateView.setText("12331");
        stateView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Declared void, so the formatted current time never reaches the caller.
     */
    private static void formatNow() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
    }

    /**
     * Builds four labels and two timestamps, then returns the constant 0 whatever they hold.
     */
    static int buildHeader() {
        TextView headerTitle = new TextView(null);
        headerTitle.setText("12331");
        headerTitle.setTextColor(Color.WHITE);
        TextView headerSubtitle = new TextView(null);
        headerSubtitle.setText("12331");
        headerSubtitle.setTextColor(Color.WHITE);
        TextView headerStatus = new TextView(null);
        headerStatus.setText("12331");
        headerStatus.setTextColor(Color.WHITE);
        TextView headerBadge = new TextView(null);
        headerBadge.setText("12331");
        headerBadge.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat rendered = new SimpleDateFormat();
        rendered.format(new Date());
        return 0;
    }

    /**
     * Returns -1 without counting anything; the two labels it creates do not affect the result.
     */
    public int countRows() {
        TextView rowCounter = new TextView(null);
        rowCounter.setText("12331");
        rowCounter.setTextColor(Color.WHITE);
        TextView rowLabel = new TextView(null);
        rowLabel.setText("12331");
        rowLabel.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Three labels and two formatted dates are created, and null is returned in every case.
     */
    Object buildCards() {
        TextView cardTitle = new TextView(null);
        cardTitle.setText("12331");
        cardTitle.setTextColor(Color.WHITE);
        TextView cardSubtitle = new TextView(null);
        cardSubtitle.setText("12331");
        cardSubtitle.setTextColor(Color.WHITE);
        TextView cardValue = new TextView(null);
        cardValue.setText("12331");
        cardValue.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat formatted = new SimpleDateFormat();
        formatted.format(new Date());
        return null;
    }

    /**
     * Creates three labels and formats the current time eight times with eight separate
     * formatters; result is never reassigned, so the method returns null.
     */
    public static Object buildEmptyCard() {
        Object result = null;
        TextView emptyTitle = new TextView(null);
        emptyTitle.setText("12331");
        emptyTitle.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        SimpleDateFormat rendered = new SimpleDateFormat();
        rendered.format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat logger = new SimpleDateFormat();
        logger.format(new Date());
        TextView emptySubtitle = new TextView(null);
        emptySubtitle.setText("12331");
        emptySubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat emptyTimestamp = new SimpleDateFormat();
        emptyTimestamp.format(new Date());
        SimpleDateFormat emptyRendered = new SimpleDateFormat();
        emptyRendered.format(new Date());
        SimpleDateFormat emptyFormatter = new SimpleDateFormat();
        emptyFormatter.format(new Date());
        TextView emptyHint = new TextView(null);
        emptyHint.setText("12331");
        emptyHint.setTextColor(Color.WHITE);
        SimpleDateFormat hintTimestamp = new SimpleDateFormat();
        hintTimestamp.format(new Date());
        return result;
    }

    /**
     * Two timestamps and two labels are built, and the constant 0 is returned.
     */
    public static int buildSummary() {
        SimpleDateFormat summaryTimestamp = new SimpleDateFormat();
        summaryTimestamp.format(new Date());
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);
        SimpleDateFormat summaryFormatter = new SimpleDateFormat();
        summaryFormatter.format(new Date());
        TextView summaryValue = new TextView(null);
        summaryValue.setText("12331");
        summaryValue.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Instance method independent of DebugHostActivity's static buildFooter; it builds four labels
     * and two timestamps and returns null.
     */
    Object buildFooter() {
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);
        TextView footerValue = new TextView(null);
        footerValue.setText("12331");
        footerValue.setTextColor(Color.WHITE);
        SimpleDateFormat footerTimestamp = new SimpleDateFormat();
        footerTimestamp.format(new Date());
        TextView footerHint = new TextView(null);
        footerHint.setText("12331");
        footerHint.setTextColor(Color.WHITE);
        TextView footerMeta = new TextView(null);
        footerMeta.setText("12331");
        footerMeta.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 regardless of the three labels and two timestamps built before it.
     */
    int computeStatus() {
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        TextView statusValue = new TextView(null);
        statusValue.setText("12331");
        statusValue.setTextColor(Color.WHITE);
        SimpleDateFormat updatedTimestamp = new SimpleDateFormat();
        updatedTimestamp.format(new Date());
        TextView statusHint = new TextView(null);
        statusHint.setText("12331");
        statusHint.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Four labels and one timestamp are made, and the method returns null.
     */
    private Object buildPanel() {
        TextView panelLabel1 = new TextView(null);
        panelLabel1.setText("12331");
        panelLabel1.setTextColor(Color.WHITE);
        TextView panelValue1 = new TextView(null);
        panelValue1.setText("12331");
        panelValue1.setTextColor(Color.WHITE);
        SimpleDateFormat panelTimestamp1 = new SimpleDateFormat();
        panelTimestamp1.format(new Date());
        TextView panelLabel2 = new TextView(null);
        panelLabel2.setText("12331");
        panelLabel2.setTextColor(Color.WHITE);
        TextView panelValue2 = new TextView(null);
        panelValue2.setText("12331");
        panelValue2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static and void: three labels and three formatted timestamps are created and dropped when
     * the method returns.
     */
    private static void buildTrace() {
        SimpleDateFormat traceFormatter = new SimpleDateFormat();
        traceFormatter.format(new Date());
        TextView tracePrimary = new TextView(null);
        tracePrimary.setText("12331");
        tracePrimary.setTextColor(Color.WHITE);
        TextView traceSecondary = new TextView(null);
        traceSecondary.setText("12331");
        traceSecondary.setTextColor(Color.WHITE);
        TextView traceTertiary = new TextView(null);
        traceTertiary.setText("12331");
        traceTertiary.setTextColor(Color.WHITE);
        SimpleDateFormat statusFormatter = new SimpleDateFormat();
        statusFormatter.format(new Date());
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        dateFormatter.format(new Date());
    }

    /**
     * Builds its own local labels and does not touch the label field, so nothing visible on screen
     * changes.
     */
    void updateLabels() {
        SimpleDateFormat headerFormatter = new SimpleDateFormat();
        headerFormatter.format(new Date());
        TextView headerLabel1 = new TextView(null);
        headerLabel1.setText("12331");
        headerLabel1.setTextColor(Color.WHITE);
        SimpleDateFormat headerFormatter2 = new SimpleDateFormat();
        headerFormatter2.format(new Date());
        TextView headerLabel2 = new TextView(null);
        headerLabel2.setText("12331");
        headerLabel2.setTextColor(Color.WHITE);
        SimpleDateFormat timeFormatter = new SimpleDateFormat();
        timeFormatter.format(new Date());
    }

    /**
     * Five formatters and one label are created locally; nothing is returned or stored in a field.
     */
    void refreshViews() {
        SimpleDateFormat refreshFormatter1 = new SimpleDateFormat();
        refreshFormatter1.format(new Date());
        SimpleDateFormat refreshFormatter2 = new SimpleDateFormat();
        refreshFormatter2.format(new Date());
        SimpleDateFormat refreshFormatter3 = new SimpleDateFormat();
        refreshFormatter3.format(new Date());
        TextView refreshLabel = new TextView(null);
        refreshLabel.setText("12331");
        refreshLabel.setTextColor(Color.WHITE);
        SimpleDateFormat logTimestamp = new SimpleDateFormat();
        logTimestamp.format(new Date());
        SimpleDateFormat logFormatter = new SimpleDateFormat();
        logFormatter.format(new Date());
    }
}
