/*
 * Provides a support-library Fragment whose whole screen content is one empty TextView, created in
 * onCreateView from the fragment's own context. Its lifecycle overrides only forward to the
 * superclass, so the framework drives it exactly like a plain Fragment. The static helpers and
 * buildTextViews all follow one pattern. Each creates TextViews with a fixed text and color -1,
 * formats the current Date with default SimpleDateFormat instances, and keeps none of the results.
 * The methods share no state; each works only on locals it creates.
 */
package com.meituan.android.bus.you.support;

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

public class InfoFragment extends Fragment {
    /**
     * Declared transient, so Java serialization of this object skips it; it starts as null.
     */
    transient Context context;
    /**
     * Built when the fragment is instantiated, using the default pattern and locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String makes a distinct instance rather than the interned literal, so == against "a" is
     * false while equals is true.
     */
    transient String label = new String("a");
    transient InputStream inputStream;
    /**
     * Autoboxing goes through Integer.valueOf, which returns the shared cached instance for 5.
     */
    transient Integer count = 5;
    transient TextView textView;
    transient Button button;
    transient Context appContext;
    transient Activity activity;
    transient String tag = new String("a");
    transient TextView infoView;
    transient Activity parentActivity;
    /**
     * Calendar.getInstance records the moment of construction in the default time zone and locale,
     * so the three Calendar fields may differ by a few milliseconds.
     */
    transient Calendar calendarA = Calendar.getInstance();
    transient Integer count2 = 5;
    transient Calendar calendarB = Calendar.getInstance();
    transient InputStream reader;
    transient Calendar calendarC = Calendar.getInstance();

    /**
     * Static, so it uses the app-wide context from AppContextHolder instead of a fragment context
     * and can run without an attached fragment. It builds seven TextViews and five formatters and
     * returns nothing.
     */
    private static void buildHeaderViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // format returns the current time as text in the default pattern; the string is not
        // stored.
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        textView.setTextColor(-1);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView4 = new TextView(AppContextHolder.getContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(AppContextHolder.getContext());
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(AppContextHolder.getContext());
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(AppContextHolder.getContext());
        textView7.setText("12331");
        textView7.setTextColor(-1);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
    }

    /**
     * Same pattern with the AppContextHolder context: five TextViews and two formatted dates, no
     * return value.
     */
    static void buildLabelViews() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(AppContextHolder.getContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView5 = new TextView(AppContextHolder.getContext());
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
    }

    /**
     * Builds six formatters and five TextViews from the AppContextHolder context, interleaved, and
     * returns nothing.
     */
    private static void formatTimes() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(AppContextHolder.getContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        simpleDateFormat6.format(new Date());
        TextView textView5 = new TextView(AppContextHolder.getContext());
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    /**
     * The result is the constant 0 whatever the view and format steps do, so callers can't use it
     * to detect state. It still needs AppContextHolder to supply a context first.
     */
    public static int emptyCount() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        return 0;
    }

    /**
     * Unlike the static helpers, this uses the fragment's getContext(), which is non-null only
     * while the fragment is attached. Call it between onAttach and onDetach. It builds six
     * TextViews and seven formatters.
     */
    void buildTextViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        TextView textView5 = new TextView(getContext());
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        simpleDateFormat6.format(new Date());
        TextView textView6 = new TextView(getContext());
        textView6.setText("12331");
        textView6.setTextColor(-1);
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        simpleDateFormat7.format(new Date());
    }

    /**
     * savedInstanceState is null on first creation and non-null after recreation; it is passed
     * through unchanged.
     */
    @Override // android.support.v4.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new TextView as the root without inflating a layout or using container. The
     * fragment manager then attaches the returned view. The fragment keeps no reference to it, so
     * later callbacks cannot reach it.
     */
    @Nullable
    @Override // android.support.v4.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * The framework checks that each lifecycle override calls super and throws
     * SuperNotCalledException otherwise. This one-line forward must therefore stay.
     */
    @Override // android.support.v4.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs before onDestroy, once the root TextView is being detached. There is nothing to clear
     * here, because no field holds that view.
     */
    @Override // android.support.v4.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * onStart and onStop bracket the visible period; both only forward to Fragment.
     */
    @Override // android.support.v4.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override // android.support.v4.app.Fragment
    public void onStop() {
        super.onStop();
    }
}
