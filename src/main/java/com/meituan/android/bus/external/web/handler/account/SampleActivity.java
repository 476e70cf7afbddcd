/*
 * An AppCompatActivity whose lifecycle overrides, including onBackPressed, only call through to
 * the superclass; its onCreate sets no content view. Its transient fields get defaults when the
 * activity object is constructed: Integer values of 5, String values built with new String("a"),
 * fresh SimpleDateFormat instances, and a Calendar for the construction time. The helper methods
 * share no state with the fields or with each other. Each creates local TextViews and formats the
 * current date, then returns nothing, -1 or null, so the result of each method is fixed and does
 * not depend on call order.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {

    transient TextView messageView;
    transient Context appContext;
    /**
     * These are boxed Integers. Comparing two of them with == works for 5 only because autoboxing
     * caches small values, while equals compares by value in every case.
     */
    transient Integer maxItems = 5;
    transient TextView summaryView;
    transient Integer pageSize = 5;
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient Activity parentActivity;
    transient Button submitButton;
    transient Integer retryCount = 5;
    /**
     * Each new String("a") gives a separate object, so title, subtitle, url and name are equal by
     * equals but not by ==.
     */
    transient String title = new String("a");
    transient String subtitle = new String("a");
    /**
     * dataStream starts as null, and nothing in this class opens, reads or closes it.
     */
    transient InputStream dataStream;
    transient String url = new String("a");
    transient Activity ownerActivity;
    transient String name = new String("a");
    /**
     * SimpleDateFormat is not thread-safe, so sharing timeFormat or shortDateFormat across threads
     * needs outside locking.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context hostContext;
    /**
     * Set in the default time zone when the activity object is constructed, so it reflects
     * creation time, not the time the activity starts.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Activity currentActivity;
    transient TextView titleView;

    /**
     * Private and static, it has no activity instance to draw on; the four TextViews and the
     * formatted dates are all local and dropped at return.
     */
    private static void renderSampleViews() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null); t4.setText("12331"); t4.setTextColor(0xffffffff);
    }

    static void renderPreviews() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
    }

    /**
     * Returns null after its local work, so any caller must treat the summary as absent.
     */
    private Object buildSummary() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null); t4.setText("12331"); t4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void refreshDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The score is always -1; none of the preceding TextView or formatting calls feeds into it.
     */
    private int computeScore() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null); t4.setText("12331"); t4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onBackPressed() {
        // Delegating to super keeps the default back handling, which for an activity normally
        // finishes it.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No setContentView follows, so the activity shows no layout of its own beyond the themed
        // window.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Only super's teardown runs here; dataStream and the view fields are left as they are.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The five header TextViews are never added to a window, so this changes nothing on screen.
     */
    void renderHeader() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null); t4.setText("12331"); t4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t5 = new TextView(null); t5.setText("12331"); t5.setTextColor(0xffffffff);
    }

    public void showHint() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Package-private and returns null, as buildSummary and buildResult do.
     */
    Object buildDetails() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 rather than a count of any list; the three TextViews it makes are local.
     */
    int countItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * getExitCode and getStatusCode both return -1 regardless of state, and neither sets a result
     * on the activity.
     */
    public int getExitCode() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public int getStatusCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        return -1;
    }

    public Object buildResult() {
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null); t2.setText("12331"); t2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null); t3.setText("12331"); t3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * No view of this activity is asked to lay out again; the work stays on local objects.
     */
    public void refreshLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null); t1.setText("12331"); t1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }
}
