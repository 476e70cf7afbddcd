/*
 * Draws a line's stops as a vertical list in which every row has the same height: the stop-name
 * text height plus twice the padding. That one row height links several parts of the view.
 * onMeasure sizes the view to hold all rows. draw places names, connecting lines, dots, the
 * highlight and bus icons by row. onTouchEvent maps a tap's y back to a row, and scrollToStop
 * scrolls a parent ScrollView to a row. Selection lives in selectedIndex and is reported to the
 * listener on taps.
 */
package com.meituan.android.quickpass.bus.line;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.meituan.android.quickpass.bus.entity.RealTimeInfo;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalBusStopView extends View {
  @ColorInt private int primaryColor = Color.parseColor("#31BCAD");
  @ColorInt private int textColor = Color.parseColor("#8E8D8E");

  private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Vertical space above and below each stop name; it is added twice into every row height.
   */
  private int padding = dp(18);
  private RealTimeList realTimeList;
  /**
   * Replaced by reference in setStopNames; its size sets the measured height and bounds valid
   * taps.
   */
  private List<StopInfo> stopInfos = new ArrayList<>(20);
  /**
   * -1 means no stop is selected: no highlight is drawn, and no bus icon is greyed.
   */
  private int selectedIndex = -1;
  private OnStopSelectedListener listener;


  public VerticalBusStopView(Context context) {
    this(context, null);
  }

  public VerticalBusStopView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VerticalBusStopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints();
  }

  private void reset() {

  }

  /**
   * Converts dp to pixels, rounding to the nearest pixel; at density 2.0, dp(18) gives 36.
   */
  private int dp(float v) {
    return (int) (getContext().getResources().getDisplayMetrics().density * v + .5f);
  }

  // y of a bus icon: on a stop when its time there is 0, otherwise between the previous stop and the first one it heads to
  private int computeBusY(List<Integer> times) {
    // Example with per = 100 and start = 40: times [-1, 120] gives 40 + 0*100 + 25 = 65, a quarter
    // of the way past stop 0, while [-1, 30] gives 115. All-negative times return start, the first
    // stop. A positive time at index 0 makes last -1, which places the icon above the first row.
    int per = padding * 2 + getStopNameHeight();
    int start = padding + getStopNameHeight() / 2;
    for (int i = 0; i < times.size(); i++) {
      int time = times.get(i);
      if (time == 0) {
        return start + i * per;
      } else if (time > 0) {
        int last = i - 1;
        int base = start + last * per;
        if (time > 90) {
          return (int) (base + (per * 0.25));
        } else {
          return (int) (base + (per * 0.75));
        }
      }
    }
    return start;
  }

  private void initPaints() {
    initTextPaints();
    initLinePaint();
    initDotPaint();
    initHighlightPaint();
  }

  private void drawIcon(Canvas canvas, @DrawableRes int icon, int x, int y) {
    // Decodes the bitmap on every call and draws it centred on (x, y) at its own pixel size.
    Bitmap b = BitmapFactory.decodeResource(getResources(), icon);
    canvas.drawBitmap(b, null, new Rect(x - b.getWidth() / 2, y - b.getHeight() / 2, x + b.getWidth() / 2, y + b.getHeight() / 2), null);
  }

  private Rect getSelectedRect() {
    int per = getStopNameHeight() + padding * 2;
    return new Rect(0, selectedIndex * per, getWidth(), per * (selectedIndex + 1));
  }

  /**
   * Measures only the first character of a fixed sample with textPaint; this height is the unit
   * every row size in the view is built from.
   */
  private int getStopNameHeight() {
    Rect textBound = new Rect();
    textPaint.getTextBounds("站点", 0, 1, textBound);
    return textBound.height();
  }

  private void initHighlightPaint() {
    int color = Color.parseColor("#1031BCAD");
    highlightPaint.setColor(color);
    highlightPaint.setStrokeWidth(4);
    highlightPaint.setShadowLayer(6, 6, 6, color);
  }

  private void initTextPaints() {
    textPaint.setColor(textColor);
    textPaint.setTextSize(dp(15));
    selectedTextPaint.setColor(primaryColor);
    selectedTextPaint.setTextSize(dp(15));
  }

  private void initDotPaint() {
    dotPaint.setColor(primaryColor);
    dotPaint.setStrokeWidth(dp(5));
  }

  private void initLinePaint() {
    linePaint.setColor(primaryColor);
    linePaint.setStrokeWidth(dp(3));
  }

  /**
   * Selects the row and redraws it straight away. The smooth scroll only happens when the direct
   * parent is a ScrollView, and it is posted to the message queue rather than run inline.
   */
  public void scrollToStop(final int index, boolean smoothScroll) {
    selectedIndex = index;
    invalidate();
    if (smoothScroll) {
      final ViewParent parent = getParent();
      if (parent instanceof ScrollView) {
        postDelayed(new Runnable() {
          public void run() {
            Rect rect = getSelectedRect();
            Rect scrollRect = new Rect();
            getLocalVisibleRect(scrollRect);
            int scrollY = 0;
            boolean shouldScroll = true;
            // Scrolls only when the selected row is at least partly outside the part of this view
            // that is currently visible.
            if (rect.bottom > scrollRect.bottom) {
              scrollY = getSelectedRect().bottom;
            } else if (rect.top < scrollRect.top) {
              scrollY = getSelectedRect().top;
            } else {
              shouldScroll = false;
            }

            if (shouldScroll) {
              // Backs off three rows so the target row lands about three rows below the top: with
              // per = 100 and row 10 below view, the target is 1100 - 300 = 800.
              scrollY -= (getStopNameHeight() + padding * 2) * 3;
              ((ScrollView) parent).smoothScrollTo(0, scrollY);
            }
          }
        }, 0);
      }
    }
  }

  /**
   * Draws in layers: names, lines and dots first, then the selected-row highlight and
   * current-position icon over them, then bus icons on top.
   */
  @Override public void draw(Canvas canvas) {
    super.draw(canvas);
    int i;
    int stopNameHeight = getStopNameHeight();
    // Text is drawn at its baseline, so the first name's baseline sits one text height below the
    // top padding.
    int start = padding + stopNameHeight;
    int textX = dp(45);
    int lineX = dp(26);
    int startY = padding + stopNameHeight / 2;
    int dotX = dp(26);
    int dotY = padding + stopNameHeight / 2;
    int busX = dp(26);
    int per = padding * 2 + stopNameHeight;
    int textAvailableWidth = getWidth() - textX - dp(16);
    for (i = 0; i < stopInfos.size(); i++ ) {
      String text = stopInfos.get(i).stopName;
      // Names longer than the space between textX and a 16dp right margin are cut with a trailing
      // ellipsis.
      CharSequence charSequence = TextUtils.ellipsize(text, textPaint,
          textAvailableWidth, TextUtils.TruncateAt.END);

      Paint p = i == selectedIndex ? selectedTextPaint : textPaint;
      canvas.drawText(charSequence.toString(), textX, start, p);
      start += padding * 2 + stopNameHeight;
      // A line joins each dot centre to the next one down, so the last stop gets no line below it.
      if (i < stopInfos.size() - 1) {
        int startY2 = startY + per;
        canvas.drawLine(lineX, startY, lineX, startY2, linePaint);
        startY = startY2;
      }
      canvas.drawCircle(dotX, dotY, dp(4), dotPaint);
      dotY += padding * 2 + stopNameHeight;
    }

    if (selectedIndex >= 0) {
      canvas.drawRect(new Rect(0, selectedIndex * per, getWidth(), per * (selectedIndex + 1)), highlightPaint);
      int busBgX = dp(26);
      int busBgY = selectedIndex * per + padding + stopNameHeight / 2;
      drawIcon(canvas, R.drawable.ic_quickpass_bus_current_position, busBgX, busBgY);
    }

    if (realTimeList != null) {
      for (RealTimeInfo busTime: realTimeList.busInfoList) {
        int res = R.drawable.ic_quickpass_bus_bus;
        // Skips a bus whose times list has no entry for the selected stop. With nothing selected
        // (-1), this check only fails for an empty list.
        if (selectedIndex > busTime.times.size() - 1) {
          // this bus has no time for the selected stop
          continue;
        }
        // A negative time at the selected stop draws the bus in grey instead of the normal colour.
        if (selectedIndex >= 0 && busTime.times.get(selectedIndex) < 0) {
          res = R.drawable.ic_quickpass_bus_bus_gray;
        }
        drawIcon(canvas, res, busX, computeBusY(busTime.times));
      }
    }

  }

  public int getSelectedStop() {
    return selectedIndex;
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Forces the height to exactly one row per stop, whatever the parent allows; with no stops the
    // height is 0.
    int h = MeasureSpec.makeMeasureSpec((getStopNameHeight() + padding * 2) * stopInfos.size(), MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, h);
  }

  public interface OnStopSelectedListener {
    void onStopSelected(int index);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    float y;
    switch (event.getAction()) {
      // Claims the gesture at ACTION_DOWN so that ACTION_UP is delivered here.
      case MotionEvent.ACTION_DOWN:
        return true;
      case MotionEvent.ACTION_MOVE:
        return false;
      case MotionEvent.ACTION_UP:
        y = event.getY();
        int per = (padding * 2 + getStopNameHeight());
        // Integer division picks the row: with per = 100, y = 250 gives stop 2.
        int stop = (int) (y / per);
        // The cast truncates toward zero, so a y slightly above the view would map to row 0; the y
        // < 0 test rejects that, and taps below the last row are consumed without selecting
        // anything.
        if (y < 0 || stop >= stopInfos.size()) {
          return true;
        }
        scrollToStop(stop, false);
        if (listener != null) {
          listener.onStopSelected(stop);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  /**
   * Overloads View.setOnClickListener with a stop-level listener; it receives only row taps, not
   * ordinary clicks.
   */
  public void setOnClickListener(OnStopSelectedListener listener) {
    this.listener = listener;
  }

  public void setRealTimeList(RealTimeList info) {
    realTimeList = info;
    // A null list is stored, but no relayout or redraw is requested, so the old bus icons stay on
    // screen until the next redraw.
    if (info == null) {
      return;
    }

    requestLayout();
    invalidate();
  }

  public void setStopNames(List<StopInfo> stopNames) {
    if (stopNames == null) {
      return;
    }

    // Keeps the caller's list itself rather than a copy, and requests a relayout so onMeasure
    // picks up the new row count.
    this.stopInfos = stopNames;
    requestLayout();
  }
}
