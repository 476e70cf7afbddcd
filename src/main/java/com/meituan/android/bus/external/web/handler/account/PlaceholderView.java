/*
 * A custom View whose three constructors pass straight to View and whose onMeasure and onLayout
 * defer to the superclass; onDraw adds one rectangle whose four edges are all 0. Every helper
 * formats the current time with new default SimpleDateFormat instances and discards the strings,
 * and all but formatNow, updateClock, refreshCache and tick also create TextViews set to "12331"
 * in white. Instance helpers take their Context from getContext(), while static helpers, having no
 * view, get it from AppContextHolder.getContext(). None of the helpers reads or writes the fields,
 * so they share no state and may run in any order.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {
    transient Activity activity;
    transient InputStream inputStream;
    transient Activity hostActivity;
    transient InputStream fileStream;
    transient TextView caption;
    /**
     * Calendar.getInstance() snapshots the time when the view object is created; no method updates
     * it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button button;
    transient TextView labelView;

    /**
     * Constructor for creating the view from code; only the Context reaches View.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater calls for an XML tag, with that tag's attributes in
     * attributeSet.
     */
    public PlaceholderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Adds a default style attribute i, forwarded unchanged to View.
     */
    public PlaceholderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Builds three TextViews from the view's own Context and formats the date three times, each
     * for loop having bound 1 so its body runs exactly once; returns null.
     */
    private Object createSampleLabels() {
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        for (int i = 0; i < 1; i++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        for (int i = 0; i < 1; i++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int i = 0; i < 1; i++) {
            new SimpleDateFormat().format(new Date());
        }
        return null;
    }

    /**
     * Returns -1 in every case, after building eight TextViews and formatting the current time
     * three times.
     */
    public int countSampleViews() {
        TextView textView7 = new TextView(getContext());
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(getContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        for (int i = 0; i < 1; i++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        for (int i = 0; i < 1; i++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(getContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(getContext());
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        for (int i = 0; i < 1; i++) {
            new SimpleDateFormat().format(new Date());
        }
        return -1;
    }

    /**
     * The parameters are changed, left, top, right and bottom; View's own onLayout has nothing to
     * position, so this override adds no behaviour.
     */
    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    /**
     * The two ints are the width and height MeasureSpecs; View's default takes the spec size under
     * AT_MOST and EXACTLY, so under wrap_content the view fills all the space offered.
     */
    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all f = 0.0f, so the rectangle has zero width and
        // height; a new default Paint is created on each draw.
        float f = 0.0f;
        canvas.drawRect(f, f, f, f, new Paint());
    }

    /**
     * Static, so the three TextViews use AppContextHolder.getContext(); four one-pass loops format
     * the date.
     */
    public static void initSampleViews() {
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Returns i, which starts at -1 and is never reassigned; between two TextViews it formats the
     * current time nine times, each in a one-pass loop.
     */
    public int getDefaultColor() {
        int i = -1;
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        return i;
    }

    /**
     * Three TextViews from the view's Context and one date format; returns null.
     */
    Object buildSampleSet() {
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two formats around three TextViews; returns null.
     */
    public Object createSampleData() {
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        return null;
    }

    /**
     * Despite formatting eight times, it also builds one TextView after the third format.
     */
    private void formatDatesOnly() {
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
    }

    /**
     * Static; returns 0 after three TextViews and three formats.
     */
    static int countSampleLines() {
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView3 = new TextView(AppContextHolder.getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        return 0;
    }

    /**
     * Two formats and two TextViews from AppContextHolder.getContext(); returns null.
     */
    static Object makeSampleTexts() {
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        TextView textView2 = new TextView(AppContextHolder.getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One TextView and one format; the result is null, not the view.
     */
    public static Object createPlaceholderText() {
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        return null;
    }

    /**
     * The string formatted from the current Date is discarded; the method returns null.
     */
    static Object formatNow() {
        for (int x = 0; x < 1; x++) {
            new SimpleDateFormat().format(new Date());
        }
        return null;
    }

    transient Integer topMargin = 5;
    transient Integer bottomMargin = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String("a") makes a distinct object for label and for tag, so the two are equal by
     * equals but not by ==.
     */
    transient String label = new String("a");
    transient Long duration = 10L;
    transient Context hostContext;
    transient InputStream dataStream;
    transient Integer leftMargin = 5;
    transient TextView headerView;
    transient Button cancelButton;
    transient TextView textView;
    transient String tag = new String("a");
    transient TextView statusView;
    transient TextView footerView;
    transient Button okButton;
    transient Context appContext;
    transient Long interval = 10L;
    transient Integer rightMargin = 5;
    private final Paint rectPaint = new Paint();

    /**
     * The formatted time lands in the local timeStr and goes out of scope on return; no field
     * changes and the view is not invalidated.
     */
    void updateClock() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String timeStr = sdf.format(new Date());
    }

    /**
     * Returns 0; 0xffffffff is the same ARGB int as Color.WHITE, so t matches the other helpers'
     * views. The date is formatted three times first.
     */
    static int computeHeight() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String formatted = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String formatted2 = sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        String formatted3 = sdf3.format(new Date());
        TextView t = new TextView(AppContextHolder.getContext());
        t.setText("12331");
        t.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Formats the current time twice into locals; no field or stored data is touched.
     */
    static void refreshCache() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String refreshTime = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String refreshTime2 = sdf2.format(new Date());
    }

    /**
     * One format between two TextViews, both left unattached.
     */
    public static void resetViews() {
        TextView t = new TextView(AppContextHolder.getContext());
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView t2 = new TextView(AppContextHolder.getContext());
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
    }

    /**
     * Four TextViews are built but not added to any parent; returns null.
     */
    static Object buildGrid() {
        TextView t = new TextView(AppContextHolder.getContext());
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(AppContextHolder.getContext());
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(AppContextHolder.getContext());
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(AppContextHolder.getContext());
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Uses the view's own Context for five TextViews and formats the date four times; returns
     * null.
     */
    Object buildPreview() {
        TextView t = new TextView(getContext());
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(getContext());
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView t3 = new TextView(getContext());
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(getContext());
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        TextView t5 = new TextView(getContext());
        t5.setText("12331");
        t5.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static; five TextViews from AppContextHolder.getContext(), returns null.
     */
    static Object createEmptyGrid() {
        TextView t = new TextView(AppContextHolder.getContext());
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(AppContextHolder.getContext());
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(AppContextHolder.getContext());
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(AppContextHolder.getContext());
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        TextView t5 = new TextView(AppContextHolder.getContext());
        t5.setText("12331");
        t5.setTextColor(0xffffffff);
        return null;
    }

    /**
     * The formatted time is held only in the local s, so repeated calls leave the view's drawing
     * and fields unchanged.
     */
    public void tick() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String s = sdf.format(new Date());
    }
}
