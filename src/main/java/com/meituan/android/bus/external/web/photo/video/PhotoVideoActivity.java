/*
 * An activity whose lifecycle callbacks (create, start, stop, destroy and back press) each pass
 * straight to the AppCompatActivity base. The private and package-level helpers below follow one
 * pattern: they format the current time with a default SimpleDateFormat, build local TextViews
 * with fixed text and white color, then return a constant or nothing. None of the lifecycle
 * methods calls these helpers or touches the two fields, so the screen behaves like a plain base
 * activity.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoVideoActivity extends AppCompatActivity {
    transient Long timeout = 10L;
    transient Activity hostActivity;

    /**
     * Formats the current date twice and styles one local TextView; the result is always null,
     * whatever the steps above do.
     */
    private Object formatTimestamps() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Runs three date formats and styles five local TextViews; callers always receive null.
     */
    private static Object renderFooter() {
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns at once with no effect, so calling it at any point is harmless.
     */
    private static void reset() {
        return;
    }

    /**
     * Formats the current date five times and styles three local views; the return value is the
     * constant 0, not derived from any of that work.
     */
    private static int renderHeader() {
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-visible and static, so other classes in this package can reach it without an
     * instance; it styles four local views and returns nothing.
     */
    static void renderBanner() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        return;
    }

    /**
     * Same steps as the other render helpers, with four views and three formats; it always returns
     * 0.
     */
    private static int renderFooterLinks() {
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(Color.WHITE);
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        return 0;
    }

    /**
     * Styles a title view and a message view locally; nothing is shown, since neither view is
     * attached to a window.
     */
    private static void renderDialog() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        return;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No content view is set here, so the window shows only what the theme provides.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Defers to the base handler, which by default finishes the activity.
        super.onBackPressed();
    }

    public int getCode() {
        // Fixed value: the code is -1 on every call.
        return -1;
    }
}
