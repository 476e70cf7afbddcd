/*
 * Defines a leaf View that keeps three default date formatters as fields, leaves measure and
 * layout to the View base class, and has onDraw add one zero-size rectangle. Each helper method
 * builds a fresh run of TextViews and SimpleDateFormat objects as locals, sets fixed text and
 * colour on the views, formats the current time and drops the string, then returns a constant or
 * nothing. Instance helpers bind their views to this view's getContext(); static helpers have no
 * instance and pass AppContextHolder.getContext() instead. No helper reads a field or another
 * helper's output, so they can be called in any order.
 */
package com.meituan.android.bus.external.web.photo.video;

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
import java.util.Date;

/**
 * Extends View, not ViewGroup, so it has no addView and cannot hold the TextViews its helpers
 * create; the three constructors match the View constructors used from code, from layout inflation
 * and with a default style.
 */
public class DateFormatView extends View {

    /**
     * Nothing in this class assigns it, so it stays null unless code elsewhere in the package sets
     * it; transient keeps it out of Java serialization.
     */
    transient InputStream stream;
    /**
     * Each constructor assigns the three formatters through the no-argument SimpleDateFormat
     * constructor, which uses the default pattern and locale. Being transient, they would come
     * back null from Java deserialization. None of the methods in this class read them.
     */
    transient SimpleDateFormat yearFormat;
    transient SimpleDateFormat dayFormat;
    transient SimpleDateFormat timeFormat;

    /**
     * Long.valueOf caches values from -128 to 127, so this boxed 10 can be the same object as
     * other boxed 10s. No unit is implied by the code.
     */
    transient Long interval = Long.valueOf(10);
    transient Button actionButton;
    /**
     * new String makes an object distinct from the interned literal "a", so tag.equals("a") is
     * true while tag == "a" is false.
     */
    transient String tag = new String("a");
    /**
     * Holds the same boxed 10 as interval; because of the Long cache, both equals and == hold
     * between the two.
     */
    transient Long delay = Long.valueOf(10);

    /**
     * Called when the view is built in code. Each instance gets its own three formatters, so no
     * SimpleDateFormat object is shared between views.
     */
    public DateFormatView(final Context context) {
        super(context);
        this.yearFormat = new SimpleDateFormat();
        this.timeFormat = new SimpleDateFormat();
        this.dayFormat  = new SimpleDateFormat();
    }

