/*
 * Draws a scan overlay: a mask across the whole view with a transparent circle cut out at its
 * centre, three rotating shadowed arcs around that circle, a thin ring on the circle's edge, and a
 * scan-line drawable sweeping downward inside it. onDraw starts an endlessly repeating animator
 * the first time the view has a size. Each animator update moves the scan line, rotates the arcs
 * to match and invalidates the view so it redraws. stopScanAnimation discards the animator, so the
 * next draw builds a new one.
 */
package com.google.zxing.client.bus.ar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meituan.android.quickpass.scan.R;

public class ArView extends View {

    /**
     * Time for one pass of the scan line from top to bottom, which is also one full turn of the
     * arcs.
     */
    private final static long scanDuration = 3000L;

    private Paint paint;
    private PorterDuffXfermode clearMode;

    private int scanLineHeight;
    private int shadowRadius;

    private RectF arcRect;
    private Path clipPath;

    private int innerRadius;
    private int outerRadius;
    private int outerStrokeWidth;
    private int innerStrokeWidth;


    private Rect scanLineRect;
    private Drawable scanLineDrawable;
    private int scanLinePosition;
    private ValueAnimator scanAnimator;
    private ValueAnimator spareAnimator;
    /**
     * Rotation of the outer arcs in degrees; it stays at 40 until the first animator update.
     */
    private int arcStartAngle;

    private boolean animating;

    public ArView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ArView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Software rendering lets setShadowLayer draw on arc strokes on older platform versions,
        // and it makes the CLEAR mode cut its hole in this view's own layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);

        scanLineDrawable = getResources().getDrawable(R.drawable.ar_scan_line_layer);
        scanLineRect = new Rect();

        // Sizes are given in dp and converted to pixels; at density 3, for example, innerRadius
        // becomes 360 px.
        scanLineHeight = dpToPx(120);
        outerRadius = dpToPx(135);
        innerRadius = dpToPx(120);
        outerStrokeWidth = dpToPx(10);
        innerStrokeWidth = dpToPx(4);

        shadowRadius = dpToPx(5);

        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        arcRect = new RectF();
        clipPath = new Path();

        arcStartAngle = 40;
    }

    private void startScanAnimation() {
        // Does nothing before layout or while an animation is running, which is why onDraw can
        // call it on every frame.
        if (getHeight() == 0 || animating) {
            return;
        }

        final int center = getHeight() / 2;
        // The bottom edge of the scan line travels from the top of the inner circle to its bottom,
        // shifted down by the ring's stroke width; for example, height 1000, radius 360 and stroke
        // 12 give a range of 152 to 872.
        final int startY = center - innerRadius + innerStrokeWidth;
        final int endY = center + innerRadius + innerStrokeWidth;
        scanAnimator = ValueAnimator.ofInt(startY, endY);
        scanAnimator.setDuration(scanDuration);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // With a range of 152 to 872, a value of 512 places the arcs at (512 − 152) / 720
                // × 360 = 180 degrees.
                scanLinePosition = (int) animation.getAnimatedValue();
                // A value that reaches endY is shown as startY, so the line jumps back to the top
                // instead of resting at the bottom.
                if (scanLinePosition >= endY) {
                    scanLinePosition = startY;
                }

                // the outer arcs turn one full circle per pass of the scan line
                arcStartAngle = (int) ((scanLinePosition - startY) * 1F / (endY - startY) * 360);

                invalidate();
            }
        });

        scanAnimator.start();

        // This flag is set only after start(), and stopScanAnimation clears it again.
        animating = true;
    }

    public int dpToPx(int dp) {
        // The cast truncates toward zero, so fractional pixels are dropped.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void stopScanAnimation() {
        if (scanAnimator == null) {
            return;
        }

        // After cancel and end the animator is released and the flag cleared, so the next onDraw
        // starts a fresh animation.
        scanAnimator.cancel();
        scanAnimator.end();
        scanAnimator = null;
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }

        startScanAnimation();

        int centerX = width / 2;
        int centerY = height / 2;

        paint.setColor(getResources().getColor(R.color.viewfinder_mask));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, width, height, paint);

        // CLEAR erases the mask inside the inner circle so the content behind it shows through;
        // the mode is reset so the strokes drawn after it paint normally.
        paint.setXfermode(clearMode);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);
        paint.setXfermode(null);

        paint.setColor(getResources().getColor(R.color.ar_external_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outerStrokeWidth);

        paint.setShadowLayer(shadowRadius, 0, 0, getResources().getColor(R.color.ar_external_circle_shadow_color));

        // The arc bounds form a square of side 2 × outerRadius centred in the view; right and
        // bottom mirror left and top about the centre.
        arcRect.left = centerX - outerRadius;
        arcRect.top = centerY - outerRadius;
        arcRect.right = width - arcRect.left;
        arcRect.bottom = height - arcRect.top;

        // Three 100-degree arcs spaced 120 degrees apart leave three 20-degree gaps that rotate
        // with arcStartAngle.
        canvas.drawArc(arcRect, arcStartAngle, 100, false, paint);
        canvas.drawArc(arcRect, arcStartAngle + 120, 100, false, paint);
        canvas.drawArc(arcRect, arcStartAngle + 240, 100, false, paint);

        // The shadow is cleared so the inner ring and the scan line are drawn without it.
        paint.clearShadowLayer();

        paint.setColor(getResources().getColor(R.color.ar_interior_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerStrokeWidth);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);

        // The scan line spans the inner circle's width, with its bottom edge at scanLinePosition
        // and scanLineHeight pixels of drawable above that edge.
        scanLineRect.set(centerX - innerRadius, scanLinePosition - scanLineHeight, width - (centerX - innerRadius), scanLinePosition);
        scanLineDrawable.setBounds(scanLineRect);

        // arcRect is reused here as the clip bounds, inset horizontally by half the inner stroke
        // width.
        arcRect.set(centerX - innerRadius + innerStrokeWidth / 2, centerY - innerRadius,
                width - (centerX - innerRadius + innerStrokeWidth / 2), centerY + innerRadius);
        clipPath.reset();
        // Corner radii equal to innerRadius round the box into a circle. The clip is applied last,
        // so it affects only the scan line.
        clipPath.addRoundRect(arcRect, innerRadius, innerRadius, Path.Direction.CW);

        canvas.clipPath(clipPath);
        scanLineDrawable.draw(canvas);
    }
}
