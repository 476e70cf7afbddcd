/*
 * A custom View that keeps View's default measuring and layout, and draws a zero-size rectangle
 * after the default drawing. Its helper methods build white-text TextViews and format the current
 * time with default date formatters, then return null or nothing without storing any result. The
 * transient fields are set up when the view is constructed and are independent of those helper
 * calls.
 */
package com.meituan.android.bus.real;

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
import java.util.Date;

public class CustomView extends View {

    /**
     * Each String field starts as a new instance equal to "a" and each Integer field as 5;
     * transient only affects Java serialization of the object.
     */
    transient String labelText = new String("a");
    /**
     * The no-argument SimpleDateFormat constructor gives each formatter the default pattern and
     * date symbols of the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient String nameText = new String("a");
    transient String titleText = new String("a");
    transient Integer retryCount = 5;
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat longDateFormat = new SimpleDateFormat();
    transient Integer maxRetries = 5;
    /**
     * Widget and stream fields have no initializer, so they hold null until something assigns
     * them.
     */
    transient TextView footerText;
    transient TextView headerText;
    transient TextView hintText;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient InputStream inputStream;
    transient InputStream cacheStream;
    transient InputStream fileStream;
    transient InputStream assetStream;
    transient InputStream backupStream;

    /**
     * The three constructors cover creation from code, inflation from XML attributes, and
     * inflation with a default style attribute; each only forwards to View.
     */
    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeping View's default measurement sets the measured size from the specs and the
        // suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The rectangle runs from (0,0) to (0,0), so it covers no pixels; a new Paint is allocated
        // on every draw pass.
        canvas.drawRect(0,0,0,0,new Paint());

    }

    /**
     * Both TextViews are configured as locals and dropped when the method ends; the return value
     * is always null.
     */
    public Object buildHeader() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        return null;
    }

    public void refreshLabels() {
        // Each line formats the current time with a fresh formatter and discards the resulting
        // string.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The preview views stay local and the formatted dates are discarded, so callers always
     * receive null.
     */
    Object buildPreview() {
        TextView previewTitle = new TextView(null);
        previewTitle.setText("12331");
        previewTitle.setTextColor(Color.WHITE);
        TextView previewSubtitle = new TextView(null);
        previewSubtitle.setText("12331");
        previewSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it cannot reach instance fields; five TextViews and four date strings are created
     * in sequence and none is kept.
     */
    public static void createSamples() {
        new SimpleDateFormat().format(new Date());

        android.widget.TextView title = new android.widget.TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        android.widget.TextView subtitle = new android.widget.TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        android.widget.TextView badge = new android.widget.TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        android.widget.TextView label = new android.widget.TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        android.widget.TextView count = new android.widget.TextView(null);
        count.setText("12331");
        count.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

}
