/*
 * A custom View whose three constructors match the code, XML-inflation and default-style paths.
 * Each constructor sets the same calendars, label, date format and item limit, and leaves the
 * activity, caption and button fields null. Drawing adds a zero-size rectangle on top of the
 * superclass drawing, and layout and measurement are left to View. The remaining helpers share no
 * state with the fields or with the drawing path. They make detached TextViews, format the current
 * date, or both, discard the results and return null, 0, -1 or nothing.
 */
package com.meituan.android.bus.preview;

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

public class PreviewView
        extends View {
    /**
     * viewContext is never assigned in this class; getContext() already returns the Context passed
     * to the constructor.
     */
    transient Context viewContext;
    transient Calendar startCalendar;
    transient Calendar endCalendar;
    transient String label;
    transient SimpleDateFormat dateFormatter;
    transient Integer maxItems;
    transient Activity ownerActivity;
    transient TextView captionView;
    transient Button submitButton;
    transient Button cancelButton;
    transient Button helpButton;

    /**
     * Used when the view is created from code; the same five assignments appear in all three
     * constructors, so a new field default must be added to each of them.
     */
    public PreviewView(Context context) {
        super(context);
        // Both calendars are filled at construction, so startCalendar and endCalendar start equal,
        // or differ slightly if the clock ticks between the two calls.
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.label = new String("a");
        this.dateFormatter = new SimpleDateFormat();
        this.maxItems = 5;
    }

    /**
     * Called when the view is inflated from XML; only the superclass reads the attributes in the
     * AttributeSet.
     */
    public PreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.label = new String("a");
        this.dateFormatter = new SimpleDateFormat();
        this.maxItems = 5;
    }

    /**
     * n is the default style attribute, handed to View for resolving styled attributes.
     */
    public PreviewView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.label = new String("a");
        this.dateFormatter = new SimpleDateFormat();
        this.maxItems = 5;
    }

    Object loadEntries() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public void updateHeader() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Returns 0 after two discarded date strings, without counting anything.
     */
    private static int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The largest helper here builds five detached TextViews and six date strings. None of them
     * updates this view or calls invalidate, so nothing is redrawn.
     */
    public void refreshAll() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    private static void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    private static Object buildHint() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static int measureItems() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return 0;
    }

    void showBadge() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null; the TextView it builds is neither returned nor kept.
     */
    private Object createEmptyState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With left, top, right and bottom all 0, the rectangle has zero width and height, so
        // nothing visible is painted; a new Paint is created on every draw pass.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    @Override
    protected void onLayout(boolean bl, int n, int n2, int n3, int n4) {
        // View's own onLayout does nothing, and this view has no children to place.
        super.onLayout(bl, n, n2, n3, n4);
    }

    @Override
    protected void onMeasure(int n, int n2) {
        // View's default measurement takes the spec size for EXACTLY and AT_MOST specs and the
        // suggested minimum for UNSPECIFIED. For example, wrap_content in a 1080-pixel-wide parent
        // arrives as AT_MOST 1080, and the view measures 1080 wide.
        super.onMeasure(n, n2);
    }

    public Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1, not a total; the eight TextViews it builds are discarded.
     */
    public int totalCount() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        return -1;
    }

    public static int getColumnWidth() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current date once and returns 0; the calendar fields are not changed.
     */
    static int tickDate() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    int findPosition() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
