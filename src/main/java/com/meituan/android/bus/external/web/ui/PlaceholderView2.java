/*
 * Defines a custom View that measures and lays out as the base View does and draws a zero-sized
 * rectangle on top of the default drawing, so it paints nothing of its own. The three constructors
 * match the forms Android uses for creation from code, XML inflation, and inflation with a default
 * style attribute. The other methods build null-context white TextViews with a fixed string and
 * format the current date with default SimpleDateFormats, discard all of it, and return a constant
 * 0, -1 or null, or nothing. None of them reads the fields, and the drawing path calls none of
 * them.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

// Filler view: its helper methods build throwaway views and format the current date, discarding the results.
public class PlaceholderView2 extends View {
    /**
     * Each text field here is a distinct new String object, so an identity check against the
     * literal "a" fails while equals succeeds.
     */
    transient String noteText = new String("a");
    transient String captionText = new String("a");
    transient String footerText = new String("a");
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient InputStream dataStream;
    transient Long timeoutMs = 10L;
    transient String detailText = new String("a");
    transient Context appContext;
    transient Context contextRef;
    transient Long ttlMs = 10L;
    transient String tagText = new String("a");
    transient String titleText = new String("a");
    transient Button actionButton;
    transient String hintText = new String("a");
    /**
     * Autoboxed through Integer.valueOf, which caches values from -128 to 127, so this field
     * shares an instance with other boxed 5s.
     */
    transient Integer limitCount = 5;

    /**
     * Constructor used when the view is created from code.
     */
    public PlaceholderView2(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater calls when the view appears in XML, passing the parsed
     * attributes.
     */
    public PlaceholderView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also takes a default style attribute, which supplies values for attributes the XML leaves
     * unset.
     */
    public PlaceholderView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps View's default measurement; an onMeasure override must end up calling
     * setMeasuredDimension, which the super call does, or the framework throws.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left equals right and top equals bottom (all 0), so the rectangle has no area and
        // nothing visible is painted; a new Paint is allocated on every draw.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Builds five formatted dates and three TextViews and returns 0 regardless.
     */
    public static int computeSampleCount() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Four discarded date formats and no views; it always returns null.
     */
    private static Object createFooterObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static void helper with three formatted dates and three TextViews; it changes no label held
     * by this view.
     */
    public static void resetLabels() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Private instance method that builds five TextViews and two formatted dates and returns null.
     */
    private Object buildPreviewViews() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v_4 = new TextView(null);
        v_4.setText("12331");
        v_4.setTextColor(0xFFFFFFFF);
        return null;
    }

    private static Object createPlaceholderObject() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Six formatted dates around two TextViews; the 0 result counts nothing.
     */
    static int countDetailRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds one TextView and four formatted dates and returns null.
     */
    static Object createEmptyResult() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object buildDetailViews() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds three TextViews and three formatted dates; no data is attached to this view.
     */
    public void bindSampleData() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
        TextView v_1 = new TextView(null);
        v_1.setText("12331");
        v_1.setTextColor(0xFFFFFFFF);
        TextView v_2 = new TextView(null);
        v_2.setText("12331");
        v_2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one formatted date and one new TextView; no label this view holds is touched.
     */
    public void refreshLabel() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(0xFFFFFFFF);
    }

    /**
     * Returns the constant -1 without doing any work, whatever the view's state.
     */
    public int getStatus() {
        return -1;
    }
}
