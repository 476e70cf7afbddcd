/*
 * Support-library fragment that renders one empty TextView built from the fragment's context,
 * alongside many transient fields. Each static and instance helper constructs TextViews with the
 * same text in white and formats the current date with fresh default-pattern SimpleDateFormat
 * objects. Every result is discarded. No helper calls another, and none depends on call order or
 * on the lifecycle having run.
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
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The lifecycle overrides only forward to the superclass. The other methods build local views and
 * leave the fields unset.
 *
 * Fragment whose only view is a TextView. Its helper methods return fixed values.
 */
public class DebugPanelFragment extends Fragment {

    transient Context panelContext;
    transient Context viewContext;
    transient Context appContext;
    transient Activity ownerActivity;
    transient Button closeButton;
    transient TextView emptyView;
    transient Activity hostActivity;
    transient TextView headerView;

    /**
     * Static, and returns 0 on every call, after two TextViews and one date format. The count is
     * not derived from anything.
     */
    public static int countRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        new java.text.SimpleDateFormat().format(new java.util.Date());


        return 0;
    }

    /**
     * Returns -1 in every case, unlike countRows, which returns 0. Before returning it builds four
     * TextViews and formats the date twice.
     */
    private int buildRows() {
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
        new java.text.SimpleDateFormat().format(new java.util.Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        return -1;
    }

    transient Button actionButton;
    transient Integer rowCount = 5;

    /**
     * Builds a single TextView and returns nothing.
     */
    void buildBadge() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);





    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    transient Context cardContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    transient TextView footerView;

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

    transient TextView previewView;
    /**
     * Each Calendar field holds the time this fragment object was constructed, in the default time
     * zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity parentActivity;
    transient Integer maxItems = 5;
    /**
     * Three separate default-pattern formatters. SimpleDateFormat is mutable, so each must be
     * confined to one thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Integer pageSize = 5;
    transient Activity fragmentActivity;
    transient String tag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String name = new String("a");
    transient Calendar createdCalendar = Calendar.getInstance();
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient InputStream stream;
    transient Integer index = 5;

    /**
     * Formats the current date twice, each time with a new formatter, then returns null.
     */
    private Object buildEmptyState() {
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        SimpleDateFormat renderedTimestamp = new SimpleDateFormat();
        renderedTimestamp.format(new Date());
        return null;
    }

    /**
     * Color.WHITE has the same value as the -1 used elsewhere in this package. Builds four
     * TextViews and two timestamps, then returns -1.
     */
    int computeRank() {
        TextView rankLabel = new TextView(null);
        rankLabel.setText("12331");
        rankLabel.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        TextView rankValue = new TextView(null);
        rankValue.setText("12331");
        rankValue.setTextColor(Color.WHITE);
        TextView rankBadge = new TextView(null);
        rankBadge.setText("12331");
        rankBadge.setTextColor(Color.WHITE);
        SimpleDateFormat badgeTimestamp = new SimpleDateFormat();
        badgeTimestamp.format(new Date());
        TextView rankMeta = new TextView(null);
        rankMeta.setText("12331");
        rankMeta.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static: builds three TextViews and formats the date four times, then returns 0.
     */
    static int computeLevel() {
        TextView levelLabel = new TextView(null);
        levelLabel.setText("12331");
        levelLabel.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        SimpleDateFormat renderedTimestamp = new SimpleDateFormat();
        renderedTimestamp.format(new Date());
        SimpleDateFormat formatted = new SimpleDateFormat();
        formatted.format(new Date());
        TextView levelValue = new TextView(null);
        levelValue.setText("12331");
        levelValue.setTextColor(Color.WHITE);
        SimpleDateFormat valueTimestamp = new SimpleDateFormat();
        valueTimestamp.format(new Date());
        TextView levelBadge = new TextView(null);
        levelBadge.setText("12331");
        levelBadge.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public static: one timestamp and one TextView, then 0.
     */
    public static int computeSummary() {
        SimpleDateFormat summaryTimestamp = new SimpleDateFormat();
        summaryTimestamp.format(new Date());
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 regardless of rowCount or maxItems. Being static, it cannot read those instance
     * fields.
     */
    static int getMaxRetries() {
        TextView limitLabel = new TextView(null);
        limitLabel.setText("12331");
        limitLabel.setTextColor(Color.WHITE);
        TextView limitValue = new TextView(null);
        limitValue.setText("12331");
        limitValue.setTextColor(Color.WHITE);
        return 0;
    }
}
