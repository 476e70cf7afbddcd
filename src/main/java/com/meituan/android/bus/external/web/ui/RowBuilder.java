/*
 * Holds transient Calendar, number, String, view, button, stream and Context fields. No method
 * reads or assigns any of them, so the view, button, stream and Context fields stay null
 * throughout. Each method independently builds local TextViews with a null Context, the text
 * "12331" and color -1, and formats the current date with default-pattern SimpleDateFormat
 * objects. Results never leave the method. The row builders return null, findSelectedIndex returns
 * -1 and computeRowIndex returns 0, whatever the state. No method calls another, so callers may
 * use them in any order; clearNotes has an empty body.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RowBuilder {
    /**
     * All three Calendars capture construction time, so startTime, endTime and scheduleTime start
     * out within milliseconds of each other.
     */
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    transient Long delayMs = 10L;
    transient Integer pageIndex = 5;
    /**
     * Each new String("a") is a distinct object, so hint, note and label compare equal with equals
     * but not with ==.
     */
    transient String hint = new String("a");
    transient Calendar scheduleTime = Calendar.getInstance();
    transient Integer rowCount = 5;
    /**
     * These view, button, stream and Context fields are only declared, never assigned, so each
     * stays null.
     */
    transient TextView captionView;
    transient Button confirmButton;
    transient InputStream cacheStream;
    transient InputStream sourceStream;
    transient Context rootContext;
    transient TextView headerView;
    transient Button cancelButton;
    transient String note = new String("a");
    transient String label = new String("a");
    transient TextView detailView;
    transient TextView footerView;

    /**
     * Leaves every field unchanged and formats the current date six times; the strings are
     * discarded at return.
     */
    public void refreshDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        // With the no-argument constructor, the format follows the default locale's pattern, so
        // the string varies by device locale.
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatStr5 = format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatStr6 = format6.format(new Date());
    }

    /**
     * Returns null after building four views and four date strings, so a caller expecting a row
     * view must handle null.
     */
    Object buildTitleRow() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        return null;
    }

    /**
     * The work before the return does not affect the result; each call yields -1, which no list
     * position takes.
     */
    public int findSelectedIndex() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        // -1 is returned on every path, so a caller that treats -1 as "nothing selected" always
        // takes that branch.
        return -1;
    }

    /**
     * Does not touch headerView; it only creates five new views and one date string.
     */
    public void clearHeader() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    /**
     * Private and instance-bound; makes two views and three date strings, then returns null.
     */
    private Object buildFooterRow() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        return null;
    }

    /**
     * Public but returns null; its two views and one date string stay local.
     */
    public Object buildSummaryRow() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        return null;
    }

    /**
     * The only builder that creates no views, just two date strings; static, so it needs no
     * instance.
     */
    static Object buildEmptyRow() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        return null;
    }

    /**
     * Despite the name it clears nothing, because no rows are held anywhere; it makes six date
     * strings and five views.
     */
    private static void resetRows() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatStr5 = format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatStr6 = format6.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    /**
     * The body is empty, so a call has no effect and note keeps its value.
     */
    private static void clearNotes() {
    }

    /**
     * Always returns 0, so every caller gets index 0 no matter how many rows exist.
     */
    private static int computeRowIndex() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return 0;
    }

    /**
     * The largest builder here: seven date strings and eight views, and null is returned.
     */
    Object buildDetailRow() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatStr5 = format5.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatStr6 = format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        String formatStr7 = format7.format(new Date());
        return null;
    }

    /**
     * Public and static; makes seven views and six date strings without touching any footer field,
     * since none can be reached from a static method.
     */
    public static void renderFooters() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatStr5 = format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatStr6 = format6.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
    }
}
