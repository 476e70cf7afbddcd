/*
 * Fragment whose onCreateView returns a plain TextView made from the host context; its other
 * lifecycle callbacks only forward to Fragment. Two helpers build white labels and format the
 * current time into locals, then return null or -1. They read no fields and depend on no call
 * order.
 */
package com.meituan.android.bus;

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
import java.util.Date;

public class StubFragment extends Fragment {

    /**
     * Transient fields are skipped by Java serialization. The three formatters are separate
     * instances with the default pattern and locale, and the view, stream and context fields start
     * out null.
     */
    transient Activity activity;
    transient TextView textView;
    transient TextView textView2;
    transient InputStream fin;
    transient InputStream inputStream;
    transient InputStream inputStream2;
    transient InputStream inputStream3;
    transient TextView textView3;
    transient InputStream inputStream4;
    transient Context context;
    transient Button button;
    transient Integer integer = 5;
    transient SimpleDateFormat format = new SimpleDateFormat();
    transient Long aLong = 10L;
    transient Long aLong2 = 10L;
    transient SimpleDateFormat format2 = new SimpleDateFormat();
    transient SimpleDateFormat format3 = new SimpleDateFormat();

    /**
     * Private static. It builds one label and formats one timestamp, then always returns null.
     */
    private static Object prepareLabel() {


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);


        return null;

    }

    /**
     * Formats three timestamps and builds one label, then always returns -1. The locals named
     * format shadow the fields, so the field formatters stay untouched.
     */
    int countItems() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);


        return -1;

    }

    /**
     * The super call is required in this and the following Fragment lifecycle overrides; omitting
     * it throws SuperNotCalledException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getContext() is non-null here because the fragment is attached before onCreateView. The
        // returned view is added to the container by the framework, not by this method.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onStop() {
        super.onStop();
    }
}
