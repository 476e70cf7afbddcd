/*
 * Draws the scanning overlay over the camera preview: a dimmed mask outside the camera manager's
 * framing rect, a thin white border, thicker corner marks, and a scan line that sweeps down the
 * frame. The sweep is a ValueAnimator started lazily from onDraw; each update stores the line
 * offset and invalidates the view, so onDraw reads the new offset on the next pass. Nothing is
 * drawn until setCameraManager has been called and the manager returns a framing rect.
 */
package com.google.zxing.client.bus;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.zxing.client.bus.camera.CameraManager;
import com.meituan.android.quickpass.qrcode.R;

public final class ViewfinderView extends View {

    private static final long ANIMATION_DURATION_MS = 4000L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maskColor;
    private Rect scannerBounds;//扫描线
    private Drawable scanLineDrawable;
    private boolean animating;
    private ValueAnimator scanAnimator;
    /**
     * Offset of the scan line's centre from the frame top, running from 0 up to the frame height.
     */
    private int scanLinePosition;
    /**
     * These pixel sizes are converted from dp once, at construction, so they follow screen
     * density; at density 2 the line is 10 px tall, the padding 12, the corner marks 8 by 34, and
     * the border 2.
     */
    private int scanLineHeight;
    private int scanLinePadding;
    private int borderWidth;
    private int cornerThickness;
    private int cornerLength;
    private CameraManager cameraManager;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        // Drawable for scanner
        scanLineDrawable = resources.getDrawable(R.drawable.scanner_line);
        scannerBounds = new Rect();
        scanLineHeight = dpToPx(5);
        scanLinePadding = dpToPx(6);
        cornerThickness = dpToPx(4);
        cornerLength = dpToPx(17);
        borderWidth = dpToPx(1);
    }

    /**
     * The animating flag makes this start only once, even though onDraw calls it on every pass.
     * The animator keeps the height of the frame it started with, so a later change in frame size
     * is picked up only after stopAnimation clears it and the next draw restarts it. Each 4-second
     * pass eases in and out, then restarts from the top.
     */
    private void startAnimation(final Rect frame) {
        if (frame == null)
            return;
        if (animating)
            return;
        this.scanAnimator = ValueAnimator.ofInt(0, frame.bottom - frame.top);
        scanAnimator.setDuration(ANIMATION_DURATION_MS);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scanLinePosition = (Integer) valueAnimator.getAnimatedValue();
                // A value at the full frame height is folded back to the top.
                if (scanLinePosition >= frame.bottom - frame.top)
                    scanLinePosition = 0;
                invalidate();
            }
        });
        scanAnimator.start();
        animating = true;
    }

    /**
     * Truncates rather than rounds, so 5 dp at density 1.5 gives 7 px, not 8.
     */
    public int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) ((float) dp * scale);
    }

    /**
     * Clearing both the animator and the flag lets the next onDraw start a fresh sweep.
     */
    public void stopAnimation() {
        if (scanAnimator == null)
            return;
        scanAnimator.cancel();
        scanAnimator.end();
        scanAnimator = null;
        animating = false;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public void redraw() {
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null)
            return; 
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        startAnimation(frame);

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The four mask rects cover the area above the frame, to its left, to its right and below
        // it. The +1 offsets leave the frame's right column and bottom row unmasked.
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
                paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        paint.setColor(Color.WHITE);
        // The border lines lie just outside the frame, borderWidth thick, and overlap at the
        // corners.
        canvas.drawRect(frame.left - borderWidth, frame.top - borderWidth,//左线
                frame.left, frame.bottom + borderWidth, paint);
        canvas.drawRect(frame.left - borderWidth, frame.top - borderWidth,//上线
                frame.right + borderWidth, frame.top, paint);
        canvas.drawRect(frame.right, frame.top - borderWidth,//右线
                frame.right + borderWidth, frame.bottom + borderWidth, paint);
        canvas.drawRect(frame.left - borderWidth, frame.bottom,//下线
                frame.right + borderWidth, frame.bottom + borderWidth, paint);
        paint.setColor(getResources().getColor(R.color.corner));//四个转角
        // Each corner mark is two rects inside the frame, one cornerLength wide and
        // cornerThickness tall and the other the reverse, forming an L.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerThickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerThickness, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerThickness, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerThickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.bottom - cornerLength, frame.right, frame.bottom, paint);
         // The line is scanLineHeight tall, centred on the current offset, and extends
         // scanLinePadding beyond each side of the frame.
         scannerBounds.set(
            frame.left - scanLinePadding,
            frame.top + scanLinePosition - scanLineHeight / 2,
            frame.right + scanLinePadding,
            frame.top + scanLineHeight / 2 + scanLinePosition);
        scanLineDrawable.setBounds(scannerBounds);
        scanLineDrawable.draw(canvas);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

}
