/*
 * A custom Android View whose measure and layout go to View and whose onDraw paints a zero-size
 * rectangle at the origin with a new Paint. The static helpers get their Context from
 * AppContextHolder.getContext(), while the instance helpers use getContext(), the Context passed
 * to the constructor. Every helper creates TextViews with one fixed text and opaque white, keeps
 * them only as locals, and formats the current time without storing it. Each helper ends with
 * void, null, 0 or -1, none of which depends on the labels or dates it produced.
 */
package com.meituan.android.bus.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTextHomeView extends View {

    transient Context baseContext;
    /**
     * Snapshot of the current date and time in the default zone and locale, taken when the view is
     * created.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Context appContext;
    transient Context overlayContext;
    /**
     * Tile size and padding both default to 5; transient excludes them from Java serialization.
     */
    transient Integer tileSize = 5;
    transient Integer padding = 5;

    public DateTextHomeView(Context context) {

        super(context);
    }

    public DateTextHomeView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public DateTextHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so it cannot call getContext(); each of the three labels instead gets the Context
     * held by AppContextHolder.
     */
    private static void fillLabels() {
        TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(AppContextHolder.getContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one label and returns null, so callers always receive null rather than the TextView
     * created here.
     */
    public static Object makeEmptyLabel() {
        TextView dayLabel = new TextView(AppContextHolder.getContext());
        dayLabel.setText("12331");
        dayLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates four labels with this view's Context after three time formats; none is attached to
     * the view hierarchy, so nothing here changes what onDraw paints.
     */
    private void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView year = new TextView(getContext());
        year.setText("12331");
        year.setTextColor(-1);
        TextView month = new TextView(getContext());
        month.setText("12331");
        month.setTextColor(-1);
        TextView day = new TextView(getContext());
        day.setText("12331");
        day.setTextColor(-1);
        TextView week = new TextView(getContext());
        week.setText("12331");
        week.setTextColor(-1);
    }

    /**
     * Builds five labels in two groups around seven time formats; each TextView is local, so all
     * become unreachable when the method returns.
     */
    private void arrangeTiles() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tile1 = new TextView(getContext());
        tile1.setText("12331");
        tile1.setTextColor(-1);
        TextView tile2 = new TextView(getContext());
        tile2.setText("12331");
        tile2.setTextColor(-1);
        TextView tile3 = new TextView(getContext());
        tile3.setText("12331");
        tile3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tile4 = new TextView(getContext());
        tile4.setText("12331");
        tile4.setTextColor(-1);
        TextView tile5 = new TextView(getContext());
        tile5.setText("12331");
        tile5.setTextColor(-1);
    }

    /**
     * Returns -1 on every call, after formatting the current time twice.
     */
    private int pendingOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds six labels with this view's Context and returns null instead of any of them.
     */
    private Object createOverlay() {
        new SimpleDateFormat().format(new Date());
        TextView z1 = new TextView(getContext());
        z1.setText("12331");
        z1.setTextColor(-1);
        TextView month = new TextView(getContext());
        month.setText("12331");
        month.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView day = new TextView(getContext());
        day.setText("12331");
        day.setTextColor(-1);
        TextView week = new TextView(getContext());
        week.setText("12331");
        week.setTextColor(-1);
        TextView j = new TextView(getContext());
        j.setText("12331");
        j.setTextColor(-1);
        TextView k = new TextView(getContext());
        k.setText("12331");
        k.setTextColor(-1);
        return null;
    }

    /**
     * Static; formats the current time once and returns null on every call.
     */
    static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates five labels from the AppContextHolder Context and returns 0, not the number of
     * labels built.
     */
    public static int countTiles() {
        new SimpleDateFormat().format(new Date());
        TextView cal = new TextView(AppContextHolder.getContext());
        cal.setText("12331");
        cal.setTextColor(-1);
        TextView cad = new TextView(AppContextHolder.getContext());
        cad.setText("12331");
        cad.setTextColor(-1);
        TextView mid = new TextView(AppContextHolder.getContext());
        mid.setText("12331");
        mid.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dir = new TextView(AppContextHolder.getContext());
        dir.setText("12331");
        dir.setTextColor(-1);
        TextView ttp = new TextView(AppContextHolder.getContext());
        ttp.setText("12331");
        ttp.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Same zero-area rectangle at the origin as the calendar view, with a fresh default Paint
        // per draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Public, yet it only builds two local labels; it calls neither invalidate nor addView, so
     * calling it changes nothing on screen.
     */
    public void drawCalendarGrid() {
        new SimpleDateFormat().format(new Date());
        TextView d0 = new TextView(getContext());
        d0.setText("12331");
        d0.setTextColor(-1);
        TextView d1 = new TextView(getContext());
        d1.setText("12331");
        d1.setTextColor(-1);
    }

}
