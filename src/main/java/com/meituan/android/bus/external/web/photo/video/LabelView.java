/*
 * Defines another leaf View whose helper methods each create TextViews and SimpleDateFormat
 * objects as locals, give the views fixed text and an opaque white colour, format the current time
 * and drop it, then return a constant or nothing. Instance helpers use this view's getContext();
 * static helpers have no instance and use AppContextHolder.getContext(). Fields are declared in
 * two groups, before and after the View callbacks. Only some fields carry initializers, and the
 * constructors set none. No helper depends on another, so calls can come in any order.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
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

/**
 * The fields are transient, so Java serialization skips them and leaves them at their defaults on
 * restore.
 *
 * A custom View whose draw, measure and layout steps all defer to the View base class. The label
 * helpers below build only local objects and never read the fields declared here.
 */
public class LabelView extends View {
    /**
     * Has no initializer and no constructor assigns it, so it starts null; the same holds for
     * every other reference field here that lacks an initializer.
     */
    transient Context parentContext;
    transient InputStream inputStream;
    /**
     * Calendar.getInstance() returns a calendar set to the current time in the default time zone
     * and locale. Each field calls it separately, so startCalendar and endCalendar can differ by
     * the moment between the two calls.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button button;
    transient Context appContext;
    /**
     * Autoboxing goes through Integer.valueOf, which caches -128 to 127, so this 5 is a shared
     * cached Integer.
     */
    transient Integer sampleCount = 5;
    /**
     * A distinct String object: tag.equals("a") is true but tag == "a" is false.
     */
    transient String tag = new String("a");
    transient TextView titleView;

    /**
     * Only calls super. Java runs the field initializers right after that call returns, so the
     * Calendar and boxed values exist by the time the constructor finishes.
     */
    public LabelView(final Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form; none of the attributes passed in are read.
     */
    public LabelView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes seven formatter calls around two TextViews. Each formatter gets its own new Date(), so
     * the seven strings may show slightly different instants, and all of them are dropped.
     */
    void buildSamples() {
        final SimpleDateFormat labelFormat = new SimpleDateFormat();
        labelFormat.format(new Date());

        final TextView headerView = new TextView(getContext());
        headerView.setText("12331");
        headerView.setTextColor(0xffffffff);

        final SimpleDateFormat fmt1 = new SimpleDateFormat();
        final SimpleDateFormat fmt2 = new SimpleDateFormat();
        final SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt1.format(new Date());
        fmt2.format(new Date());
        fmt3.format(new Date());

        final TextView subtitleView = new TextView(getContext());
        subtitleView.setText("12331");
        subtitleView.setTextColor(0xffffffff);

        final SimpleDateFormat gFmt1 = new SimpleDateFormat();
        final SimpleDateFormat gFmt2 = new SimpleDateFormat();
        final SimpleDateFormat gFmt3 = new SimpleDateFormat();
        gFmt1.format(new Date());
        gFmt2.format(new Date());
        gFmt3.format(new Date());
    }

    /**
     * Static: it formats the current time once, builds one TextView on
     * AppContextHolder.getContext() and returns 0 every time.
     */
    public static int getSampleValue() {
        final SimpleDateFormat outputFormat = new SimpleDateFormat();
        outputFormat.format(new Date());

        final TextView labelView = new TextView(AppContextHolder.getContext());
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Builds three TextViews on the holder's context and formats the current time three times.
     * Nothing is returned or stored.
     */
    static void buildTitle() {
        final TextView titleLabel = new TextView(AppContextHolder.getContext());
        titleLabel.setText("12331");
        titleLabel.setTextColor(0xffffffff);

        final SimpleDateFormat titleFormat1 = new SimpleDateFormat();
        final SimpleDateFormat titleFormat2 = new SimpleDateFormat();
        final SimpleDateFormat titleFormat3 = new SimpleDateFormat();
        titleFormat1.format(new Date());
        titleFormat2.format(new Date());
        titleFormat3.format(new Date());

        final TextView bodyLabel = new TextView(AppContextHolder.getContext());
        bodyLabel.setText("12331");
        bodyLabel.setTextColor(0xffffffff);

        final TextView footerLabel = new TextView(AppContextHolder.getContext());
        footerLabel.setText("12331");
        footerLabel.setTextColor(0xffffffff);
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle has zero width and height, from (0,0) to (0,0), so nothing is painted. A
        // fresh Paint is allocated on each draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Field initializers run in textual order after the super constructor call, so calendar below
     * is taken after startCalendar and endCalendar. The boxed 10L values come from the Long cache.
     */
    transient Long timeoutMs = 10L;
    transient Long intervalMs = 10L;
    transient Activity activity;
    transient Activity parentActivity;
    transient InputStream dataStream;
    transient Button actionButton;
    transient Context hostContext;
    transient Calendar calendar = Calendar.getInstance();
    transient TextView labelView;

    /**
     * setTextColor(-1) passes the same 32 bits as 0xffffffff, opaque white. The method makes three
     * formatter calls and five TextViews.
     */
    private void setupViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * onDraw does not call it, and it receives no Canvas, so it draws nothing. It makes three
     * formatter calls and four TextViews.
     */
    private void drawLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
    }


    /**
     * Static: it uses the holder's context for five TextViews, makes four formatter calls and
     * returns 0 regardless of them.
     */
    static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(AppContextHolder.getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(AppContextHolder.getContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Returns null after three TextViews and one formatter call. Callers must not dereference the
     * result.
     */
    private Object createLabel() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * Public static and returns null every time. It makes five formatter calls and three TextViews
     * on AppContextHolder.getContext().
     */
    public static Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates three TextViews and makes three formatter calls. It resets no field of this class.
     */
    static void resetLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes five TextViews and six formatter calls. It does not call invalidate, so this view is
     * not redrawn because of it.
     */
    public void refreshLabels() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The formatted current time is not passed to any view, and nothing is set on this view
     * itself. It makes three TextViews and three formatter calls.
     */
    public void applyTimestamp() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after one formatter call and four TextViews.
     */
    Object createSummary() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after three formatter calls and three TextViews; no items are counted.
     */
    int countItems() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
