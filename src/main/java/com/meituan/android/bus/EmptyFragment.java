/*
 * Fragment whose onCreateView returns a bare TextView built from the host context, while its other
 * lifecycle callbacks only forward to Fragment. The helper methods each build white labels and
 * timestamp strings in local variables and then return. None of them reads or writes the fields or
 * calls another helper, so they share no state and need no call order.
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

public class EmptyFragment extends Fragment {

    /**
     * These fields are transient, so Java serialization skips them; only the boxed numbers and the
     * formatter below get initial values, and the view, stream and context fields start out null.
     */
    transient TextView textView;
    transient Activity hostActivity;
    transient TextView textView2;
    transient Button button;
    transient InputStream inputStream;
    transient InputStream inputStream2;
    transient Context context;
    transient Activity activity1;
    transient Long aLong = 10L;
    transient SimpleDateFormat format = new SimpleDateFormat();
    transient Integer integer = 5;
    transient Long aLong2 = 10L;

    /**
     * Builds three white labels with a null Context and formats the current time twice, then
     * always returns null. The locals textView, textView2 and format shadow the fields of the same
     * names, so the fields are left unchanged.
     */
    private Object buildLabels() {


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView23 = new TextView(null);
        textView23.setText("12331");
        textView23.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Date date = new Date();
        // Each formatter is created per call with the default pattern and locale. SimpleDateFormat
        // is not thread-safe, so a fresh local instance is never shared between threads the way
        // the format field could be.
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);


        return null;

    }

    /**
     * Formats the current time three times and builds one white label. Nothing is stored in a
     * field or returned, so a call changes no state of the fragment.
     */
    public void refreshLayout() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        Date date2 = new Date();
        SimpleDateFormat format2 = new SimpleDateFormat();
        String strDate2 = format2.format(date2);


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Date date3 = new Date();
        SimpleDateFormat format3 = new SimpleDateFormat();
        String strDate3 = format3.format(date3);

    }

    /**
     * Formats one timestamp and builds two white labels, all held in locals that go out of scope
     * when the method returns.
     */
    void clearLabels() {

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String strDate = format.format(date);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

    }

    /**
     * Android requires the super call in this and the other lifecycle overrides below; leaving it
     * out makes the framework throw SuperNotCalledException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() returns the host context here because the fragment is attached before
        // onCreateView runs. The container and saved state are ignored, and the framework itself
        // adds the returned view to the container.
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
