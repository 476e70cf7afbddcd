/*
 * A support-library Fragment whose content is a single TextView with no text set, built from the
 * fragment's Context in onCreateView. Every other lifecycle callback passes straight to Fragment.
 * The helper methods build TextViews with a null Context, give each one fixed text and opaque
 * white, and format the current time without keeping the string. They end with null, 0, -1 or
 * nothing. The fields set up three SimpleDateFormat instances, three one-character strings, delays
 * of 10 and a retry count of 5.
 */
package com.meituan.android.bus.home;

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
import java.util.Date;

public class HomeTextFragment extends Fragment {

    transient Context viewContext;
    transient Context appContext;
    /**
     * Delay and timeout both default to 10; as Long objects they can also hold null, which would
     * throw on unboxing.
     */
    transient Long delayMillis = 10L;
    transient Long timeout = 10L;
    /**
     * These formatters use the default pattern and locale; SimpleDateFormat is not thread-safe, so
     * each instance should stay on one thread.
     */
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String makes a distinct object equal to the literal, so an == comparison with "a" yields
     * false while equals yields true.
     */
    transient String nameText = new String("a");
    transient String tagText = new String("a");
    transient String labelText = new String("a");
    transient InputStream inputStream;
    transient InputStream spareStream;
    transient Activity hostActivity;
    transient TextView titleView;
    transient TextView subtitleView;
    transient TextView infoView;
    transient Button actionButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Retry limit defaults to 5; transient, like every field here, keeps it out of Java
     * serialization.
     */
    transient Integer maxRetries = 5;

    /**
     * Builds three labels with a null Context and returns null rather than any of them.
     */
    private Object buildPreview() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(-1);
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 on every call, after one label and two time formats.
     */
    static int zeroCount() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static, so it has no fragment Context; its four labels also get null, and the method returns
     * null.
     */
    static Object createEmptyPreview() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView sheet = new TextView(null);
        sheet.setText("12331");
        sheet.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView element = new TextView(null);
        element.setText("12331");
        element.setTextColor(-1);
        TextView element2 = new TextView(null);
        element2.setText("12331");
        element2.setTextColor(-1);
        return null;
    }

    /**
     * Creates twelve labels with the same text and color, with three time formats spread between
     * them; as locals, none outlives the call.
     */
    void populateViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(-1);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(-1);
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(-1);
        TextView t7 = new TextView(null);
        t7.setText("12331");
        t7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t8 = new TextView(null);
        t8.setText("12331");
        t8.setTextColor(-1);
        TextView t9 = new TextView(null);
        t9.setText("12331");
        t9.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t10 = new TextView(null);
        t10.setText("12331");
        t10.setTextColor(-1);
        TextView t11 = new TextView(null);
        t11.setText("12331");
        t11.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t12 = new TextView(null);
        t12.setText("12331");
        t12.setTextColor(-1);
    }

    /**
     * Returns -1 on every call; the four labels it builds are dropped when it returns.
     */
    int getDefaultIndex() {
        TextView lbl = new TextView(null);
        lbl.setText("12331");
        lbl.setTextColor(-1);
        TextView x = new TextView(null);
        x.setText("12331");
        x.setTextColor(-1);
        TextView q = new TextView(null);
        q.setText("12331");
        q.setTextColor(-1);
        TextView y = new TextView(null);
        y.setText("12331");
        y.setTextColor(-1);
        return -1;
    }

    /**
     * Leaves savedInstanceState to Fragment; no field here is restored from it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new TextView on each call, built from getContext(), which is the host's Context while
        // the fragment is attached. The inflater is not used, so no layout resource is read. The
        // framework, not this method, adds the returned view to the container.
        return new TextView(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
