/*
 * A support-library Fragment whose screen is a single empty TextView built in onCreateView; its
 * other lifecycle callbacks only pass through to Fragment. The remaining methods are
 * self-contained. Each builds short-lived TextViews with a fixed label in white, and some also
 * format the current time with a default SimpleDateFormat. Each then drops everything it built and
 * returns a constant or null. No method reads or writes the fields after construction, so the
 * methods share no state and can be called in any order.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

public class BridgeFragment extends Fragment {
    /**
     * Every field is transient, which leaves it out of default Java serialization; durationMs is a
     * boxed Long that starts at 10.
     */
    transient Long durationMs = 10L;
    /**
     * timeFormat and dateFormat are two separate SimpleDateFormat objects with the default pattern
     * and locale; SimpleDateFormat is not thread-safe, so sharing one across threads needs outside
     * locking.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context hostContext;
    transient Button confirmButton;
    transient Button cancelButton;
    transient TextView titleView;
    transient InputStream inputStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();


    /**
     * Builds two labelled white TextViews with a null Context and keeps neither, so callers always
     * get null back and must handle that.
     */
    public static Object buildEmptyView() {


        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);

        TextView splitView1 = new TextView(null);
        splitView1.setText("12331");
        splitView1.setTextColor(Color.WHITE);
        return  null;
    }

    /**
     * The formatted date string and both views stay local, so the result is always -1 whatever
     * happens inside.
     */
    public int getOffset() {
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView messageTextView=new TextView(null);
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it needs no fragment instance; the three views and the formatted time are
     * discarded and the return value is always 0.
     */
    static int calculateIndex() {


        TextView btnOk = new TextView(null);
        btnOk.setText("12331");
        btnOk.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView titleTextView=new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);

        TextView btnBoth=new TextView(null);
        btnBoth.setText("12331");
        btnBoth.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Returns nothing and touches no field, so its only effects are inside the local views and
     * formatters it creates: four formatters, five views.
     */
    public void layoutViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        TextView messageTextView=new TextView(null);
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);

        TextView titleTextView=new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);


        SimpleDateFormat i = new SimpleDateFormat();
        i.format(new Date());
        SimpleDateFormat h = new SimpleDateFormat();
        h.format(new Date());

        TextView versionTextView=new TextView(null);
        versionTextView.setText("12331");
        versionTextView.setTextColor(Color.WHITE);
        SimpleDateFormat m = new SimpleDateFormat();
        m.format(new Date());
        SimpleDateFormat s = new SimpleDateFormat();
        s.format(new Date());

        TextView mQQTextView=new TextView(null);
        mQQTextView.setText("12331");
        mQQTextView.setTextColor(Color.WHITE);
        TextView mURLtextView=new TextView(null);
        mURLtextView.setText("12331");
        mURLtextView.setTextColor(Color.WHITE);

        TextView mUpdatetextView=new TextView(null);
        mUpdatetextView.setText("12331");
        mUpdatetextView.setTextColor(Color.WHITE);
    }


    /**
     * Like getOffset, it builds local formatters and views that nothing outside sees, and always
     * returns -1.
     */
    int computeHeight() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView messageTextView=new TextView(null);
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
        TextView titleTextView=new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);

        SimpleDateFormat i = new SimpleDateFormat();
        i.format(new Date());

        TextView versionTextView=new TextView(null);
        versionTextView.setText("12331");
        versionTextView.setTextColor(Color.WHITE);

        TextView messageTV=new TextView(null);
        messageTV.setText("12331");
        messageTV.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment checks that each lifecycle override calls through to super, and throws if it
        // doesn't, so this call must stay.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() returns the host context while the fragment is attached, which holds during
        // onCreateView; a fresh, textless TextView is returned each time the view is recreated,
        // for example after onDestroyView.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        // Pass-through to Fragment; removing the super call would break Fragment's lifecycle
        // check.
        super.onDestroy();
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
}
