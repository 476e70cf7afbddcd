/*
 * A custom View whose drawing adds only a zero-size rectangle and which leaves layout and
 * measurement to View. Alongside it sit helper methods that each create TextViews with the fixed
 * text literal and white color, and format the current date with a fresh SimpleDateFormat.
 * Instance helpers build their views from getContext(), the context handed to a constructor.
 * Static helpers have no instance, so they use AppContextHolder.getContext() instead. No helper
 * adds its views to this view or stores them, and each returns null, 0, -1 or nothing, so no call
 * depends on another or on call order.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends View directly, so it has no children; TextViews made by the helpers are not attached
 * here and take no part in its drawing or layout.
 */
public class DateLabelView extends View {
    /**
     * Separate from the context View itself holds; the helpers call getContext() rather than
     * reading this field.
     */
    transient Context hostContext;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Button confirmButton;
    transient Button cancelButton;

    /**
     * A distinct String equal to "a", made with new String, so == against the literal fails while
     * equals holds.
     */
    transient String label = new String("a");
    transient Long timeout = 10L;
    transient Integer retryCount = 5;

    /**
     * A second set of boxed defaults with the same values as timeout and retryCount (10 and 5),
     * each able to hold null.
     */
    transient Long delay = 10L;
    transient Integer count = 5;
    transient Integer size = 5;

    /**
     * Used when the view is created in code; the super call binds context, which getContext()
     * later hands to the instance helpers.
     */
    public DateLabelView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML; attrs carries the layout attributes through to
     * View.
     */
    public DateLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling for this view.
     */
    public DateLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates eleven TextViews from the view's own context, each with the fixed text and white
     * color, with two date formats after the third; returns null, so no view comes back to the
     * caller.
     */
    private Object createViews() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(getContext());
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(getContext());
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(getContext());
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        TextView view8 = new TextView(getContext());
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);
        TextView view9 = new TextView(getContext());
        view9.setText("12331");
        view9.setTextColor(Color.WHITE);
        TextView view10 = new TextView(getContext());
        view10.setText("12331");
        view10.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so getContext() is unavailable; it takes its context from
     * AppContextHolder.getContext(), formats the date once and styles two TextViews before
     * returning null.
     */
    private static Object createPanel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date four times around three styled TextViews and returns null rather than a
     * header view.
     */
    private Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 whatever the date; its two formats and one TextView do not feed the result.
     */
    private static int countDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Eight date formats around a single TextView, with 0 as the fixed result.
     */
    static int computeDelay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Public and static; four TextViews from the AppContextHolder context and four date formats,
     * then 0.
     */
    public static int computeIndex() {
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(AppContextHolder.getContext());
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Five TextViews and six date formats in alternating runs; returns null.
     */
    static Object buildFooterViews() {
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(AppContextHolder.getContext());
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(AppContextHolder.getContext());
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Uses getContext() for five TextViews and formats the date four times, then returns -1
     * regardless of any row count.
     */
    private int measureRows() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two date formats and three TextViews, with a null result.
     */
    private Object buildGroup() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three date formats up front, then three TextViews from the AppContextHolder context; returns
     * null.
     */
    private static Object buildTable() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Six date formats and three TextViews; the offset returned is always -1.
     */
    private int calculateOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current date twice with throwaway formatters and returns 0; no shared formatter
     * is changed.
     */
    private static int resetFormat() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Public but separate from View's measurement: it returns -1 after four TextViews and three
     * date formats, while the height View measured comes from getMeasuredHeight().
     */
    public int computeHeight() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Three TextViews and four date formats; it calls neither invalidate() nor requestLayout(), so
     * what is on screen stays as it was.
     */
    public void refresh() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Seven TextViews with one date format after the fourth; returns -1.
     */
    int computeSize() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(getContext());
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(getContext());
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Three TextViews and one date format; returns -1 rather than any count.
     */
    public int computeCount() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * View draws its background first, then a rectangle from (0,0) to (0,0) is drawn; with zero
     * width and height it covers no pixels. A new Paint is allocated on every draw pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Delegates to View's empty implementation; with no children there is nothing to place, and
     * the view's own bounds in l, t, r, b are already set when this runs.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Keeps View's default measurement: for AT_MOST and EXACTLY specs it takes the spec size,
     * otherwise the suggested minimum, so wrap_content fills the space offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Two TextViews around three date formats; returns null.
     */
    Object buildSubtitle() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public; formats the date once and returns null.
     */
    public Object createSummary() {
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