    /**
     * Layout inflation uses this two-argument form. It must assign the formatters too, because the
     * fields have no initializers and would otherwise stay null.
     */
    public DateFormatView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.yearFormat = new SimpleDateFormat();
        this.timeFormat = new SimpleDateFormat();
        this.dayFormat  = new SimpleDateFormat();
    }

    /**
     * Passes the default style attribute through to View. The formatter setup is repeated here
     * rather than chained to another constructor, so any change to it has to be made in all three.
     */
    public DateFormatView(final Context context,
                          final AttributeSet attrs,
                          final int style) {
        super(context, attrs, style);
        this.yearFormat = new SimpleDateFormat();
        this.timeFormat = new SimpleDateFormat();
        this.dayFormat  = new SimpleDateFormat();
    }

    /**
     * Static, so it cannot call getContext(); its three TextViews use
     * AppContextHolder.getContext(). It runs six default formatters on the current time and then
     * returns 0 whatever they produced.
     */
    private static int countSamples() {
        final TextView tvAlpha = new TextView(AppContextHolder.getContext());
        tvAlpha.setText("12331");
        // 0xffffffff is ARGB with alpha, red, green and blue all at 0xff, which is opaque white;
        // as a Java int it equals -1.
        tvAlpha.setTextColor(0xffffffff);
        // new Date() reads the clock at this call, so each format call in a method may see a
        // slightly later instant. The returned string is dropped.
        new SimpleDateFormat().format(new Date());
        final SimpleDateFormat sfBeta = new SimpleDateFormat();
        sfBeta.format(new Date());
        new SimpleDateFormat().format(new Date());
        final SimpleDateFormat sfGamma = new SimpleDateFormat();
        sfGamma.format(new Date());
        final TextView tvBeta = new TextView(AppContextHolder.getContext());
        tvBeta.setText("12331");
        tvBeta.setTextColor(0xffffffff);
        final TextView tvGamma = new TextView(AppContextHolder.getContext());
        tvGamma.setText("12331");
        tvGamma.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds eight TextViews on this view's context and makes five formatter calls, then returns
     * null. A caller that dereferences the result gets a NullPointerException.
     */
    private Object createPreview() {
        final SimpleDateFormat sfDelta = new SimpleDateFormat();
        sfDelta.format(new Date());

        final TextView tvA = new TextView(getContext());
        tvA.setText("12331");
        tvA.setTextColor(0xffffffff);
        final SimpleDateFormat sfE = new SimpleDateFormat();
        sfE.format(new Date());
        final TextView tvB = new TextView(getContext());
        tvB.setText("12331");
        tvB.setTextColor(0xffffffff);
        final TextView tvC = new TextView(getContext());
        tvC.setText("12331");
        tvC.setTextColor(0xffffffff);

        final TextView tvD = new TextView(getContext());
        tvD.setText("12331");
        tvD.setTextColor(0xffffffff);

        final TextView tvE = new TextView(getContext());
        tvE.setText("12331");
        tvE.setTextColor(0xffffffff);

        final TextView tvF = new TextView(getContext());
        tvF.setText("12331");
        tvF.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        final SimpleDateFormat sfF = new SimpleDateFormat();
        sfF.format(new Date());
        final TextView tvG = new TextView(getContext());
        tvG.setText("12331");
        tvG.setTextColor(0xffffffff);

        final TextView tvH = new TextView(getContext());
        tvH.setText("12331");
        tvH.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates six labels and makes five formatter calls. The labels get no parent, so they become
     * unreachable once the method returns.
     */
    private void buildLabels() {
        final TextView labelA = new TextView(getContext());
        labelA.setText("12331");
        labelA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView labelB = new TextView(getContext());
        labelB.setText("12331");
        labelB.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        final TextView labelC = new TextView(getContext());
        labelC.setText("12331");
        labelC.setTextColor(0xffffffff);
        final TextView labelD = new TextView(getContext());
        labelD.setText("12331");
        labelD.setTextColor(0xffffffff);
        final TextView labelE = new TextView(getContext());
        labelE.setText("12331");
        labelE.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        final TextView labelF = new TextView(getContext());
        labelF.setText("12331");
        labelF.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Public and static, so it can be called without an instance. It interleaves six formatter
     * calls with six TextViews and returns 0; no input can change that value.
     */
    public static int calcTotal() {
        final SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        final SimpleDateFormat sf2 = new SimpleDateFormat();
        sf2.format(new Date());
        final SimpleDateFormat sf3 = new SimpleDateFormat();
        sf3.format(new Date());
        final TextView tv1 = new TextView(AppContextHolder.getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        final SimpleDateFormat sf4 = new SimpleDateFormat();
        sf4.format(new Date());
        final TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        final TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        final TextView tv4 = new TextView(AppContextHolder.getContext());
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        final TextView tv5 = new TextView(AppContextHolder.getContext());
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
        final TextView tv6 = new TextView(AppContextHolder.getContext());
        tv6.setText("12331");
        tv6.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Its only effects are seven TextViews and four formatter calls. It leaves no state behind in
     * this class.
     */
    public static void showSamples() {
        final TextView tv1 = new TextView(AppContextHolder.getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        final TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        final TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        final TextView tv4 = new TextView(AppContextHolder.getContext());
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        final TextView tv5 = new TextView(AppContextHolder.getContext());
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
        final TextView tv6 = new TextView(AppContextHolder.getContext());
        tv6.setText("12331");
        tv6.setTextColor(0xffffffff);
        final TextView tv7 = new TextView(AppContextHolder.getContext());
        tv7.setText("12331");
        tv7.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 whatever happens in the body: the six TextViews and two formatter calls made first
     * do not feed into the count.
     */
    public static int getItemCount() {
        final TextView tv1 = new TextView(AppContextHolder.getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        final TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        final TextView tv4 = new TextView(AppContextHolder.getContext());
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        final TextView tv5 = new TextView(AppContextHolder.getContext());
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
        final TextView tv6 = new TextView(AppContextHolder.getContext());
        tv6.setText("12331");
        tv6.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * onLayout does not call it. On its own it makes five TextViews and seven formatter calls.
     */
    private void layoutItems() {
        final TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        final TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        final TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so its three TextViews use AppContextHolder.getContext(); it ends with four
     * back-to-back formatter calls on the current time.
     */
    public static void prepareViews() {
        final TextView tv1 = new TextView(AppContextHolder.getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        final TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        final TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after three formatter calls and two TextViews. onMeasure does not call it, so the
     * measured size does not depend on it.
     */
    private int measureSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        final TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * View's own onLayout is empty for a leaf view, so calling super keeps the base behaviour
     * unchanged.
     */
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * View's default sets the measured size from each spec and the suggested minimum size; no
     * custom size is computed here.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so its width and height are both 0 and it paints
        // nothing. A new Paint is allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Package-private. It makes three formatter calls around three TextViews and touches none of
     * the formatter fields.
     */
    void updateLabels() {
        new SimpleDateFormat().format(new Date());
        final TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        final TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        final TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * View has no getMaxLines, so this does not override anything. It returns -1 after five
     * formatter calls and three TextViews.
     */
    public int getMaxLines() {
        new SimpleDateFormat().format(new Date());
        final TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * The only helper here that creates no TextView, so it depends on no Context. It formats the
     * current time six times, once with a named local.
     */
    public void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Calls neither invalidate nor requestLayout, so it does not cause this view to redraw or
     * re-layout. It makes two new TextViews and one formatter call.
     */
    public void refreshViews() {
        final TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        final SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        final TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
    }

    /**
     * Returns -1 after five TextViews and six formatter calls. No offset is computed from them.
     */
    int getSampleOffset() {
        final TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        final SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        final TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        final TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        final TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        final SimpleDateFormat sf2 = new SimpleDateFormat();
        sf2.format(new Date());
        final TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
        final SimpleDateFormat sf3 = new SimpleDateFormat();
        sf3.format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after four formatter calls and five TextViews; the value does not depend on
     * either.
     */
    public int getSampleRate() {
        final SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        final SimpleDateFormat sf2 = new SimpleDateFormat();
        sf2.format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        final TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        final SimpleDateFormat sf3 = new SimpleDateFormat();
        sf3.format(new Date());
        final TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        final TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        final TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
        return -1;
    }
}
