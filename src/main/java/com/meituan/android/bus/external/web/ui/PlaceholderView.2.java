package com.meituan.android.bus.external.web.ui;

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

// Filler view: its helper methods build throwaway views and format the current date, discarding the results.
public class PlaceholderView extends View {
    transient Activity rootActivity;
    /**
     * maxCount and limitCount both start at 5 and are separate fields.
     */
    transient Integer maxCount = 5;
    transient Button actionButton;
    transient Context contextRef;
    /**
     * Holds the instant the view was constructed, not the time of drawing.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Activity targetActivity;
    transient String titleText = new String("a");
    transient Integer limitCount = 5;
    transient String subtitleText = new String("a");
    transient Long timeoutMs = 10L;
    transient Activity sourceActivity;

    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * This constructor is required for inflation from XML.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * super.onMeasure records the measured size; dropping it without calling setMeasuredDimension
     * throws IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * This is a zero-size rectangle at the origin, so nothing visible is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Five default-pattern formats of the current date; no result is kept and no field changes.
     */
    private void drawDateRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null.
     */
    private static Object createSampleObject() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds four local TextViews, none of which is attached to this view.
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
