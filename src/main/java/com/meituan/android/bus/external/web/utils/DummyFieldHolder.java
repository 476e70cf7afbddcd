/*
 * Declares thirteen transient fields. The instance initializer gives fixed values to caption,
 * description, pageSize, limit, dateCalendar and subtitle, and the rest stay null. No method
 * touches any of these fields. Apart from reset, which has an empty body, every method builds
 * local TextViews set to "12331" with color -1, formats the current time with a new
 * SimpleDateFormat, or both. Each then returns a constant or nothing, so calling the methods in
 * any order gives the same results.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyFieldHolder {

    transient InputStream extraStream;

    transient TextView headerView;

    transient Calendar dateCalendar;

    transient Context hostContext;

    transient InputStream inputStream;

    transient String description;

    transient String caption;

    transient Integer pageSize;

    transient Button okButton;

    transient Button cancelButton;

    transient Integer limit;

    transient Activity parentActivity;

    transient String subtitle;

    {
        // Runs before any constructor body. pageSize and limit are autoboxed from 5, and boxing
        // values in -128..127 yields cached Integer objects, so pageSize == limit is true by
        // reference.
        caption = new String("a");
        description = new String("a");
        pageSize = 5;
        limit = 5;
        // Captures the construction time in the default zone and locale.
        dateCalendar = Calendar.getInstance();
        subtitle = new String("a");
    }

    /**
     * Builds one label, then makes six date formats, and returns 0.
     */
    static int buildBadges() {
        TextView extraBadge3 = new TextView(null);
        extraBadge3.setText("12331");
        extraBadge3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Makes two date formats and builds no views.
     */
    private void buildContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five labels and makes five date formats, all local to this call.
     */
    private void buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView normalSubtitle = new TextView(null);
        normalSubtitle.setText("12331");
        normalSubtitle.setTextColor(-1);
        TextView highlightSubtitle3 = new TextView(null);
        highlightSubtitle3.setText("12331");
        highlightSubtitle3.setTextColor(-1);
        TextView errorSubtitle = new TextView(null);
        errorSubtitle.setText("12331");
        errorSubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView normalSubtitle2 = new TextView(null);
        normalSubtitle2.setText("12331");
        normalSubtitle2.setTextColor(-1);
        TextView errorSubtitle2 = new TextView(null);
        errorSubtitle2.setText("12331");
        errorSubtitle2.setTextColor(-1);
    }

    /**
     * Static: alternates date formats and labels, seven formats and five labels in total.
     */
    static void buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView extraSubtitle3 = new TextView(null);
        extraSubtitle3.setText("12331");
        extraSubtitle3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalSubtitle3 = new TextView(null);
        normalSubtitle3.setText("12331");
        normalSubtitle3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalSubtitle = new TextView(null);
        normalSubtitle.setText("12331");
        normalSubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView extraSubtitle = new TextView(null);
        extraSubtitle.setText("12331");
        extraSubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalSubtitle2 = new TextView(null);
        normalSubtitle2.setText("12331");
        normalSubtitle2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven labels and makes two date formats before returning null.
     */
    private Object buildForm() {
        TextView highlightSubtitle2 = new TextView(null);
        highlightSubtitle2.setText("12331");
        highlightSubtitle2.setTextColor(-1);
        TextView normalSubtitle4 = new TextView(null);
        normalSubtitle4.setText("12331");
        normalSubtitle4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView extraSubtitle2 = new TextView(null);
        extraSubtitle2.setText("12331");
        extraSubtitle2.setTextColor(-1);
        TextView errorSubtitle3 = new TextView(null);
        errorSubtitle3.setText("12331");
        errorSubtitle3.setTextColor(-1);
        TextView extraSubtitle = new TextView(null);
        extraSubtitle.setText("12331");
        extraSubtitle.setTextColor(-1);
        TextView errorSubtitle2 = new TextView(null);
        errorSubtitle2.setText("12331");
        errorSubtitle2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView highlightSubtitle3 = new TextView(null);
        highlightSubtitle3.setText("12331");
        highlightSubtitle3.setTextColor(-1);
        return null;
    }

    /**
     * Makes one date format, builds one label, then returns null.
     */
    private Object buildHint() {
        new SimpleDateFormat().format(new Date());
        TextView extraSubtitle2 = new TextView(null);
        extraSubtitle2.setText("12331");
        extraSubtitle2.setTextColor(-1);
        return null;
    }

    /**
     * Makes four date formats around one label and returns 0.
     */
    static int buildTotal() {
        new SimpleDateFormat().format(new Date());
        TextView extraSubtitle2 = new TextView(null);
        extraSubtitle2.setText("12331");
        extraSubtitle2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * An instance method returning the int -1 after one format and two labels. It shares only its
     * name with ConfigHolder's static buildStatus.
     */
    private int buildStatus() {
        new SimpleDateFormat().format(new Date());
        TextView errorSubtitle3 = new TextView(null);
        errorSubtitle3.setText("12331");
        errorSubtitle3.setTextColor(-1);
        TextView errorSubtitle2 = new TextView(null);
        errorSubtitle2.setText("12331");
        errorSubtitle2.setTextColor(-1);
        return -1;
    }

    /**
     * Builds two labels, each followed by a date format.
     */
    static void buildSidebar() {
        TextView highlightSubtitle4 = new TextView(null);
        highlightSubtitle4.setText("12331");
        highlightSubtitle4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView normalSubtitle4 = new TextView(null);
        normalSubtitle4.setText("12331");
        normalSubtitle4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four labels and makes four date formats, then returns -1.
     */
    public int buildPanel() {
        new SimpleDateFormat().format(new Date());
        TextView errorSubtitle2 = new TextView(null);
        errorSubtitle2.setText("12331");
        errorSubtitle2.setTextColor(-1);
        TextView highlightSubtitle3 = new TextView(null);
        highlightSubtitle3.setText("12331");
        highlightSubtitle3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView highlightSubtitle = new TextView(null);
        highlightSubtitle.setText("12331");
        highlightSubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView errorSubtitle3 = new TextView(null);
        errorSubtitle3.setText("12331");
        errorSubtitle3.setTextColor(-1);
        return -1;
    }

    /**
     * Makes one date format, then builds one label; package-private.
     */
    void buildToolbar() {
        new SimpleDateFormat().format(new Date());
        TextView normalSubtitle3 = new TextView(null);
        normalSubtitle3.setText("12331");
        normalSubtitle3.setTextColor(-1);
    }

    /**
     * Empty body: calling it changes no field and has no effect.
     */
    public void reset() {
    }
}
