/*
 * A support Fragment whose view is a bare TextView made from the host Context, with no layout
 * inflated and no arguments read. The constructor seeds several fields with fresh Calendars, a
 * default-pattern SimpleDateFormat, placeholder strings and the value 5. The lifecycle overrides
 * only forward to the superclass, so those fields keep their initial values. The static and
 * private helpers create white TextViews with a null Context, format the current time, or both,
 * and return null where they return anything.
 */
package com.meituan.android.bus.external.web.location;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocationFragment extends Fragment {

    transient Calendar pendingCalendar;
    transient Button confirmButton;
    transient Context cachedContext;
    transient Context hostContext;
    transient InputStream fallbackStream;
    transient Activity ownerActivity;
    transient InputStream dataStream;
    transient Context cachedContextBase;
    transient Activity parentActivity;
    transient String keyName;
    transient Button backButton;
    transient String labelText;
    transient Integer countLimit;
    transient Calendar createdCalendar;
    transient SimpleDateFormat dateFormat;
    transient Context activityContext;
    transient Integer attemptLimit;
    transient Integer flagValue;
    transient Activity contextActivity;
    transient Context fragmentContext;

    /**
     * The framework needs this public no-argument constructor to re-create the fragment
     * reflectively. Each re-creation rebuilds these fields from scratch, since nothing is saved to
     * the Bundle.
     */
    public LocationFragment() {
        // new String makes a distinct instance. labelText and keyName are therefore equal by
        // equals but not by ==.
        labelText = new String("a");
        // Each Calendar.getInstance call returns a separate object set to the current time in the
        // default time zone. createdCalendar and pendingCalendar can therefore differ by a few
        // milliseconds.
        createdCalendar = Calendar.getInstance();
        keyName = new String("a");
        // Autoboxing goes through Integer.valueOf, and 5 lies in the cached -128 to 127 range. So
        // countLimit, attemptLimit and flagValue refer to one shared Integer instance.
        countLimit = 5;
        dateFormat = new SimpleDateFormat();
        pendingCalendar = Calendar.getInstance();
        attemptLimit = 5;
        flagValue = 5;
    }

    /**
     * One white TextView and one stamp, then null.
     */
    static Object buildNullPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        return null;
    }

    /**
     * An instance method that reads no field. It formats the current time once and returns null
     * instead of the text.
     */
    private Object formatDateOnly() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        return null;
    }

    /**
     * Six separate formatters interleaved with three TextViews; the result is null.
     */
    private static Object prepareDateViews() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        SimpleDateFormat dayFormatter5 = new SimpleDateFormat();
        String dayStamp5 = dayFormatter5.format(new Date());
        SimpleDateFormat dayFormatter6 = new SimpleDateFormat();
        String dayStamp6 = dayFormatter6.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * Builds only new local TextViews (two) and stamps (three). No field and no attached view is
     * changed.
     */
    private static void resetViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    @Override // android.support.v4.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The inflater, container and saved state are ignored. getContext() is available because the
     * framework calls this while the fragment is attached. The TextView is returned unattached, as
     * the framework expects, and it adds the view to the container itself.
     */
    @Override // android.support.v4.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override // android.support.v4.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The fragment keeps no reference to its view, so there is nothing to release before super.
     */
    @Override // android.support.v4.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // android.support.v4.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override // android.support.v4.app.Fragment
    public void onStop() {
        super.onStop();
    }
}
