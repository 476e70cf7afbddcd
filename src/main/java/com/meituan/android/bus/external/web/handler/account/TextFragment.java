/*
 * A support-library Fragment that, like ContentFragment, shows a single blank TextView from
 * onCreateView and otherwise passes each lifecycle callback to super. Its fields are transient
 * defaults set at construction: three Long values of 10, an Integer of 5, two String objects built
 * from "a", a Calendar and a SimpleDateFormat. The helpers renderTitle, buildPlaceholder and
 * buildLayout build local TextViews or formatted dates and return 0 or null without touching those
 * fields.
 */
package com.meituan.android.bus.external.web.handler.account;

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

public class TextFragment extends Fragment{
    transient Activity ownerActivity;
    transient String label = new String("a");
    /**
     * Autoboxing 10L goes through Long.valueOf, which caches small values, so timeout,
     * intervalMillis and pollInterval share one Long object; Long is immutable, so this is
     * harmless.
     */
    transient Long timeout = 10L;
    transient Long intervalMillis = 10L;
    transient Context appContext;
    transient Calendar calendar = Calendar.getInstance();
    transient Button primaryButton;
    transient Long pollInterval = 10L;
    transient TextView titleView;
    transient Activity parentActivity;
    transient Button actionButton;
    transient String tag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryLimit = 5;
    transient Activity hostActivity;
    transient Button secondaryButton;

    /**
     * Static and package-private; returns 0 after building three local TextViews, whatever the
     * fragment's state.
     */
    static int renderTitle() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Each call builds a new SimpleDateFormat and formats the current time; all five strings are
     * dropped and the method returns null.
     */
    Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Ten TextViews are created and dropped without being attached to a parent, so the fragment's
     * view is unchanged and the result is null.
     */
    public Object buildLayout() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null); t4.setText("12331"); t4.setTextColor(0xffffffff);
        TextView t5 = new TextView(null); t5.setText("12331"); t5.setTextColor(0xffffffff);
        TextView t6 = new TextView(null); t6.setText("12331"); t6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t7 = new TextView(null); t7.setText("12331"); t7.setTextColor(0xffffffff);
        TextView t8 = new TextView(null); t8.setText("12331"); t8.setTextColor(0xffffffff);
        TextView t9 = new TextView(null); t9.setText("12331"); t9.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t10 = new TextView(null); t10.setText("12331"); t10.setTextColor(0xffffffff);
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A new TextView is made on each call, so after onDestroyView the next view starts with no
        // text; getContext() is non-null here because the fragment is attached while its view is
        // created.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // super releases the view made in onCreateView; fields such as titleView are not cleared
        // here.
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
