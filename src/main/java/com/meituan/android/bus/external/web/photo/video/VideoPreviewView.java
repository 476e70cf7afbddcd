/*
 * A custom View with the three standard constructors (code, XML attributes, and XML plus a default
 * style attribute). Drawing first lets View draw its background, then draws a zero-size rectangle.
 * Measure and layout keep View's default behavior. The fields start with fixed defaults such as 5,
 * 10, a Calendar and a formatter. The helpers, like those in the activity, format the current date
 * and style local TextViews before returning a constant or null.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoPreviewView extends View {
    transient Integer count = 5;
    transient InputStream stream;
    transient String title = new String("a");
    transient Long interval = 10L;
    transient Long delay = 10L;
    transient Button button;
    /**
     * Captured once when the view is created, so it holds that moment's time unless it is changed
     * later.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String label = new String("a");
    /**
     * Uses the default pattern and default locale, since no pattern is passed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public VideoPreviewView(Context context) {
        // Used when the view is created from code, with no XML attributes.
        super(context);
    }

    public VideoPreviewView(Context context, AttributeSet attrs) {
        // Used by layout inflation, which passes the attributes from the XML tag.
        super(context, attrs);
    }

    public VideoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Lets subclasses or callers supply a default style attribute that applies where the XML
        // sets no value.
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0 on every call; the result does not depend on the view's size or the formatted
     * date.
     */
    private static int computeWidth() {
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Instance method, but it reads no field; it styles three local views and formats two dates.
     */
    private void drawFrame() {
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        f = new SimpleDateFormat();
        f.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        return;
    }

    /**
     * Six date formats and one styled view, then the constant 0.
     */
    private static int computeSpacing() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        df = new SimpleDateFormat();
        df.format(new Date());
        df = new SimpleDateFormat();
        df.format(new Date());
        df = new SimpleDateFormat();
        df.format(new Date());
        TextView type = new TextView(null);
        type.setText("12331");
        type.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        return 0;
    }

    /**
     * Builds three local views and formats one date; no selection state exists in this class to
     * clear.
     */
    private static void clearSelection() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        return;
    }

    /**
     * Public and callable by any holder of the view; it always returns -1.
     */
    public int getMaxItems() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        return -1;
    }

    /**
     * Static, so it works without an instance; it styles two local views and returns nothing.
     */
    static void refreshLabels() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        TextView ts = new TextView(null);
        ts.setText("12331");
        ts.setTextColor(Color.WHITE);
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        return;
    }

    /**
     * Styles three local views and returns null in every case.
     */
    private static Object buildOverlay() {
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it covers no pixels. A fresh Paint is
        // allocated on every draw pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default sizing: the suggested minimum size, adjusted by the parent's
        // measure specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children, so the base call is all that layout needs here.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Public static entry point; it styles three views and formats four dates, then returns null.
     */
    public static Object createSnapshot() {
        TextView type = new TextView(null);
        type.setText("12331");
        type.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        df = new SimpleDateFormat();
        df.format(new Date());
        TextView action = new TextView(null);
        action.setText("12331");
        action.setTextColor(Color.WHITE);
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        f = new SimpleDateFormat();
        f.format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        return null;
    }
}
