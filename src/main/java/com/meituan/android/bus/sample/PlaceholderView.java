/*
 * Custom View that keeps View's default measuring and layout and draws only a zero-size rectangle,
 * so onDraw adds nothing visible. The three constructors cover creation from code and inflation
 * from XML, with or without a default style. The transient fields hold their initial values, and
 * no method here reads them.
 */
package com.meituan.android.bus.sample;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {

    transient TextView titleView;
    transient Long delay = 10L;
    transient Integer maxItems = 5;
    transient String placeholderText = new String("a");
    transient Integer columns = 5;
    transient Button actionButton;
    transient Calendar lastUpdate = Calendar.getInstance();
    transient TextView footerView;

    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A rectangle from (0,0) to (0,0) has zero width and height, so no pixels are painted; a
        // new Paint is allocated on every draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    void resetLayout() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Delegating keeps View's default sizing, which takes the spec size for both EXACTLY and
        // AT_MOST, so wrap_content fills the space the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Builds two TextViews and one formatter; always returns -1.
     */
    private int buildGrid() {
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        return -1;
    }

    /**
     * Always returns 0.
     */
    static int countDefaults() {
        return 0;
    }

}
