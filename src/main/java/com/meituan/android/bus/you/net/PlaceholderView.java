/*
 * A custom view that measures and lays out with the base View behaviour and draws a zero-sized
 * rectangle with a default paint. Its visible output is therefore only what the base class draws,
 * such as a background. The three constructors cover creation from code, XML inflation, and
 * inflation with a default style attribute. The static and private helpers build white text views
 * and format the current time, returning 0, null or nothing. They share no state with the drawing
 * path.
 */
package com.meituan.android.bus.you.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {

    /**
     * Used when the view is created from code; no attributes are read.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    transient Context context;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measuring uses the spec size for both EXACTLY and AT_MOST, so wrap_content
        // fills all the space offered: an AT_MOST spec of 300 pixels measures as 300. Only an
        // UNSPECIFIED spec falls back to the suggested minimum, which is 0 when there is no
        // background and no minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    transient Long maxRetries = 10L;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Activity activity;

    /**
     * One Paint is reused on every draw, so onDraw allocates nothing. Its defaults are an opaque
     * black fill.
     */
    private final Paint paint = new Paint();

    /**
     * The constructor the layout inflater calls for a tag in XML; the attribute set is passed to
     * View unchanged.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds two white text views, formats the current time once and returns null.
     */
    private Object buildTextPair() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has no area and covers no
        // pixels.
        canvas.drawRect(0, 0, 0, 0, paint);
    }

    /**
     * Lets a caller or subclass supply a default style attribute, which fills in values the XML
     * does not set.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds seven white text views and formats the current time six times, then returns 0.
     */
    static int countDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        dateFormat6.format(new Date());
        return 0;
    }

    transient Calendar calendar = Calendar.getInstance();

    /**
     * Formats the current time three times and builds six white text views, returning null.
     */
    public static Object createPlaceholders() {
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds one white text view and formats the current time once, returning nothing.
     */
    void logFormattedDate() {
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
    }
}
