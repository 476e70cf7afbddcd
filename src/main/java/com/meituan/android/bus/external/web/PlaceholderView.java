/*
 * A custom View that keeps the framework's default measuring and layout, and whose onDraw draws a
 * zero-size rectangle, so nothing visible is painted in the space it gets. Its three constructors
 * cover creation from code and XML inflation, either with or without a default style attribute.
 * The other helpers build TextViews with fixed text and color -1 and format the current time, then
 * return null or nothing. buildEmptyState and refreshLayout pass the view's own Context to those
 * TextViews, while buildStatus, buildHeader, buildFooter and buildBody pass null. The transient
 * fields keep their initializer values, since no method reads or writes them.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {
    /**
     * The boxed Integer and Long fields (5 and 10L) fall in the -128 to 127 range that valueOf
     * caches, so they share cached objects.
     */
    transient Integer heightValue = 5;

    /**
     * Used when the view is created from code, with no XML attributes.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * The default measurement uses getDefaultSize. With wrap_content (AT_MOST) it takes the full
     * size offered, so a 300px AT_MOST spec gives 300px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    transient String tagName = new String("a");

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void releaseResources() {
    }

    transient Button retryButton;

    transient TextView footerView;

    /**
     * With no child views, the default layout pass has nothing to position.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    transient Long delayMillis = 10L;

    transient TextView headerView;

    transient Integer marginValue = 5;

    transient Context viewContext;

    /**
     * Formats the time seven times and builds one label with a null Context. It returns nothing.
     */
    private static void buildStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * getContext() returns the Context given to the constructor. The label it builds is not
     * attached, and the method returns null.
     */
    Object buildEmptyState() {
        TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Builds six labels with the view's Context and formats the time five times. It neither adds
     * them to this view nor requests a layout pass, so the view's size and position stay the same.
     */
    public void refreshLayout() {
        TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(getContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(getContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(getContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(getContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(getContext());
        label5.setText("12331");
        label5.setTextColor(-1);
    }

    transient Context parentContext;

    /**
     * Used by LayoutInflater when the view is declared in XML, with attrs holding the XML
     * attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    transient Activity ownerActivity;

    transient String tagName2 = new String("a");

    /**
     * Left, top, right and bottom are all 0, so the rectangle is empty and nothing is painted. A
     * new Paint is created on each draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    transient Calendar updatedCalendar = Calendar.getInstance();

    /**
     * Inflation with defStyleAttr, a theme attribute that supplies default styling; 0 means no
     * default style.
     */
    public PlaceholderView(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    transient InputStream resourceStream;

    transient InputStream assetStream;

    /**
     * Set when the view object is constructed; updatedCalendar is filled before it, so
     * lastUpdated's time is not earlier.
     */
    transient Calendar lastUpdated = Calendar.getInstance();

    /**
     * Uses the default pattern and locale in effect when the view is constructed.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Builds two labels with a null Context, formats the time twice and returns null.
     */
    private Object buildHeader() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Integer widthValue = 5;

    /**
     * Builds six labels and formats the time twice, then returns null.
     */
    private Object buildFooter() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return null;
    }

    /**
     * Builds three labels without formatting any date, then returns null.
     */
    private Object buildBody() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    transient Button cancelButton;

    transient Integer paddingValue = 5;

}
