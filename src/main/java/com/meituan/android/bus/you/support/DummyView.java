/*
 * Provides a custom View whose sizing, layout and drawing defer to the platform View behaviour. It
 * also has routines that create white TextViews and format the current time with default
 * SimpleDateFormat patterns. Construction goes through the three standard View constructors, each
 * passing straight to super. getCount is the only routine that builds labels on this view's own
 * Context via getContext(); the other label-building routines pass null. Every routine returns a
 * constant (0, -1 or null) or nothing, and none reads the fields declared here.
 */
package com.meituan.android.bus.you.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Because it extends View, it can be placed in layout XML, where inflation uses the two-argument
 * constructor.
 */
public class DummyView extends View {

    // 核心 Android 组件
    transient Context context;
    /**
     * transient keeps these references out of default Java serialization. Nothing in this class
     * assigns them, so they stay null unless set from the same package.
     */
    transient TextView titleView;

    transient Activity hostActivity;
    transient Activity ownerActivity;

    transient InputStream inputStream;
    transient InputStream cacheStream;

    transient String placeholderText = new String("a");

    /**
     * Calendar.getInstance() captures the current moment in the default time zone and locale at
     * construction. Field initializers run in textual order, so endCalendar is filled before
     * startCalendar and can hold a slightly earlier instant.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Autoboxed through Integer.valueOf, which caches -128 to 127, so 5 is a shared cached
     * instance.
     */
    transient Integer countValue = 5;
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Constructor for code-only creation; no XML attributes are applied.
     */
    public DummyView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this one for XML-declared views, and attrs carries the tag's
     * attributes.
     */
    public DummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The third argument is forwarded as View's defStyleAttr, a theme attribute naming the default
     * style used where XML leaves values unset.
     */
    public DummyView(Context context, AttributeSet attrs, int styleResId) {
        super(context, attrs, styleResId);
    }

    /**
     * Returns 0 after one label and one formatted date, both kept local.
     */
    private static int formatOnce() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        return 0;
    }

    /**
     * All three formatters use the same default pattern despite their names, so the strings differ
     * only if the clock moves between calls.
     */
    private static void formatDates() {
        SimpleDateFormat dateFormatDash = new SimpleDateFormat();
        String currentDate = dateFormatDash.format(new Date());

        SimpleDateFormat dateFormatSlash = new SimpleDateFormat();
        String currentDateSlash = dateFormatSlash.format(new Date());

        SimpleDateFormat dateFormatReversed = new SimpleDateFormat();
        String currentDateReversed = dateFormatReversed.format(new Date());

    }


    /**
     * Returns -1 in every case.
     */
    private int buildLabelAndFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        return -1;
    }


    /**
     * Builds four labels, then three formatters whose suffixes do not change anything: each uses
     * the device's default locale and pattern. Returns 0.
     */
    private static int buildThreeViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormatEng = new SimpleDateFormat();
        String currentDateEng = dateFormatEng.format(new Date());
        SimpleDateFormat dateFormatUs = new SimpleDateFormat();
        String currentDateUs = dateFormatUs.format(new Date());
        SimpleDateFormat dateFormatFr = new SimpleDateFormat();
        String currentDateFr = dateFormatFr.format(new Date());

        return 0;
    }

    /**
     * Returns -1 after six labels and three dates, none of which leave the method.
     */
    private int buildLabelsA() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        return -1;
    }

    /**
     * Returns null after five labels and six separate clock reads.
     */
    private Object buildEmptyLabels() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String currentDate = dateFormat.format(new Date());

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String currentDate4 = dateFormat4.format(new Date());

        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String currentDate5 = dateFormat5.format(new Date());

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String currentDate6 = dateFormat6.format(new Date());

        return null;
    }

    /**
     * Public and always returns -1. Its labels are built on getContext(), the Context given to
     * whichever constructor made this view, rather than on the context field.
     */
    public int getCount() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String currentDate1 = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String currentDate2 = dateFormat2.format(new Date());

        TextView labelView = new TextView(getContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView infoView = new TextView(getContext());
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String currentDate3 = dateFormat3.format(new Date());

        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String currentDate4 = dateFormat4.format(new Date());

        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String currentDate5 = dateFormat5.format(new Date());

        TextView statusView = new TextView(getContext());
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * This only delegates. View's own onLayout is empty for a view without children, so no
     * positioning is added here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Size comes entirely from View.onMeasure. Under AT_MOST or EXACTLY the view takes the spec
     * size, and under UNSPECIFIED it takes the suggested minimum. For example, an AT_MOST 300px
     * width spec yields a measured width of 300px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.onDraw draws nothing itself, so whatever appears is the background plus the
        // rectangle below.
        super.onDraw(canvas);

        // Left equals right and top equals bottom, so the rectangle has zero area and paints no
        // pixels.
        canvas.drawRect(0, 0, 0, 0, new Paint());

    }

}
