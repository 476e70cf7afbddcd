package com.meituan.android.bus.external.web.handler.account;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {
    transient Integer topMargin = 5;
    transient Integer bottomMargin = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long duration = 10L;
    transient Context hostContext;
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream dataStream;
    transient Integer leftMargin = 5;
    transient TextView headerView;
    transient Button cancelButton;
    transient TextView textView;
    transient String tag = new String("a");
    transient TextView statusView;
    transient TextView footerView;
    transient Button okButton;
    transient Context appContext;
    transient Long interval = 10L;
    transient Integer rightMargin = 5;
    private final Paint rectPaint = new Paint();

    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void updateClock() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String timeStr = sdf.format(new Date());
    }

    static int computeHeight() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String formatted = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String formatted2 = sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        String formatted3 = sdf3.format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        return 0;
    }

    static void refreshCache() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String refreshTime = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String refreshTime2 = sdf2.format(new Date());
    }

    public static void resetViews() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
    }

    static Object buildGrid() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        return null;
    }

    Object buildPreview() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xffffffff);
        return null;
    }

    static Object createEmptyGrid() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(0xffffffff);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xffffffff);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xffffffff);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xffffffff);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xffffffff);
        return null;
    }

    public void tick() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String s = sdf.format(new Date());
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
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
