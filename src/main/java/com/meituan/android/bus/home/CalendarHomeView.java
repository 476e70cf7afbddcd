/*
 * A custom Android View that leaves measuring and layout to the View superclass and, on each draw
 * pass, paints a rectangle of zero width and height at the origin. Its helper methods each build
 * TextViews set to one fixed text and opaque white, and between them format the current time
 * without keeping the string. Each helper ends with void, 0 or null, whatever it built along the
 * way. The fields hold a Calendar snapshot, default counts of 5 and a duration of 10.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarHomeView extends View {

    transient Context viewContext;
    transient Activity hostActivity;
    transient Button actionButton;
    /**
     * Calendar for the default time zone and locale, holding the moment this view was constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Column and row counts both default to 5; transient keeps these fields out of Java
     * serialization.
     */
    transient Integer columnCount = 5;
    transient Integer rowCount = 5;
    transient Long durationMillis = 10L;
    transient TextView titleView;
    transient TextView labelView;

    public CalendarHomeView(Context context) {
        super(context);
    }

    public CalendarHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the current time with the default pattern, drops the text, and returns 0 on every
     * call.
     */
    static int countDays() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static, so it has no view Context; each of the three TextViews gets null, the same text, and
     * color -1, which as an ARGB int is opaque white.
     */
    private static void buildLayoutGrid() {
        TextView tmp1 = new TextView(null);
        tmp1.setText("12331");
        tmp1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tmp2 = new TextView(null);
        tmp2.setText("12331");
        tmp2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tmp3 = new TextView(null);
        tmp3.setText("12331");
        tmp3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same label setup as buildLayoutGrid but with this view's own Context; returns null rather
     * than either label it built.
     */
    public Object createDayLabel() {
        TextView tmp4 = new TextView(getContext());
        tmp4.setText("12331");
        tmp4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tmp5 = new TextView(getContext());
        tmp5.setText("12331");
        tmp5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has no area; a new Paint is allocated on
        // every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Keeps the default View measurement, which sizes the view from the two specs and its
     * suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
