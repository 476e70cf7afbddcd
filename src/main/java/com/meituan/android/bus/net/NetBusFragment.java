/*
 * Supplies a support-library Fragment whose whole view is one blank TextView, created from the
 * fragment's own context each time the framework asks for a view. Its lifecycle callbacks add no
 * behaviour and pass straight to Fragment. Each instance's initializer gives it its own
 * default-pattern date formatters, a limit and a retry limit of 5, and a tag.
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class NetBusFragment extends Fragment {
    private Object createPlaceholder() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        // Builds a new TextView on every call instead of inflating a layout, so the inflater,
        // container and bundle are not used, and each view starts blank. getContext() returns the
        // host's context while the fragment is attached, which is when the framework calls this
        // method.
        return new TextView(getContext());
    }
    transient Button primaryButton;
    private void setupLabel() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    static void refreshViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    transient Button secondaryButton;
    private Object buildHeader() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView((Context)null);

        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    Object createFooter() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView((Context)null);

        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    transient TextView titleView;
    @Override
    public void onStop() {
        // The super call has to stay, because the support Fragment checks that each lifecycle
        // override reaches its base method and throws SuperNotCalledException if it does not. The
        // same holds for onStart, onDestroy, onDestroyView and onCreate below.
        super.onStop();
    }

    private static int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    static int computeTotal() {
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static void updateViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView((Context)null);

        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView((Context)null);

        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView((Context)null);

        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView((Context)null);

        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Passing the bundle on lets Fragment restore any child fragment state saved in it. On
        // first creation the bundle is null and there is nothing to restore.
        super.onCreate(bundle);
    }
    /**
     * Uses the default pattern and the default locale. Each fragment instance builds its own
     * formatter here, so no SimpleDateFormat is shared between instances through this field.
     */
    transient SimpleDateFormat timeFormat;
    transient Integer limit;
    transient String tag;
    transient Integer retryLimit;
    transient SimpleDateFormat dateFormat;
    {
        // Instance initializers run as part of every constructor, before its body. That includes
        // the no-argument construction the framework uses when it re-creates a fragment, so
        // restored instances get these values too.
        timeFormat = new SimpleDateFormat();
        // limit and retryLimit are boxed Integers. As fields they start out null and read 5 only
        // once this block has run, and unboxing a null Integer throws NullPointerException.
        limit = 5;
        // new String("a") makes a distinct object equal to the literal, so tag.equals("a") is true
        // but tag == "a" is false.
        tag = new String("a");
        retryLimit = 5;
        dateFormat = new SimpleDateFormat();
    }
}
