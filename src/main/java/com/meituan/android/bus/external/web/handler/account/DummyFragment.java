/*
 * A support-library Fragment whose whole view is a single TextView built from the fragment's own
 * context. Its lifecycle overrides do nothing beyond delegating to the superclass. The remaining
 * methods build detached TextViews with a fixed text and color and format the current time with
 * default-pattern SimpleDateFormat instances. They touch no fields and return null, 0 or nothing.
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

public class DummyFragment extends Fragment {

    /**
     * No method here assigns or reads these transient fields; only label and dummyCalendar receive
     * initial values.
     */
    transient Button dummyButton;
    transient Activity hostActivity;
    transient Context dummyContext;
    /**
     * new String makes a distinct instance, so label equals the literal under equals but is not
     * the same object under ==.
     */
    transient String label = new String("a");
    /**
     * Captures the current time in the default time zone and locale when the fragment object is
     * constructed, not when it is shown.
     */
    transient Calendar dummyCalendar = Calendar.getInstance();

    /**
     * Formats the time four times (dateStr plus three formatters) and builds two labels; nothing
     * is stored or returned.
     */
    private static void setupDummyViews() {
        Date now = new Date();
        String dateStr = new SimpleDateFormat().format(now);
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
    }

    /**
     * Returns null after making four labels, so callers cannot reach any of the views it creates.
     */
    private static Object buildSampleViews() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getContext() is the host's context while attached; the returned TextView has no text and
        // becomes the fragment's entire view, and neither inflater nor container is used.
        return new TextView(getContext());
    }

    /**
     * This override and the ones after it only call super. The Fragment framework requires that
     * call for onDestroy, onDestroyView, onStart and onStop.
     */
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

    /**
     * Updates no view on screen. It builds a detached TextView and three formatted times, and
     * stores none of them.
     */
    public void refreshDisplay() {
        Date currentDate = new Date();
        String formattedTime = new SimpleDateFormat().format(currentDate);
        TextView refreshTextView = new TextView(null);
        refreshTextView.setText("12331");
        refreshTextView.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }

    /**
     * Returns 0 no matter how many labels are built, so the value is not a count of views.
     */
    static int countViews() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        return 0;
    }

    /**
     * Formats the current time once and returns null, not the formatted string.
     */
    public Object logTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    /**
     * Reads no fragment state; it builds four labels and runs four formats, then returns null.
     */
    Object buildLabelViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        return null;
    }

    /**
     * Follows the same pattern with five labels and four formats, and also returns null.
     */
    Object buildStatusViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xffffffff);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        return null;
    }
}
