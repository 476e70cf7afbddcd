package com.meituan.android.bus.external.web.ui;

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

// Filler fragment: shows an empty TextView; its helper methods discard their results.
public class PlaceholderFragment extends Fragment {
    transient TextView statusView;
    transient Long pollIntervalMs = 10L;
    transient Context appContext;
    transient Context viewContext;
    transient Button confirmButton;
    transient Context contentContext;
    transient Button cancelButton;
    transient Long timeoutMs = 10L;
    transient Activity parentActivity;
    /**
     * Field initializers run in declaration order, so endCalendar is set before startCalendar and
     * can hold the earlier instant.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient TextView messageView;
    transient Activity hostActivity;
    transient Long delayMs = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context themeContext;
    transient Context baseContext;

    /**
     * Fragment checks that each lifecycle callback calls super; skipping it throws
     * SuperNotCalledException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * getContext() is non-null here because onCreateView runs while the fragment is attached. A
     * fresh, empty TextView becomes the root each time the view is recreated after onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Static; always returns null.
     */
    public static Object createPreviewObject() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always -1, whatever views are built.
     */
    public int countPreviewRows() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
