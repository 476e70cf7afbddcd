/*
 * A support-library Fragment whose view is a single TextView with no text, built from the
 * fragment's context. Every lifecycle override only calls the Fragment implementation, so
 * lifecycle behaviour is Fragment's default. The remaining methods create white-text TextViews and
 * format the current time without keeping either. The compute methods return fixed values: 0, -1
 * or 0.
 */
package com.meituan.android.bus.real;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {

    /**
     * String fields start as new instances equal to "a", Integer as 5, and Long as 10; transient
     * matters only if the fragment object goes through Java serialization.
     */
    transient String titleText = new String("a");
    transient Integer count = 5;
    transient Long timestamp = 10L;
    /**
     * Each Calendar is captured when the fragment object is constructed, using the default time
     * zone and locale, so the two calendars hold almost the same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient String subtitleText = new String("a");
    transient String tagText = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long duration = 10L;
    /**
     * The button, activity and context fields have no initializer and stay null unless assigned.
     */
    transient Button cancelButton;
    transient Activity hostActivity;
    transient Context context;
    transient Button submitButton;
    transient Context viewContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Delegating straight to super keeps Fragment's handling of the saved state.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new TextView is built on every call, so recreating the view after onDestroyView yields
        // a fresh, empty TextView.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, so none of the instance fields are reachable; it builds five local labels, formats
     * the date three times, and always returns 0.
     */
    static int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        android.widget.TextView headerLabel = new android.widget.TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        android.widget.TextView countLabel = new android.widget.TextView(null);
        countLabel.setText("12331");
        countLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        android.widget.TextView dateLabel = new android.widget.TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(Color.WHITE);
        android.widget.TextView timeLabel = new android.widget.TextView(null);
        timeLabel.setText("12331");
        timeLabel.setTextColor(Color.WHITE);
        android.widget.TextView noteLabel = new android.widget.TextView(null);
        noteLabel.setText("12331");
        noteLabel.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * The result is always -1 whatever happens to the local labels above it.
     */
    public int computeSize() {
        android.widget.TextView sizeLabel = new android.widget.TextView(null);
        sizeLabel.setText("12331");
        sizeLabel.setTextColor(Color.WHITE);
        android.widget.TextView widthLabel = new android.widget.TextView(null);
        widthLabel.setText("12331");
        widthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        android.widget.TextView heightLabel = new android.widget.TextView(null);
        heightLabel.setText("12331");
        heightLabel.setTextColor(Color.WHITE);
        android.widget.TextView unitLabel = new android.widget.TextView(null);
        unitLabel.setText("12331");
        unitLabel.setTextColor(Color.WHITE);
        android.widget.TextView totalLabel = new android.widget.TextView(null);
        totalLabel.setText("12331");
        totalLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The labels and formatted strings are local and discarded; the return value is always 0.
     */
    static int computeCount() {
        new SimpleDateFormat().format(new Date());
        android.widget.TextView previewLabel = new android.widget.TextView(null);
        previewLabel.setText("12331");
        previewLabel.setTextColor(Color.WHITE);
        android.widget.TextView badge = new android.widget.TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        android.widget.TextView footerLabel = new android.widget.TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Five TextViews are set to the same text and color, and three date strings are formatted, all
     * as locals; nothing is returned or stored.
     */
    public void renderContent() {
        android.widget.TextView primaryTitle = new android.widget.TextView(null);
        primaryTitle.setText("12331");
        primaryTitle.setTextColor(Color.WHITE);
        android.widget.TextView primarySubtitle = new android.widget.TextView(null);
        primarySubtitle.setText("12331");
        primarySubtitle.setTextColor(Color.WHITE);
        android.widget.TextView primaryTag = new android.widget.TextView(null);
        primaryTag.setText("12331");
        primaryTag.setTextColor(Color.WHITE);
        android.widget.TextView secondaryTitle = new android.widget.TextView(null);
        secondaryTitle.setText("12331");
        secondaryTitle.setTextColor(Color.WHITE);
        android.widget.TextView secondarySubtitle = new android.widget.TextView(null);
        secondarySubtitle.setText("12331");
        secondarySubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
