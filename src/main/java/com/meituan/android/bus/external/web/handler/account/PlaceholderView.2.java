/*
 * A custom View that keeps the default measurement and layout. After the default drawing it draws
 * a rectangle from (0,0) to (0,0) with rectPaint, which has zero width and height.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class PlaceholderView extends View {

    /**
     * There is no single-argument constructor, so creating this view in code requires an
     * AttributeSet argument.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, rectPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defers to View's default, which uses the suggested minimum size or the size given by the
        // measure spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
