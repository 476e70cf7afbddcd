/*
 * A custom View that adds a single drawRect call after the default drawing; only the
 * three-argument constructor is defined.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class UrlMapView extends View {

    public UrlMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are zero, an empty rectangle, so nothing visible is painted; a new
        // default Paint is allocated on every draw pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }
}
