/*
 * An AppCompatActivity whose lifecycle overrides each pass straight to the superclass, so it sets
 * no content view and keeps no screen state of its own. The constructor gives dateFormat a
 * default-pattern SimpleDateFormat. The other methods are independent helpers. Each one creates
 * TextViews with a null Context, formats the current time with fresh default-pattern formatters,
 * or does both. Results stay in locals, and each helper returns a fixed 0, -1 or null where it
 * returns anything. The helpers share no state and need no call order.
 */
package com.meituan.android.bus.external.web.location;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LocationActivity extends AppCompatActivity {

    /**
     * Built per instance in the constructor with the platform's default pattern and locale.
     */
    transient SimpleDateFormat dateFormat;
    transient Button resetButton;

    /**
     * The framework runs this before onCreate, so dateFormat is already set when any lifecycle
     * callback runs.
     */
    public LocationActivity() {
        dateFormat = new SimpleDateFormat();
    }

    /**
     * Makes four independent date stamps and one white TextView, and keeps none of them. The
     * stamps can differ if the clock ticks between calls. The result is always 0, whatever was
     * created.
     */
    public static int countDisplayItems() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which is fully opaque white. Every helper in these
        // files styles its TextViews with this value.
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        return 0;
    }

    /**
     * Two stamps, two white TextViews, then two more stamps. Nothing is stored on the activity, so
     * calling it changes no visible state.
     */
    private void renderLabels() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
    }

    /**
     * Alternates a white TextView and a date stamp twice, touching no field.
     */
    private void updateTitles() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
    }

    /**
     * Always returns null after three stamps and one TextView, so a caller gets no state object to
     * use.
     */
    static Object buildEmptyState() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        return null;
    }

    /**
     * Static, so it runs without an activity instance. It makes one stamp, one TextView, a second
     * stamp, then two more TextViews.
     */
    static void warmUpLabels() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    /**
     * Returns -1 regardless of the three TextViews and two stamps it produces.
     */
    private int computeOffset() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        return -1;
    }

    /**
     * Interleaves three stamps and three TextViews. The return is fixed at 0 and does not come
     * from measuring the text.
     */
    private static int measureText() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return 0;
    }

    /**
     * The smallest helper: one white TextView, no date formatting, result 0.
     */
    static int defaultIndex() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Only formats the current time three times with separate formatters, and writes nothing
     * anywhere.
     */
    public static void flushTimestamps() {
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
    }

    /**
     * Creates four TextViews and one stamp, but returns null rather than any of the views.
     */
    public Object buildLabelViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    /**
     * One TextView followed by four date stamps, then null.
     */
    public Object buildSummaryViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dayFormatter = new SimpleDateFormat();
        String dayStamp = dayFormatter.format(new Date());
        SimpleDateFormat dayFormatter2 = new SimpleDateFormat();
        String dayStamp2 = dayFormatter2.format(new Date());
        SimpleDateFormat dayFormatter3 = new SimpleDateFormat();
        String dayStamp3 = dayFormatter3.format(new Date());
        SimpleDateFormat dayFormatter4 = new SimpleDateFormat();
        String dayStamp4 = dayFormatter4.format(new Date());
        return null;
    }

    /**
     * Calls only super.onCreate and never setContentView, so the activity shows no layout of its
     * own.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps the superclass back handling unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
