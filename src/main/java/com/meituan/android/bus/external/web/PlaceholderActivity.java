/*
 * An activity whose lifecycle callbacks only hand off to the AppCompat base class, alongside a set
 * of helper methods that each build detached TextViews and format the current date. No helper is
 * called from the lifecycle methods or from another helper, and none reads or writes the instance
 * fields, so an instance behaves as the base class does. Each helper creates every TextView with a
 * null Context, gives it the same fixed text and white text colour, and never adds it to a layout.
 * The date strings come from a SimpleDateFormat with the default pattern and locale and stay in
 * locals, so a caller sees only the constant return value.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Declares no constructor, so the framework creates it through the implicit no-argument one;
 * onCreate sets no content view, so this class puts no layout of its own on screen.
 */
public class PlaceholderActivity extends AppCompatActivity {
    /**
     * transient only affects Java serialization; these boxed values (10 here, 5 for retryLimit)
     * are set at construction and no method in this class reads or changes them.
     */
    transient Long timeoutSeconds = 10L;
    /**
     * The Activity and InputStream fields start as null and nothing in this class assigns them.
     */
    transient Activity secondaryActivity;
    transient Activity primaryActivity;
    transient InputStream inputStreamL;
    transient Activity tertiaryActivity;
    transient InputStream inputStreamYou;
    /**
     * Filled once when the instance is constructed, so it holds the construction time in the
     * default time zone and locale, not the time when any method later runs.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream inputStreamA;
    transient Integer retryLimit = 5;
    transient InputStream inputStreamB;

    /**
     * Builds three TextViews and returns null on every call, so callers get no view back; being
     * static, it needs no activity instance.
     */
    public static Object buildEmptyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds seven TextViews and then formats the current date three times; although it is an
     * instance method, it reads no activity state.
     */
    private void buildFirstViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        // Each line makes a new SimpleDateFormat, so each string reflects the clock at the moment
        // of that particular call.
        String str = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Interleaves five date formats with two TextViews and returns 0 whatever the dates or views
     * turn out to be.
     */
    private static int buildMixedViews() {
        String str = new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        String str4 = new SimpleDateFormat().format(new Date());
        String str5 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date four times and builds three TextViews, then returns the constant 0.
     */
    private static int buildSparseViews() {
        String str = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String str3 = new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        String str4 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four TextViews and formats the date three times; nothing is returned or stored.
     */
    private static void buildFinalViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        String str = new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        String str2 = new SimpleDateFormat().format(new Date());
        String str3 = new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }

    /**
     * Same steps as buildEmptyViews: three TextViews with the fixed text and white colour, then
     * null.
     */
    public static Object buildNetViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date once, then builds five TextViews, and returns null.
     */
    public static Object buildDenseViews() {
        String str = new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The largest helper here: eleven TextViews and two date strings, with null as the result.
     */
    public static Object buildManyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        String str = new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        String str2 = new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(Color.WHITE);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(Color.WHITE);
        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Package-private instance method building four TextViews and two date strings, returning
     * nothing.
     */
    void buildSmallViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String str = new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        String str2 = new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date five times and builds six TextViews; the result is the constant -1, not a
     * count of the views created.
     */
    public int buildCountedViews() {
        String str = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        String str5 = new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds four TextViews and formats the date six times, then returns the constant -1.
     */
    int buildLenovoViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String str = new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        String str2 = new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        String str3 = new SimpleDateFormat().format(new Date());
        String str4 = new SimpleDateFormat().format(new Date());
        String str5 = new SimpleDateFormat().format(new Date());
        String str6 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Only calls the base implementation, so the default back handling of the base class applies
     * unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Passes savedInstanceState through so the base class can restore what it saved; no content
     * view is set here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Calls the base implementation only; no fields are released because none are assigned.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adds nothing to the base class start handling.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Adds nothing to the base class stop handling.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
