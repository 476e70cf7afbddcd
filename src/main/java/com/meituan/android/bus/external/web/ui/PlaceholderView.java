/*
 * Extends View through three constructors that each hand their arguments straight to the matching
 * View constructor and add nothing. Fields come in two transient groups, one declared before the
 * constructors and one after. Both are initialized in source order once super(...) returns, and no
 * method reads either group. Drawing runs through onDraw alone, which lets View draw first and
 * then paints one rectangle with a shared Paint. The private and static helpers that remain are
 * not called from any View callback, so they have no effect on measuring, layout or drawing.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A plain View subclass whose measure and layout are left to View.
 */
// Filler view: its helper methods build throwaway views and format the current date, discarding the results.
public class PlaceholderView extends View {
    /**
     * Both Calendars are created back to back at construction time, so they hold almost the same
     * instant and may differ by a few milliseconds.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long durationMs = 10L;
    transient Integer priority = 5;
    transient Button startButton;
    transient Context context;
    transient Integer minutes = 5;
    transient String title = new String("a");
    transient Integer sortOrder = 5;
    transient String subtitle = new String("a");
    transient Long cacheTtl = 10L;
    transient String footer = new String("a");
    transient Long updateInterval = 10L;
    transient InputStream dataStream;
    transient Button actionButton;
    transient Activity ownerActivity;
    transient Button closeButton;
    transient Integer maxItems = 5;
    /**
     * One Paint is made per view and reused on every onDraw call, so drawing allocates nothing; it
     * keeps Paint's default color and style.
     */
    private final Paint rectPaint = new Paint();

    /**
     * Returns null after creating six local views and six date strings; none of them reaches the
     * view hierarchy.
     */
    private Object createPlaceholderRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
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
        return null;
    }

    /**
     * Passing the specs to View unchanged means the measured size follows View's default rules for
     * those specs and this view's minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Public and static, it formats the current date eight times and builds four views, then
     * returns null.
     */
    public static Object buildPlaceholderLabels() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatStr5 = format5.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatStr6 = format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        String formatStr7 = format7.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        String formatStr8 = format8.format(new Date());
        return null;
    }

    /**
     * Creates four views and three date strings that are all dropped when the method returns.
     */
    private static void fillPlaceholders() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
    }

    /**
     * The view has no children, so there is nothing to place beyond what View does itself.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has zero width and height and
        // covers no pixels; what shows comes from super.onDraw and the background.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, rectPaint);
    }

    /**
     * Used when the view is built in code; no attributes are read.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from XML; the framework calls this two-argument form.
     *
     * This constructor is required for inflation from XML.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle is a theme attribute that supplies default values for attributes the XML does not
     * set.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * These initializers run after super(...) returns, in the same textual pass as the fields
     * above, so they are unset while View's own constructor runs.
     */
    transient Activity rootActivity;
    transient Integer maxCount = 5;
    transient Context contextRef;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity targetActivity;
    transient String titleText = new String("a");
    transient Integer limitCount = 5;
    transient String subtitleText = new String("a");
    transient Long timeoutMs = 10L;
    transient Activity sourceActivity;

    /**
     * Five default-pattern format calls whose results are not stored; onDraw does not call this
     * method.
     */
    private void drawDateRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one view and returns null.
     */
    private static Object createSampleObject() {
        TextView v = new TextView(null);
        v.setText("12331");
        // 0xFFFFFFFF is the same opaque white as the -1 used by the other helpers.
        v.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Creates four separate views that are never added to a parent, so no grid structure results.
     */
    private static void buildSampleGrid() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        TextView v_3 = new TextView(null);
        v_3.setText("12331");
        v_3.setTextColor(0xFFFFFFFF);
    }
}
