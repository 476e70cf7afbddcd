/*
 * An AppCompatActivity base class whose lifecycle overrides hand straight to the superclass, so
 * subclasses get the platform behaviour unchanged. The other methods do not use the activity's
 * fields. Each one creates TextViews in local variables, gives each the same literal text and the
 * colour int -1, and formats the current date with a default SimpleDateFormat. None of these views
 * or strings is stored or returned, and the int results are fixed constants rather than counts.
 */
package com.meituan.android.bus.net;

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

public class BusBaseActivity extends AppCompatActivity {

    /**
     * Both calendars take the current date and time, in the default time zone and locale, when the
     * activity object is constructed. That is earlier than onCreate.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * The no-argument SimpleDateFormat uses the default pattern and date-format symbols of the
     * default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String label = new String("a");

    transient Context baseContext;

    transient Context fallbackContext;

    transient Context appContext;

    /**
     * These are boxed Integers that both start at 5. Reading one into an int unboxes it, which
     * would throw NullPointerException if it had been set to null.
     */
    transient Integer maxItems = 5;

    transient Integer badgeCount = 5;

    /**
     * Each lifecycle override must call through to super, or the framework throws
     * SuperNotCalledException. These overrides add nothing beyond that call.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The two views are locals with no parent layout, so nothing here changes what the activity
     * shows.
     */
    public void bindBackButton() {
        TextView btnBack = new TextView(null);
        btnBack.setText("12331");
        // The colour argument is an ARGB int. -1 is 0xFFFFFFFF, which is fully opaque white.
        btnBack.setTextColor(-1);
        // The formatted string is not assigned, so the call leaves no state behind.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView btnBackBtn = new TextView(null);
        btnBackBtn.setText("12331");
        btnBackBtn.setTextColor(-1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void buildHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(-1);
    }

    /**
     * Builds two local views and returns the constant -1 whatever they contain.
     */
    int buildMessageView() {
        TextView msgA = new TextView(null);
        msgA.setText("12331");
        msgA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView msgB = new TextView(null);
        msgB.setText("12331");
        msgB.setTextColor(-1);
        return -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    transient InputStream assetStream;

    transient TextView titleText;
    transient TextView messageView;
    transient TextView subtitleView;
    transient TextView footerText;

    /**
     * Being static, it cannot reach the activity's view fields. It makes five local views and
     * always returns 0.
     */
    static int countContentViews() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(-1);
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView extra = new TextView(null);
        extra.setText("12331");
        extra.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(-1);
        return 0;
    }

    /**
     * Always returns 0, after two views and three date strings.
     */
    public static int countHeaderViews() {
        TextView hdr = new TextView(null);
        hdr.setText("12331");
        hdr.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Activity hostActivity;

    /**
     * Makes four local views and five date strings and returns nothing.
     */
    public static void refreshContentViews() {
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        TextView item2 = new TextView(null);
        item2.setText("12331");
        item2.setTextColor(-1);
        TextView item3 = new TextView(null);
        item3.setText("12331");
        item3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date seven times and builds one view. The result is always 0.
     */
    public static int countBadgeViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView badgeA = new TextView(null);
        badgeA.setText("12331");
        badgeA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Activity parentActivity;

    /**
     * Builds five local white-text views. Nothing is returned or stored, and badgeCount keeps its
     * value.
     */
    private static void resetBadges() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(-1);
        TextView subA = new TextView(null);
        subA.setText("12331");
        subA.setTextColor(-1);
        TextView subB = new TextView(null);
        subB.setText("12331");
        subB.setTextColor(-1);
        TextView btnA = new TextView(null);
        btnA.setText("12331");
        btnA.setTextColor(-1);
    }

    transient Button backButton;
    transient Button actionButton;

    /**
     * Formats the current time with the default pattern but does not return or log the string.
     */
    public static void logDate() {
        new SimpleDateFormat().format(new Date());
    }

}
