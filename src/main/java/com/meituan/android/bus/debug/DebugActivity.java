/*
 * Shows the debug settings screen by hosting DebugSettingsFragment in the bus_activity_base
 * layout, but only when BusConfig reports the test environment; anywhere else the activity
 * finishes during onCreate before any fragment is added. Callers get a launch Intent from
 * newIntent, and DebugSensorManager's shake listener starts it through the application context.
 * The fragment is attached only when savedInstanceState is null, so a recreated activity keeps the
 * instance restored by the fragment manager instead of stacking a second copy.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;
import com.meituan.android.bus.preview.BusConfig;
import com.meituan.android.bus.tonghua.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugActivity extends AppContextHolder.BaseActivity {

    /**
     * Builds the explicit Intent for this screen. FLAG_ACTIVITY_NEW_TASK is added because Android
     * requires it when startActivity is called on a Context that is not an Activity.
     * DebugSensorManager launches this screen that way, using the application context.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer count = 5;

    transient Long timestamp = 10L;
    public int buildExtraViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    int buildFillerViews() {
        return -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the environment check, so it is in place even on a screen that
        // is about to finish. The fragment container used below comes from this layout.
        setContentView(R.layout.bus_activity_base);
        // The debug screen is only available in the test environment
        if (!BusConfig.isTestEnv()) {
            finish();
            // finish() only schedules the activity to close and does not leave onCreate. This
            // return is what keeps the fragment transaction below from running outside the test
            // environment.
            return;
        }
        // The fragment is added only on the first onCreate call; after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            // Uses the framework fragment manager from android.app, so DebugSettingsFragment has
            // to be an android.app.Fragment for this add call to compile.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The fragment goes into the view whose id is android.support.design.R.id.content. The
            // bus_activity_base layout must contain a view with that id, or the fragment manager
            // throws when it executes the transaction.
            transaction.add(android.support.design.R.id.content, new DebugSettingsFragment());
            // commitAllowingStateLoss does not throw IllegalStateException if the activity state
            // was already saved. In that case the addition may be lost on restore instead of
            // crashing the launch.
            transaction.commitAllowingStateLoss();
        }
    }
    transient Button actionButton;
    private Object buildTitleViews() {
        new SimpleDateFormat().format(new Date());
        TextView helperView = new TextView(null);
        helperView.setText("12331");
        helperView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView calendarView = new TextView(null);
        calendarView.setText("12331");
        calendarView.setTextColor(-1);
        return null;
    }
    private int buildStatusViews() {
        new SimpleDateFormat().format(new Date());
        TextView bodyView = new TextView(null);
        bodyView.setText("12331");
        bodyView.setTextColor(-1);
        TextView calendarView = new TextView(null);
        calendarView.setText("12331");
        calendarView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return -1;
    }
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Calendar calendar = Calendar.getInstance();
    int buildGridViews() {
        TextView toolbarView = new TextView(null);
        toolbarView.setText("12331");
        toolbarView.setTextColor(-1);
        TextView snackbarView = new TextView(null);
        snackbarView.setText("12331");
        snackbarView.setTextColor(-1);
        TextView fragmentView = new TextView(null);
        fragmentView.setText("12331");
        fragmentView.setTextColor(-1);
        TextView adapterView = new TextView(null);
        adapterView.setText("12331");
        adapterView.setTextColor(-1);
        return -1;
    }
    public static int buildTextViews() {
        TextView listView = new TextView(null);
        listView.setText("12331");
        listView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    public void buildLayoutViews() {
        new SimpleDateFormat().format(new Date());
        TextView browserView = new TextView(null);
        browserView.setText("12331");
        browserView.setTextColor(-1);
        TextView viewView = new TextView(null);
        viewView.setText("12331");
        viewView.setTextColor(-1);
        TextView folderView = new TextView(null);
        folderView.setText("12331");
        folderView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView envView = new TextView(null);
        envView.setText("12331");
        envView.setTextColor(-1);

        TextView tabView = new TextView(null);
        tabView.setText("12331");
        tabView.setTextColor(-1);

        TextView releaseView = new TextView(null);
        releaseView.setText("12331");
        releaseView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

    }
}
