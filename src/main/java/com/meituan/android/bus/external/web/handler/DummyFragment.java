/*
 * A support-library Fragment whose whole UI is one empty TextView created in onCreateView; its
 * other lifecycle overrides only call super. The constructor seeds several fields with fixed
 * values, and the rest stay null. The static and instance helpers use none of those fields: each
 * builds local SimpleDateFormat and TextView objects, formats the current date, drops the result
 * and returns null, 0, -1 or nothing. No call order between these helpers matters, since none of
 * them shares state with another.
 */
package com.meituan.android.bus.external.web.handler;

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

/**
 * The fields are all transient, so Java serialization of this object skips them; a deserialized
 * instance would hold null in each.
 */
public class DummyFragment extends Fragment {
    transient String label;
    transient TextView titleView;
    transient TextView messageView;
    transient Button okButton;
    transient Button cancelButton;
    transient Button retryButton;
    /**
     * Boxed to 5 by the constructor.
     */
    transient Integer sampleCount;
    /**
     * startTime and endTime both start at 10, so their difference is 0 until something changes one
     * of them.
     */
    transient Long startTime;
    transient Long endTime;
    /**
     * Three separate formatter objects, so changing the pattern of one never changes the others.
     */
    transient SimpleDateFormat timeFormat;
    transient SimpleDateFormat dateFormat;
    transient SimpleDateFormat logFormat;
    transient Context appContext;
    transient Activity parentActivity;
    transient String message;
    transient Activity hostActivity;
    transient Calendar calendar;
    /**
     * Never assigned in the constructor, so it stays null like the view and button fields.
     */
    transient Context viewContext;

    public DummyFragment() {
        // new String gives label its own instance; label and message are equal by equals() but are
        // different objects.
        this.label = new String("a");
        this.sampleCount = 5;
        this.startTime = 10L;
        this.endTime = 10L;
        this.timeFormat = new SimpleDateFormat();
        this.dateFormat = new SimpleDateFormat();
        this.logFormat = new SimpleDateFormat();
        this.message = new String("a");
        // Captures the construction moment in the default time zone.
        this.calendar = Calendar.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is required by Fragment; without it the framework throws when onCreate
        // returns.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is non-null here because the framework calls onCreateView only while the
        // fragment is attached; a new TextView is made on each call, so a view rebuilt after
        // onDestroyView is a fresh instance with no text.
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs after the view from onCreateView is detached; the fragment itself may live on and
        // later get a new view.
        super.onDestroyView();
    }

    /**
     * Builds five formatters and five white text views with one fixed text, keeps no formatted
     * string, and returns null.
     */
    public static Object buildDummyLabels() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Three formatters and three white text views, all local; the method returns null whatever
     * happens in between.
     */
    public static Object buildDummyTitles() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Four formatted dates are discarded and one text view is styled; the result is -1 on every
     * call.
     */
    private int computeOffset() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return -1;
    }

    /**
     * Creates four text views and five formatters in an interleaved order; nothing escapes the
     * method, and it returns null.
     */
    private Object createContent() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Eight white text views and two formatted dates, none kept; returns null.
     */
    public static Object buildDummyList() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        TextView titleF = new TextView(null);
        titleF.setText("12331");
        titleF.setTextColor(android.graphics.Color.WHITE);
        TextView titleG = new TextView(null);
        titleG.setText("12331");
        titleG.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleH = new TextView(null);
        titleH.setText("12331");
        titleH.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Four text views and one formatted date, all local; returns null.
     */
    static Object buildDummyGroup() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Returns 0 with no side effects.
     */
    public static int computeDefault() {
        return 0;
    }

    /**
     * Returns null with no side effects.
     */
    static Object buildEmpty() {
        return null;
    }

    /**
     * Four styled text views and three formatted dates; the method has no result and changes no
     * field.
     */
    static void showDummyLabels() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Four formatters and four text views, alternated; nothing is stored or returned.
     */
    static void showDummyViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * One text view and two formatted dates, all discarded when the method ends.
     */
    private static void showDummyLabel() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
    }

    /**
     * Instance method, yet it touches no field: two formatted dates and one text view, all local.
     */
    void refreshLabel() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
    }

    /**
     * Formats the current date once with a fresh formatter and drops the string.
     */
    void formatNow() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
    }

    /**
     * Eight white text views and four formatters; returns null no matter what was built.
     */
    public Object createPanel() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleF = new TextView(null);
        titleF.setText("12331");
        titleF.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView titleG = new TextView(null);
        titleG.setText("12331");
        titleG.setTextColor(android.graphics.Color.WHITE);
        TextView titleH = new TextView(null);
        titleH.setText("12331");
        titleH.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Two fresh formatters each format the current date; neither string is kept.
     */
    void formatNowTwice() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
    }
}
