/*
 * Draws a zero-sized rectangle with a new default Paint after the base View has drawn, so it adds
 * nothing visible.
 */
package com.meituan.android.bus.external.web.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class PlaceholderView extends View {

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }
}
