/*
 * A text view that cycles trailing dots after its text every 600 ms while running, showing one,
 * two and three dots and then none before repeating. startDots records the current text as the
 * base and schedules the first step; each step reschedules itself until stopDots cancels the chain
 * and restores the base text.
 */
package com.google.zxing.client.bus.ar;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PointsLoopView extends AppCompatTextView {

    private Handler handler;

    private static int dotIntervalMs = 600;

    private Runnable dotsRunnable;

    private String baseText;

    /**
     * Index of the next step; the runnable reduces it to 0–3 before each use.
     */
    int dotStep = 0;
    private boolean stopped = true;

    public PointsLoopView(Context context) {
        super(context);
        initDots();
    }

    public PointsLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDots();
    }

    public PointsLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDots();
    }

    /**
     * Step 0 shows one dot, step 1 two, step 2 three, and step 3 shows the bare base text.
     */
    private void updateText() {
        String newText;
        switch (dotStep) {
            case 2:
                newText = baseText + "...";
                break;
            case 1:
                newText = baseText + "..";
                break;
            case 0:
                newText = baseText + ".";
                break;
            default:
                newText = baseText;
        }
        setText(newText);
    }

    private void initDots() {
        baseText = getText().toString();
        setWidth(getWidth() + 150);

        handler = new Handler();
        dotsRunnable = new Runnable() {
            @Override
            public void run() {

                // A run that is already executing when stopDots is called exits here without
                // rescheduling.
                if (stopped) {
                    return;
                }

                // After step 3 the increment makes 4, which wraps back to 0 on the next run.
                dotStep = dotStep % 4;

                updateText();

                dotStep++;

                if (handler != null) {
                    handler.postDelayed(dotsRunnable, dotIntervalMs);
                }
            }
        };
    }

    public void stopDots() {
        if (handler != null) {
            handler.removeCallbacks(dotsRunnable);
        }

        // The text is restored only if the dots were running, so calling stopDots on an idle view
        // leaves any text set meanwhile in place.
        if (!stopped) {
            setText(baseText);
        }

        stopped = true;
        dotStep = 0;
    }

    public void startDots() {
        // Repeated calls while running are ignored, so only one chain is ever pending; the first
        // dot appears after 600 ms.
        if (stopped) {
            stopped = false;
            if (handler != null) {
                // The base text is read again, so a text change made while stopped is picked up.
                baseText = getText().toString();
                handler.postDelayed(dotsRunnable, dotIntervalMs);
            }
        }
    }

    public void restart() {
        stopDots();
        startDots();
    }
}
