/*
 * Supplies a minimal support-library Fragment whose view is a single empty TextView created from
 * the fragment's own context. Its lifecycle overrides only forward to the superclass. Two helpers
 * build white "12331" labels from the context returned by AppContextHolder and format the current
 * time, apart from the lifecycle and the fields.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

import com.meituan.android.bus.app.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleFragment extends Fragment {

    /**
     * Transient like every field here and never assigned in this class, so the view, stream,
     * activity and context fields stay null, while the boxed counts start at 5 and the Longs at
     * 10.
     */
    transient InputStream firstInputStream;

    transient TextView firstTextView;

    transient TextView secondTextView;

    transient Context firstContext;

    transient Activity firstActivity;

    transient Button button;

    transient Context secondContext;

    transient Activity secondActivity;

    transient Activity thirdActivity;

    transient InputStream secondInputStream;

    transient Integer firstCount = 5;

    transient Long firstNumber = 10L;

    transient Integer secondCount = 5;

    transient Long secondNumber = 10L;

    /**
     * Both Calendars hold the time at which the fragment object was constructed.
     */
    transient Calendar firstCalendar = Calendar.getInstance();

    transient Calendar secondCalendar = Calendar.getInstance();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Being static, it takes its context from AppContextHolder instead of the fragment. It builds
     * one label, formats three timestamps and always returns 0.
     */
    public static int formatDatesWithLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(AppContextHolder.getContext());
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Three labels on the AppContextHolder context and three formatted timestamps, with no result.
     */
    private void createLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(AppContextHolder.getContext());
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(AppContextHolder.getContext());
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(AppContextHolder.getContext());
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each lifecycle override must call super: the support Fragment checks that the superclass
        // method ran and throws SuperNotCalledException otherwise.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returns a new TextView with no text on every call and ignores container and saved state.
        // It is not attached to container, because the fragment manager adds the returned view
        // itself.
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
}
