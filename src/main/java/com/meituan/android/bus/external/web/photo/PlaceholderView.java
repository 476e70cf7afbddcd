/*
 * A custom View that, like DateView, hands construction, measuring and layout to View and draws
 * only a zero-area rectangle, here with a single Paint kept for the life of the instance. It also
 * holds two boxed delay fields, each set to 10 at construction. Helpers, both static and instance,
 * build TextViews and format the current date, then return a fixed 0, -1, null or nothing, and
 * none of them touches the fields or the drawing.
 */
package com.meituan.android.bus.external.web.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView extends View {

    /**
     * Used when the view is created from code; the two- and three-argument forms below serve
     * layout inflation and style-aware subclasses.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both fields are boxed Long values set to 10 for each instance; transient only affects Java
     * serialization, which skips them.
     */
    transient Long defaultDelay = 10L;
    transient Long retryDelay = 10L;

    /**
     * Created once per instance, so onDraw allocates nothing per frame. It is final, so the
     * reference cannot be replaced, although its settings could still be changed.
     */
    private final Paint rectPaint = new Paint();

    /**
     * Creates three TextViews and one formatted date string and keeps none of them.
     */
    public static void createDummyViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    /**
     * Returns null on every path.
     */
    static Object buildDummyNull() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Instance method that reads no fields and returns null on every path.
     */
    private Object buildDummyObject() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    /**
     * Returns 0 on every path.
     */
    static int buildDummyTotal() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    /**
     * Returns 0 on every path.
     */
    static int buildDummyZero() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    private void buildDummyViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    private static Object createDummyObject() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 on every path.
     */
    public static int createDummyCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    /**
     * Returns 0 on every path.
     */
    public static int createDummyNumber() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Reads no fields and returns nothing; every object it creates is dropped when it returns.
     */
    void buildDummyNone() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children to place, so View's empty implementation is the whole step.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left equals right and top equals bottom, so nothing visible is painted; the shared
        // rectPaint is reused instead of allocating a new Paint each pass.
        canvas.drawRect(0, 0, 0, 0, rectPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default takes each dimension from the spec. With EXACTLY or AT_MOST the spec size
        // wins, so an AT_MOST 300px height measures as 300, while UNSPECIFIED falls back to the
        // suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns -1, unlike the static helpers above, which return 0 or null.
     */
    int buildDummyNumber() {
        SimpleDateFormat sdf100 = new SimpleDateFormat();
        sdf100.format(new Date());
        TextView textView100 = new TextView(null);
        textView100.setText("12331");
        textView100.setTextColor(-1);
        return -1;
    }
}
