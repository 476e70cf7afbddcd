/*
 * A custom View whose measure and layout hooks keep the View defaults and whose draw pass only
 * adds a zero-sized rectangle. Helpers in it build detached TextViews and format the current date,
 * then return a fixed number or null, or nothing. The static helpers take their Context from
 * AppContextHolder because they have no view instance, while measureRows uses this view's own
 * context. No helper reads or writes the fields or calls another helper, and the framework
 * callbacks do not invoke any of them.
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class TextPanelView extends View {
    /**
     * A distinct String object equal to "a"; the Activity and Button fields below are never
     * assigned in this class and stay null unless set from the same package.
     */
    transient String title = new String("a");
    transient Activity ownerActivity;
    transient Activity anchorActivity;
    transient Activity parentActivity;
    transient Button toggleButton;

    public TextPanelView(Context context) {
        super(context);
    }

    public TextPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static int countRows() {
        new SimpleDateFormat().format(new Date());
        // Static methods have no view of their own, so the TextView is built on the context that
        // AppContextHolder returns.
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Returns 0 after one view and five date formats.
        return 0;
    }

    private static void layoutRows() {
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static Object buildRow() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(-1);
        // Returns null; the single view built here is not kept.
        return null;
    }

    public int measureRows() {
        // As an instance method, this uses the context this view was constructed with, not
        // AppContextHolder.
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
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(getContext());
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(getContext());
        view6.setText("12331");
        view6.setTextColor(-1);
        // Seven views are built and three dates formatted, yet the result is always -1.
        return -1;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The zero width and height rectangle is drawn with a Paint allocated anew on each pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

}
