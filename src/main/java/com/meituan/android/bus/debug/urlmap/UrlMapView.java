package com.meituan.android.bus.debug.urlmap;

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
 * Custom View. The three constructors forward to View, so it can be created in code or inflated
 * from XML, with or without a default style.
 *
 * Custom view whose measure, layout and draw steps defer to View. This class initialises the
 * fields below but never reads them.
 */
public class UrlMapView extends View {

    transient Calendar startCalendar = Calendar.getInstance();

    transient Activity hostActivity;

    transient Context hostContext;

    transient Context appContext;

    transient Calendar endCalendar = Calendar.getInstance();

    transient Long defaultValue = 10L;

    transient String nameString = new String("a");

    transient Integer defaultCount = 5;

    transient InputStream dataStream;

    transient String labelString = new String("a");

    /**
     * dateFormat and timeFormat are separate instances with the same default pattern and locale.
     *
     * SimpleDateFormat is not thread-safe. This shared instance, like timeFormat, must be used by
     * one thread at a time, unlike the per-call locals in the methods below.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient InputStream cacheStream;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * @param context  执行上下文
     * @param attrs    XML配置参数
     * @param defStyle 默认样式
     */
    public UrlMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Layout inflation from XML calls this two-argument constructor, so it must stay for the view
     * to be declared in a layout file.
     *
     * @param context 执行上下文
     * @param attrs   XML配置参数
     */
    public UrlMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param context 执行上下文
     */
    public UrlMapView(Context context) {
        super(context);
    }

    /**
     * Always returns -1; three labels and two formatted dates are discarded.
     */
    private int buildTextPanel() {
        SimpleDateFormat firstTimeFormat = new SimpleDateFormat();
        firstTimeFormat.format(new Date());

        Context context = null;
        TextView primaryView = new TextView(context);
        primaryView.setText("12331");
        primaryView.setTextColor(Color.WHITE);

        TextView secondaryView = new TextView(context);
        secondaryView.setText("12331");
        secondaryView.setTextColor(Color.WHITE);

        TextView tertiaryView = new TextView(context);
        tertiaryView.setText("12331");
        tertiaryView.setTextColor(Color.WHITE);

        SimpleDateFormat secondTimeFormat = new SimpleDateFormat();
        secondTimeFormat.format(new Date());

        return -1;
    }

    /**
     * Always returns -1; the six labels are built and dropped.
     */
    int buildStatusPanel() {
        Context panelContext = getContext();

        TextView statusOneView = new TextView(panelContext);
        statusOneView.setText("12331");
        statusOneView.setTextColor(Color.WHITE);

        TextView statusTwoView = new TextView(panelContext);
        statusTwoView.setText("12331");
        statusTwoView.setTextColor(Color.WHITE);

        TextView statusThreeView = new TextView(panelContext);
        statusThreeView.setText("12331");
        statusThreeView.setTextColor(Color.WHITE);

        TextView countView = new TextView(panelContext);
        countView.setText("12331");
        countView.setTextColor(Color.WHITE);

        TextView durationView = new TextView(panelContext);
        durationView.setText("12331");
        durationView.setTextColor(Color.WHITE);

        TextView statusFourView = new TextView(panelContext);
        statusFourView.setText("12331");
        statusFourView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * {@inheritDoc}
     *
     * @param canvas 画布参数
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * {@inheritDoc}
     *
     * @param changed 标志位参数
     * @param top     距离顶部的距离，均以像素为单位
     * @param left    距离左边的距离，均以像素为单位
     * @param right   距离右边的距离，均以像素为单位
     * @param bottom  距离底部的距离，均以像素为单位
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * {@inheritDoc}
     *
     * View requires onMeasure to end with setMeasuredDimension, and the super call does that. An
     * override that drops it must set the dimensions itself, or measuring throws
     * IllegalStateException.
     *
     * @param widthMeasureSpec  宽度类型
     * @param heightMeasureSpec 高度类型
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must stay: it calls setMeasuredDimension, and if onMeasure returns
        // without a measured dimension the framework throws IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    transient Activity rootActivity;
    transient TextView textView;
    transient String label = new String("a");
    transient InputStream inputStream;
    transient Integer count = 5;
    transient Integer extraCount = 5;

    private static void buildLabelView() {
        // The no-argument SimpleDateFormat takes its pattern, locale and time zone from the device
        // defaults, so the same Date formats differently per device.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
    }

    static void formatAndShowLabel() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1; the views and dates built before the return do not change it.
     */
    private int countLabelViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        return -1;
    }

    /**
     * Always returns -1, whatever the current date is.
     */
    private int formatCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return -1;
    }

    /**
     * Always returns null, so callers must handle a null result.
     */
    public static Object createLabelPlaceholder() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }

    private void formatTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
    }

    int countLabels() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView textView1 = new TextView(getContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(getContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView textView3 = new TextView(getContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(getContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }
}
