/*
 * A support Fragment that returns one empty TextView as its view. Its lifecycle overrides only
 * delegate to Fragment. The fields are set when the instance is built: three default-pattern
 * formatters, three calendars at the current time, a 10 ms delay and a retry maximum of 5. The
 * static and instance helpers format the current date and style white TextViews in locals, and
 * return nothing useful.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PermissionInfoFragment extends Fragment {


    transient Activity hostActivity;

    /**
     * Each formatter uses the default pattern and locale. The helper methods make their own
     * per-call formatters instead of sharing these.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Calendar startCalendar = Calendar.getInstance();

    transient Long delayMillis = 10L;

    transient Calendar deadlineCalendar = Calendar.getInstance();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient Calendar referenceCalendar = Calendar.getInstance();

    transient Integer maxRetries = 5;



    /**
     * Static. Formats the current date twice and keeps neither string.
     */
    static void logDateStamps() {
        String now = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private and static. It places four date formats around four white TextViews, then one last
     * format, and returns null.
     */
    private static Object buildInfoViews() {
        new SimpleDateFormat().format(new Date());
        final TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        final TextView engineerCreateTime = new TextView(null);
        engineerCreateTime.setText("12331");
        engineerCreateTime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView starttop = new TextView(null);
        starttop.setText("12331");
        starttop.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView endText = new TextView(null);
        endText.setText("12331");
        endText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Creates the fragment's only view: a plain TextView on the host context. A new view is made
     * on each call and nothing is taken from the saved state.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(this.getContext());

        return textView;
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




    /**
     * Styles one TextView and formats the current date six times, storing only the first result in
     * a local. It has no effect on the fragment's own views or fields.
     */
    void refreshInfoViews() {
        String doctorName = new SimpleDateFormat().format(new Date());
        final TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
