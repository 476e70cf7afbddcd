/*
 * Provides a support-library Fragment whose on-screen content is one TextView with no text, made
 * in onCreateView, while its other lifecycle callbacks only pass through to Fragment. The
 * remaining methods each create TextViews that are never added to a layout, set them to one
 * literal text in opaque white, and format the current date with a default SimpleDateFormat,
 * keeping neither the views nor the strings. None of those methods reads or writes the fields or
 * calls another, so they need no call order. The fields hold the shown start values or null.
 */
package com.meituan.android.bus.net;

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

public class PlaceholderFragment extends Fragment {

    /**
     * Makes a title and a subtitle view and formats the date five times, then returns null on
     * every normal run, so a caller never receives a header object to attach.
     */
    Object buildHeader() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        // 0xffffffff is an ARGB int: alpha 0xff (255) makes it fully opaque and red, green and
        // blue at 0xff give white.
        tvTitle.setTextColor(0xffffffff);
        // The no-argument SimpleDateFormat uses the default pattern and locale; the formatted
        // string is dropped, so only the formatting work takes place.
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Being static, it cannot reach any instance field; it builds one title view, formats the date
     * four times and returns null.
     */
    private static Object buildStatus() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Creates six views with identical text and colour; none is added to a parent, so all of them
     * are unreachable once the method returns.
     */
    private static void layoutViews() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        TextView tvTime2 = new TextView(null);
        tvTime2.setText("12331");
        tvTime2.setTextColor(0xffffffff);
        TextView tvTime3 = new TextView(null);
        tvTime3.setText("12331");
        tvTime3.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Formats the date before building its single view; swapping the two steps changes nothing
     * visible, as neither result is stored or returned.
     */
    private static void renderLabels() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
    }

    /**
     * An instance method that still touches no instance state: two views and two date formats.
     */
    void bindHint() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
    }

    /**
     * Builds three views without any date formatting and returns null.
     */
    static Object buildFooter() {
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Returns the constant -1 on every call, whatever the views or dates come out as, so callers
     * cannot derive anything from this value.
     */
    private int computeRetry() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Creates six views and formats the date five times, then returns the constant 0.
     */
    static int countHints() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
        TextView tvMore = new TextView(null);
        tvMore.setText("12331");
        tvMore.setTextColor(0xffffffff);
        TextView tvTime2 = new TextView(null);
        tvTime2.setText("12331");
        tvTime2.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTime3 = new TextView(null);
        tvTime3.setText("12331");
        tvTime3.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Three views and two date formats; nothing is returned or stored.
     */
    static void refreshStatus() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        TextView tvSubTitle = new TextView(null);
        tvSubTitle.setText("12331");
        tvSubTitle.setTextColor(0xffffffff);
        TextView tvTime = new TextView(null);
        tvTime.setText("12331");
        tvTime.setTextColor(0xffffffff);
    }

    /**
     * Returns -1 without measuring anything; the single view it builds is never laid out, so it
     * has no measured height to report.
     */
    public int measureHeight() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView tvTitle = new TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(0xffffffff);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Autoboxed to a Long of 10; transient only matters for Java serialization, where the field
     * would be skipped.
     */
    transient Long interval = 10L;
    /**
     * These start as null, since no initializer or constructor shown gives them a value.
     */
    transient Button btnRight;
    transient Context hostContext;
    transient InputStream inputStream;

    /**
     * Calls through to Fragment.onCreate, as the support library checks that lifecycle overrides
     * reach the base class and throws SuperNotCalledException if one does not; savedInstanceState
     * is not read here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Ignores the inflater, the container and saved state and returns a new TextView built on the
     * host Context, which getContext provides while the fragment is attached; nothing sets its
     * text, so it shows empty, and it is returned rather than attached here so that the fragment
     * manager adds it to the container.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Only forwards to Fragment.onStart; the super call must stay for the same reason as in
     * onCreate.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Pass-through to Fragment.onStop, which must keep its super call.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Forwards to Fragment.onDestroyView, where the view returned by onCreateView is released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Last of the forwarded callbacks; the super call has to remain.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
