/*
 * Custom View that keeps View's default measuring and layout and draws only a zero-sized
 * rectangle, so on screen it shows just what View itself draws, such as a background. The three
 * constructors cover creation from code, inflation from XML, and inflation with a default style
 * attribute, and each passes straight to View. Static helpers build text views from the context
 * returned by AppContextHolder.getContext(), while instance helpers use getContext(), the context
 * the view was created with; the helpers format the current time and return a constant or nothing.
 * The overridden measure, layout and draw methods read none of the instance fields.
 */
package com.meituan.android.bus.you.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

    /**
     * Used when the view is created in code; no attributes are supplied, so only View's defaults
     * apply.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this constructor when the view appears in an XML layout; attrs carries
     * the attributes written there, which View reads for its own properties such as background and
     * padding.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling, and 0 means no default
     * style is looked up.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    transient Activity activity;
    transient TextView titleView;
    transient Context appContext;

    private static void prepareLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
    }

    private static Object createLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Uses getContext(), so it needs an instance and styles its view with the context the view was
     * built from.
     */
    public void refreshLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        return;
    }

    public static void showLabels() {
        TextView tv = new TextView(AppContextHolder.getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return;
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream inputStream;
    /**
     * startCalendar captures the current time when the view is constructed, not when it is read.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    static void renderAll() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        String dateText4 = simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        String dateText5 = simpleDateFormat5.format(new Date());
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        String dateText6 = simpleDateFormat6.format(new Date());
        TextView tv7 = new TextView(AppContextHolder.getContext());
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        String dateText7 = simpleDateFormat7.format(new Date());
        TextView tv8 = new TextView(AppContextHolder.getContext());
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat8 = new SimpleDateFormat();
        String dateText8 = simpleDateFormat8.format(new Date());
        return;
    }

    private static int countViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns -1 whatever the body formats.
     */
    private int measureViews() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        String dateText3 = simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        String dateText4 = simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        String dateText5 = simpleDateFormat5.format(new Date());
        return -1;
    }

    private Object buildViews() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return null;
    }

    private int checkDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        return -1;
    }

    transient Integer count = 5;

    /**
     * Keeps View's default measuring: with no minimum size or background, a wrap_content dimension
     * takes all the space the parent offers, because View.getDefaultSize uses the spec size for
     * AT_MOST.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * View's own onLayout does nothing, so this override leaves placement as the parent decides
     * it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * super.onDraw runs first, so anything it paints lies under the rectangle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has zero width and height and leaves no
        // visible mark.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Public, yet it returns null, so callers get no label set back.
     */
    public Object buildLabelSet() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return null;
    }

    transient Button firstButton;
    /**
     * Like startCalendar, endCalendar holds the construction time of this view.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button secondButton;
    transient Button thirdButton;
    transient Context viewContext;

    /**
     * Package-private instance helper that needs no context, because it builds only date strings.
     */
    void formatDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String dateText = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        String dateText2 = simpleDateFormat2.format(new Date());
    }
}
