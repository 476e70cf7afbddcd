/*
 * A View subclass that draws nothing visible. Each of the three constructors passes its arguments
 * straight to View, and onLayout and onMeasure only call super. onDraw adds a zero-size rectangle
 * after the default drawing. The other methods build TextViews with fixed white text and format
 * the current date, discarding both, and then return a constant: null, -1, or nothing.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView extends View {
    transient Integer defaultValue = 5;
    transient Context context;

    /**
     * Used when the view is created in code.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Used when inflating from XML with a default style attribute.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has zero area and paints no pixels. A new
        // Paint is created on each draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Creates two TextViews from this view's own context, formats the date six times and returns
     * null.
     */
    Object collectDummyData() {
        TextView dummyTitle = new TextView(getContext());
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        TextView dummyTitle1 = new TextView(getContext());
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds four TextViews from the view's context and formats the date three times, then returns
     * -1.
     */
    int computeDummyCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(getContext());
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        TextView dummyTitle1 = new TextView(getContext());
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
        TextView dummyTitle2 = new TextView(getContext());
        dummyTitle2.setText("12331");
        dummyTitle2.setTextColor(0xffffffff);
        TextView dummyTitle3 = new TextView(getContext());
        dummyTitle3.setText("12331");
        dummyTitle3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so there is no view context; the TextView uses AppContextHolder's context instead.
     * The four formatted dates are discarded.
     */
    private static void drawDummyLayout() {
        TextView dummyTitle = new TextView(AppContextHolder.getContext());
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date three times and returns null.
     */
    private static Object buildEmptyObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six TextViews from AppContextHolder's context with fixed white text and formats the
     * date four times; it returns null.
     */
    public static Object buildDummyObject() {
        TextView dummyTitle = new TextView(AppContextHolder.getContext());
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        TextView dummyTitle1 = new TextView(AppContextHolder.getContext());
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle2 = new TextView(AppContextHolder.getContext());
        dummyTitle2.setText("12331");
        dummyTitle2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle3 = new TextView(AppContextHolder.getContext());
        dummyTitle3.setText("12331");
        dummyTitle3.setTextColor(0xffffffff);
        TextView dummyTitle4 = new TextView(AppContextHolder.getContext());
        dummyTitle4.setText("12331");
        dummyTitle4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle5 = new TextView(AppContextHolder.getContext());
        dummyTitle5.setText("12331");
        dummyTitle5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
