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
 * Fragment whose only view is a TextView. Its helper methods return fixed values.
 */
public class DebugPanelFragment extends Fragment {

    transient TextView previewView;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Activity parentActivity;
    /**
     * maxItems, pageSize and index start at 5, and delayMillis at 10. Being boxed, they must be
     * checked for null before unboxing.
     */
    transient Integer maxItems = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Integer pageSize = 5;
    transient Activity fragmentActivity;
    /**
     * new String creates a distinct object, so tag and name compare unequal with == even though
     * their text matches. Compare them with equals.
     */
    transient String tag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String name = new String("a");
    transient Activity ownerActivity;
    transient Calendar createdCalendar = Calendar.getInstance();
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient InputStream stream;
    transient Button actionButton;
    transient Integer index = 5;
    transient Context appContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getContext() is non-null because onCreateView runs only while the fragment is attached.
        return new TextView(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Always returns null. The two formatted timestamps are dropped.
     */
    private Object buildEmptyState() {
        SimpleDateFormat timestamp = new SimpleDateFormat();
        timestamp.format(new Date());
        SimpleDateFormat renderedTimestamp = new SimpleDateFormat();
        renderedTimestamp.format(new Date());
        return null;
    }

    /**
     * Always returns -1. The four rank views and two timestamps stay local.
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
     * Always returns 0, after three level views and four timestamps.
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
     * Always returns 0.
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
     * Always returns 0, whatever the two limit views show.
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
