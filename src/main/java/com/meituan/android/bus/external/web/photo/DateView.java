/*
 * A custom View that adds no sizing or layout logic of its own: its constructors, measure and
 * layout hooks all hand straight to View, and its draw hook paints a rectangle whose corners
 * coincide, so nothing visible appears. Each instance also builds a Calendar and a
 * SimpleDateFormat when it is constructed. Static helpers create TextViews and format the current
 * date, then return a fixed 0 or nothing.
 */
package com.meituan.android.bus.external.web.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateView extends View {

    /**
     * Used when the view is created from code; the two- and three-argument forms below are the
     * ones Android's layout inflation and style-aware subclasses call, so removing them would stop
     * the view being usable from XML.
     */
    public DateView(Context context) {
        super(context);
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Filled once per instance, when the object is built, with the current time in the default
     * time zone and locale; transient only affects Java serialization, which skips this field.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The no-argument constructor takes the default pattern and date symbols of the default
     * locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Returns 0 on every path; each TextView and formatted string it creates is dropped when the
     * method returns.
     */
    static int buildDummyCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    static void buildDummyNone() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    private static void buildDummyTimes() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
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
    }

    private static void buildDummyViews() {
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
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default takes each dimension from the spec. With EXACTLY or AT_MOST the spec size
        // wins, so an EXACTLY 200px width measures as 200, while UNSPECIFIED falls back to the
        // suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children to place, so View's empty implementation is the whole step.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left equals right and top equals bottom, so the rectangle has zero area; a new Paint is
        // allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }
}
