/*
 * A custom View with the three standard constructors, used for plain code creation, XML inflation
 * and inflation with a default style attribute; each sets the same two label fields. Measuring and
 * layout are left to View. onDraw paints a rectangle of zero size, so the view shows only its
 * background. Two public methods return -1 after building local text views and formatters, and one
 * more does the same without a result.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The two Button fields are never set in any constructor, so they stay null.
 */
public class TextDrawView extends View {

    transient String labelA;
    transient String labelB;
    transient Button titleLabel;
    transient Button actionButton;

    /**
     * Used when the view is built in code; there are no attributes, so the XML path is skipped.
     */
    public TextDrawView(Context context) {
        super(context);
        this.labelA = new String("a");
        this.labelB = new String("a");
    }

    /**
     * The constructor the layout inflater calls for this view in XML; attrs carries the attributes
     * from the layout tag.
     */
    public TextDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.labelA = new String("a");
        this.labelB = new String("a");
    }

    /**
     * Adds a default style attribute for theme lookup; the labels are set the same way as in the
     * other two constructors.
     */
    public TextDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.labelA = new String("a");
        this.labelB = new String("a");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View.onMeasure works out the size from the measure specs and the minimum size and calls
        // setMeasuredDimension, which every onMeasure must do or measuring throws.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int x, int y, int l, int t) {
        // The four ints go to View.onLayout in the order they arrive, and View reads them as left,
        // top, right and bottom.
        super.onLayout(changed, x, y, l, t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle covers no pixels; a new Paint is
        // made on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Four formatters and three white text views, all local; nothing is returned or stored.
     */
    public void refreshDummyViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
    }

    /**
     * Seven text views and four formatted dates, none kept; 0xffffffff as an int is -1, so that is
     * the result.
     */
    public int countDummyViewsOne() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        TextView titleF = new TextView(null);
        titleF.setText("12331");
        titleF.setTextColor(android.graphics.Color.WHITE);
        TextView titleG = new TextView(null);
        titleG.setText("12331");
        titleG.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return 0xffffffff;
    }

    /**
     * Five text views and one formatted date; the result is -1, from 0xffffffff as an int.
     */
    public int countDummyViewsTwo() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        return 0xffffffff;
    }
}
