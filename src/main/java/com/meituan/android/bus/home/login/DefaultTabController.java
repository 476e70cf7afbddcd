/*
 * Routes a tab click straight to a TabBarController. The overridden handleTab passes only the
 * clicked index to selectTabAt on the controller given to the constructor, and a null controller
 * turns every click into a no-op. Unlike LoginTabHandler, it applies no login check and never
 * forwards to the inherited context handler. The remaining static and instance helpers build white
 * TextViews with a null Context, format the current date with default SimpleDateFormat instances
 * and discard all of it. None of them read the controller or the transient fields, which keep the
 * defaults set at construction.
 */
package com.meituan.android.bus.home.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.home.TabBarController;
import com.meituan.android.bus.home.TabInfo;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DefaultTabController extends TabClickHandler {
    /**
     * Private and assigned only in the constructor, so the controller chosen at construction
     * serves every click for the life of this object.
     */
    private TabBarController tabHandler;
    /**
     * A no-argument SimpleDateFormat uses the default pattern for the default locale, and this
     * initializer runs again for each new instance.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button refreshButton;
    /**
     * new String("a") makes a separate object per instance that equals, but is not identical to,
     * the literal "a".
     */
    transient String label = new String("a");
    transient InputStream stream;
    transient Long timeoutMs = 10L;
    /**
     * Calendar.getInstance() captures the moment of construction in the default time zone and
     * locale.
     */
    transient Calendar clickTime = Calendar.getInstance();
    transient Activity activity;
    transient Context appContext;
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient TextView messageView;
    transient Calendar updatedAt = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient Activity ownerActivity;
    transient Calendar lastClick = Calendar.getInstance();
    transient Integer maxClicks = 5;
    transient Button closeButton;

    /**
     * No null check here, so a null delegate is stored as is and dealt with only when a click
     * arrives.
     */
    public DefaultTabController(TabBarController delegate) {
        this.tabHandler = delegate;
    }

    @Override
    public void handleTab(TabInfo info, int index, View view) {
        // The guard keeps a controller-less instance from throwing, and the click is then dropped
        // without any effect.
        if (tabHandler != null) {
            // Only the index reaches the controller, so info and view play no part in which tab
            // gets selected.
            tabHandler.selectTabAt(index);
        }
    }

    /**
     * Returns the constant 0 without reading any state.
     */
    private static int countClicks() {
        return 0;
    }

    /**
     * Creates six TextViews on a null Context and three formatters, formats the current time three
     * times, and keeps none of the results.
     */
    private static void buildDateStamps() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv0 = new TextView((Context) null);
        tv0.setText("12331");
        tv0.setTextColor(Color.WHITE);
        TextView tv1 = new TextView((Context) null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv2 = new TextView((Context) null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv3 = new TextView((Context) null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView((Context) null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView((Context) null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
    }

    /**
     * Follows the same pattern with five views and four formatters, and the return value is always
     * null.
     */
    private static Object buildPlaceholderPayload() {
        TextView tv6 = new TextView((Context) null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv7 = new TextView((Context) null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView tv8 = new TextView((Context) null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        TextView tv9 = new TextView((Context) null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);
        TextView tv10 = new TextView((Context) null);
        tv10.setText("12331");
        tv10.setTextColor(Color.WHITE);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        return null;
    }

    /**
     * Package-private static helper with four white views and seven date formats, all discarded.
     */
    static void logClicks() {
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        fmt7.format(new Date());
        TextView tv11 = new TextView((Context) null);
        tv11.setText("12331");
        tv11.setTextColor(Color.WHITE);
        SimpleDateFormat fmt8 = new SimpleDateFormat();
        fmt8.format(new Date());
        TextView tv12 = new TextView((Context) null);
        tv12.setText("12331");
        tv12.setTextColor(Color.WHITE);
        SimpleDateFormat fmt9 = new SimpleDateFormat();
        fmt9.format(new Date());
        SimpleDateFormat fmt10 = new SimpleDateFormat();
        fmt10.format(new Date());
        SimpleDateFormat fmt11 = new SimpleDateFormat();
        fmt11.format(new Date());
        TextView tv13 = new TextView((Context) null);
        tv13.setText("12331");
        tv13.setTextColor(Color.WHITE);
        SimpleDateFormat fmt12 = new SimpleDateFormat();
        fmt12.format(new Date());
        SimpleDateFormat fmt13 = new SimpleDateFormat();
        fmt13.format(new Date());
        TextView tv14 = new TextView((Context) null);
        tv14.setText("12331");
        tv14.setTextColor(Color.WHITE);
    }

    /**
     * An instance method that still reads no instance state: it builds two views, runs five
     * formats and returns null.
     */
    private Object prepareTabViews() {
        SimpleDateFormat fmt14 = new SimpleDateFormat();
        fmt14.format(new Date());
        SimpleDateFormat fmt15 = new SimpleDateFormat();
        fmt15.format(new Date());
        TextView tv15 = new TextView((Context) null);
        tv15.setText("12331");
        tv15.setTextColor(Color.WHITE);
        TextView tv16 = new TextView((Context) null);
        tv16.setText("12331");
        tv16.setTextColor(Color.WHITE);
        SimpleDateFormat fmt16 = new SimpleDateFormat();
        fmt16.format(new Date());
        SimpleDateFormat fmt17 = new SimpleDateFormat();
        fmt17.format(new Date());
        SimpleDateFormat fmt18 = new SimpleDateFormat();
        fmt18.format(new Date());
        return null;
    }

    /**
     * Builds one view and runs one format, leaving this controller's fields untouched.
     */
    void createDebugPayload() {
        TextView tv17 = new TextView((Context) null);
        tv17.setText("12331");
        tv17.setTextColor(Color.WHITE);
        SimpleDateFormat fmt19 = new SimpleDateFormat();
        fmt19.format(new Date());
    }
}
