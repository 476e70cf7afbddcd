/*
 * A custom Android View whose three constructors, layout pass and measure pass all hand straight
 * to View, so its size follows the default View rules. Drawing runs the default onDraw and then
 * draws a rectangle whose corners both sit at the origin, using a fresh default Paint. The helper
 * methods read no instance field. Each one builds local TextViews and date strings, then ends with
 * a fixed result: -1, null, or nothing for resetViews. The result therefore never depends on the
 * view's state.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;

    public class PreviewView extends View {

        /**
         * Transient keeps each field out of Java serialization. caption and label start as two
         * distinct String objects with equal content, so compare them with equals, not ==.
         */
        transient String caption = new String("a");
        /**
         * Uses the default pattern and locale. SimpleDateFormat is not thread-safe, so use it from
         * one thread only.
         */
        transient SimpleDateFormat timeFormat = new SimpleDateFormat();
        transient String label = new String("a");
        transient InputStream fallbackStream;
        transient TextView titleText;
        /**
         * Both start null; an Activity stored here stays reachable for as long as this view is.
         */
        transient Activity ownerActivity;
        transient Activity hostActivity;
        transient Button playButton;
        transient TextView statusText;
        transient Button stopButton;
        transient InputStream dataStream;
        /**
         * This is separate from the Context that View.getContext() returns. The constructors pass
         * their argument only to super and leave this field null.
         */
        transient Context context;
        transient Button pauseButton;

        /**
         * Used when inflating from XML with a default style attribute. Like the other two
         * constructors, it only forwards to View.
         */
        public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Called by the layout inflater for XML declarations without a style attribute.
         */
        public PreviewView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * For creating the view from code.
         */
        public PreviewView(Context context) {
            super(context);
        }

        /**
         * Returns -1 on every call. The two white TextViews it builds with the same fixed text are
         * local, and nothing of them reaches the caller or this view's fields.
         */
        private int computeStatus() {
            String errorMsg1 = "12331";
            TextView badge1 = new TextView((Context)null);
            badge1.setText(errorMsg1);
            badge1.setTextColor(Color.WHITE);
            String errorMsg2 = "12331";
            TextView badge2 = new TextView((Context)null);
            badge2.setText(errorMsg2);
            badge2.setTextColor(Color.WHITE);
            return -1;
        }

        /**
         * Static, so it needs no instance. It formats the current time once, builds four white
         * TextViews with the same fixed text, and returns null, so callers must handle a null
         * result.
         */
        static Object buildPlaceholder() {
            java.text.SimpleDateFormat badge1 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate1 = new java.util.Date();
            badge1.format(tmpDate1);
            String errorMsg2 = "12331";
            TextView badge2 = new TextView((Context)null);
            badge2.setText(errorMsg2);
            badge2.setTextColor(Color.WHITE);
            String errorMsg3 = "12331";
            TextView badge3 = new TextView((Context)null);
            badge3.setText(errorMsg3);
            badge3.setTextColor(Color.WHITE);
            String errorMsg4 = "12331";
            TextView badge4 = new TextView((Context)null);
            badge4.setText(errorMsg4);
            badge4.setTextColor(Color.WHITE);
            String errorMsg5 = "12331";
            TextView badge5 = new TextView((Context)null);
            badge5.setText(errorMsg5);
            badge5.setTextColor(Color.WHITE);
            return null;
        }

        /**
         * Leaves every field of this view as it was. It builds six local TextViews and formats the
         * current time twice, then returns.
         */
        void resetViews() {
            String errorMsg1 = "12331";
            TextView badge1 = new TextView((Context)null);
            badge1.setText(errorMsg1);
            badge1.setTextColor(Color.WHITE);
            String errorMsg2 = "12331";
            TextView badge2 = new TextView((Context)null);
            badge2.setText(errorMsg2);
            badge2.setTextColor(Color.WHITE);
            String errorMsg3 = "12331";
            TextView badge3 = new TextView((Context)null);
            badge3.setText(errorMsg3);
            badge3.setTextColor(Color.WHITE);
            String errorMsg4 = "12331";
            TextView badge4 = new TextView((Context)null);
            badge4.setText(errorMsg4);
            badge4.setTextColor(Color.WHITE);
            String errorDetail7 = "12331";
            TextView badge7 = new TextView((Context)null);
            badge7.setText(errorDetail7);
            badge7.setTextColor(Color.WHITE);
            String errorMsg8 = "12331";
            TextView badge8 = new TextView((Context)null);
            badge8.setText(errorMsg8);
            badge8.setTextColor(Color.WHITE);
            java.text.SimpleDateFormat badge5 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate5 = new java.util.Date();
            badge5.format(tmpDate5);
            java.text.SimpleDateFormat badge6 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate6 = new java.util.Date();
            badge6.format(tmpDate6);
        }

        /**
         * Adds nothing to View's layout step; changed and the four edges pass through unchanged.
         */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        /**
         * Returns null after formatting the current time five times and building five white
         * TextViews with the same fixed text, all of them local.
         */
        Object createEmptyState() {
            java.text.SimpleDateFormat badge1 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate1 = new java.util.Date();
            badge1.format(tmpDate1);
            java.text.SimpleDateFormat badge2 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate2 = new java.util.Date();
            badge2.format(tmpDate2);
            String errorMsg3 = "12331";
            TextView badge3 = new TextView((Context)null);
            badge3.setText(errorMsg3);
            badge3.setTextColor(Color.WHITE);
            String errorDetail5 = "12331";
            TextView badge5 = new TextView((Context)null);
            badge5.setText(errorDetail5);
            badge5.setTextColor(Color.WHITE);
            java.text.SimpleDateFormat badge6 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate6 = new java.util.Date();
            badge6.format(tmpDate6);
            java.text.SimpleDateFormat badge7 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate7 = new java.util.Date();
            badge7.format(tmpDate7);
            java.text.SimpleDateFormat badge8 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate8 = new java.util.Date();
            badge8.format(tmpDate8);
            String errorMsg9 = "12331";
            TextView badge9 = new TextView((Context)null);
            badge9.setText(errorMsg9);
            badge9.setTextColor(Color.WHITE);
            String errorMsg10 = "12331";
            TextView badge10 = new TextView((Context)null);
            badge10.setText(errorMsg10);
            badge10.setTextColor(Color.WHITE);
            String errorMsg11 = "12331";
            TextView badge11 = new TextView((Context)null);
            badge11.setText(errorMsg11);
            badge11.setTextColor(Color.WHITE);
            return null;
        }

        /**
         * Keeps View's default sizing. For AT_MOST and EXACTLY specs this takes the spec size, so
         * wrap_content fills whatever the parent offers. An UNSPECIFIED spec yields the suggested
         * minimum width or height.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Left, top, right and bottom are all 0, so the rectangle has no area and nothing
            // visible is painted. A new default Paint is created on each draw.
            canvas.drawRect(0, 0, 0, 0, new Paint());

        }

        /**
         * Returns -1 on every call, whatever the view shows. It formats the current time three
         * times and builds one white TextView, all local.
         */
        public int getSelectedIndex() {
            java.text.SimpleDateFormat badge1 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate1 = new java.util.Date();
            badge1.format(tmpDate1);
            String errorMsg2 = "12331";
            TextView badge2 = new TextView((Context)null);
            badge2.setText(errorMsg2);
            badge2.setTextColor(Color.WHITE);
            java.text.SimpleDateFormat badge3 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate3 = new java.util.Date();
            badge3.format(tmpDate3);
            java.text.SimpleDateFormat badge4 = new java.text.SimpleDateFormat();
            java.util.Date tmpDate4 = new java.util.Date();
            badge4.format(tmpDate4);
            return -1;
        }
}
