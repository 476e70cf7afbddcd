/*
 * Fragment whose view is one plain TextView built on its own context; every lifecycle override
 * only hands off to the support Fragment base. Beside it sit helper methods that build detached
 * white labels and format the current date before returning a constant, and transient fields
 * holding contexts, a host activity and default values.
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
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankFragment extends Fragment {

    /**
     * Builds three labels and formats the current date four times without storing any of it, then
     * always returns null, so callers get no view from it.
     */
    public Object createEmptyView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * new String makes caption and title distinct objects from the literal and from each other, so
     * only equals() matches them, not ==.
     */
    transient String caption = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Context resourceContext;
    transient Context windowContext;
    transient Context inflaterContext;

    /**
     * Being static, it runs without a fragment instance, and the result is fixed at 0 whatever the
     * three labels hold.
     */
    public static int computeCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    transient Context hostContext;
    transient Activity hostActivity;

    /**
     * Follows the same label-and-date steps as createEmptyView but is private and void: three
     * labels and four date formats, with no field changed.
     */
    private void buildLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Creates a fresh, empty TextView from getContext() on each call; the inflater, container and
     * saved state play no part, so nothing is inflated from a layout and no earlier view state is
     * restored.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * limit starts at 5 and delayMillis below at 10; both are boxed, so either can also be set to
     * null.
     */
    transient Integer limit = 5;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    transient Long delayMillis = 10L;
    transient String title = new String("a");
}
