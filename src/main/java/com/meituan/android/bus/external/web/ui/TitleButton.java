/*
 * Draws a single slot in a title bar as a FrameLayout. The slot shows either an icon or a text
 * label, and both children are created in code. Every constructor goes through readAttributes,
 * which reads the styled text and src values, builds the ImageView and TextView and adds them.
 * Content comes through three paths. setup stores text, icon id and listener, and updateVisibility
 * applies them later if needed. setContent chooses between a remote image loaded on WebExecutor, a
 * local URI and plain text. showImage sets a Bitmap directly. imageMode is shared by showImage and
 * setContent, and onTouchEvent tints the icon while it is pressed.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.utils.BitmapUtils;
import com.meituan.android.bus.external.web.utils.WebExecutor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TitleButton extends FrameLayout {

    /**
     * Both children are public, so callers can restyle them directly, but updateVisibility and
     * setContent will overwrite their visibility.
     */
    public TextView titleView;
    public ImageView iconView;
    private String title;
    private View.OnClickListener clickListener;
    /**
     * "" and -1 are the empty markers that updateVisibility tests, so until setup runs the button
     * counts as having no content.
     */
    private String contentText = "";
    private int iconResId = -1;
    /**
     * showImage and setContent set this; when setContent gets neither text nor URL it keeps the
     * previous mode, and the initial false means text.
     */
    private boolean imageMode;
    /**
     * Stays 0 if the src attribute is absent; setImageResource(0) then leaves the icon empty.
     */
    private int defaultIconResId;

    public TitleButton(Context context) {
        super(context);
        // With no attributes the styled read is skipped, so title stays null and the label starts
        // out empty.
        readAttributes(null);
    }

    public TitleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public TitleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // TypedArray objects are pooled, so recycle must follow once the values are read;
            // neither value is used after that.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleButton);
            title = a.getString(R.styleable.TitleButton_text);
            defaultIconResId = a.getResourceId(R.styleable.TitleButton_src, 0);
            a.recycle();
        }

        titleView = new TextView(getContext());
        iconView = new ImageView(getContext());

        // A single LayoutParams object is shared by both children: width wraps the content and
        // height fills the button.
        int wh = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mh = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(wh, mh);
        titleView.setLayoutParams(lp);
        iconView.setLayoutParams(lp);

        // The size is in sp, so it scales with the user's font-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setText(title);
        // #333333 parses to an opaque dark gray.
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER_VERTICAL);

        iconView.setBackgroundColor(Color.TRANSPARENT);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        iconView.setImageResource(defaultIconResId);

        // The icon is added first, so the title is drawn on top if both are ever visible together.
        addView(iconView);
        addView(titleView);
    }

    /**
     * Applies the state stored by setup. The icon wins over text when both are set, and with
     * neither the whole button goes GONE. The button is made VISIBLE again whenever an icon or
     * text is set.
     */
    public void updateVisibility() {
        // VISIBLE is set first so that the final else can still switch the whole button to GONE.
        setVisibility(VISIBLE);
        // Only -1 counts as no icon, so an id of 0 still takes this branch. For example,
        // setup("Back", -1, l, true) shows "Back" with the icon GONE, and setup(null, -1, l, true)
        // hides the button.
        if (iconResId != -1) {
            iconView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            iconView.setImageResource(iconResId);
        } else if (!TextUtils.isEmpty(contentText)) {
            titleView.setVisibility(VISIBLE);
            iconView.setVisibility(GONE);
            titleView.setText(contentText);
        } else {
            setVisibility(GONE);
        }
        // A null stored listener leaves any earlier click listener in place rather than clearing
        // it.
        if (clickListener != null) {
            setOnClickListener(clickListener);
        }
    }

    /**
     * Unlike setListener, this passes a null listener straight on to setOnClickListener.
     */
    public void showImage(Bitmap imageBitmap, OnClickListener onClickListener) {
        setVisibility(VISIBLE);
        imageMode = true;
        titleView.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
        setOnClickListener(onClickListener);
        // A null bitmap still switches to icon mode but leaves whatever image the icon already
        // had.
        if (imageBitmap != null) {
            iconView.setImageBitmap(BitmapUtils.scaleBitmap(getContext(), imageBitmap, false));
        }
    }

    /**
     * With refreshState false the values are only stored; a later updateVisibility call shows
     * them.
     */
    public void setup(String text, int imageResId, View.OnClickListener clickListener, boolean refreshState) {
        this.iconResId = imageResId;
        this.contentText = text;
        this.clickListener = clickListener;
        if (refreshState) updateVisibility();
    }

    public void setContent(final String keyText, final String imageUrl) {
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(imageUrl)) {
            imageMode = true;
            // A prefix test for "http" already matches "https", so both kinds of remote URL go to
            // the background load.
            if (imageUrl.startsWith("http") || imageUrl.startsWith("https")) {
                // Remote images are loaded in the background and applied on the UI thread.
                WebExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The fetch runs on the executor thread, so the UI thread does not wait on
                        // it.
                        final Bitmap bitmap = loadBitmap(getContext(), imageUrl);
                        // A failed load (null) leaves the current image unchanged, and no error
                        // reaches the caller.
                        if (bitmap != null) {
                            // Views may only be changed on the UI thread, so the result is posted
                            // back through the icon's message queue.
                            iconView.post(new Runnable() {
                                @Override
                                public void run() {
                                    iconView.setImageBitmap(bitmap);
                                }
                            });
                        }
                    }
                });
            } else {
                // Any other non-empty string, such as a content or file URI, is parsed and loaded
                // right away on the calling thread.
                iconView.setImageURI(Uri.parse(imageUrl));
            }
        } else if (!TextUtils.isEmpty(keyText)) {
            imageMode = false;
            titleView.setText(keyText);
        }
        // Visibility is applied at once, even while a remote load is still pending, so the icon
        // shows its old image until the posted update arrives.
        titleView.setVisibility(imageMode ? GONE : VISIBLE);
        iconView.setVisibility(imageMode ? VISIBLE : GONE);
    }

    public static Bitmap loadBitmap(Context context, String url) {
        // 60 * 1000 = 60000 ms is passed as the fetch timeout; a null result is returned unscaled
        // as null.
        Bitmap bitmap = BitmapUtils.fetchBitmap(url, 60 * 1000);
        if (bitmap != null) {
            return BitmapUtils.scaleBitmap(context, bitmap, false);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Darken the icon while it is pressed.
        if (action == MotionEvent.ACTION_DOWN) {
            // Color.GRAY is 0xFF888888, so MULTIPLY scales each color channel by 136/255, about
            // 53%, darkening the icon.
            iconView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        // CANCEL also clears the tint, so the icon does not stay dark when a parent takes over the
        // gesture.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            iconView.setColorFilter(null);
        }
        // Click handling is left to View, which fires the listener on release when the view is
        // clickable.
        return super.onTouchEvent(event);
    }

    /**
     * A null listener is ignored, so the one set earlier stays active.
     */
    public void setListener(View.OnClickListener listener) {
        if (listener != null) {
            this.setOnClickListener(listener);
        }
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTextSize(int size) {
        // TextView.setTextSize(float) reads the value in sp, the same unit the constructor uses.
        titleView.setTextSize(size);
    }

    /**
     * Public holder for one button's settings. visible starts true; every other field starts at
     * its Java default (null, or 0 for imageResId and textColor).
     */
    public static class TitleButtonConfig {
        public String text;
        public int imageResId;
        public String imageUrl;
        public Bitmap bitmap;
        public View.OnClickListener listener;
        /**
         * visible starts true; nothing else in this class reads the config.
         */
        public boolean visible = true;
        public String type;
        public int textColor;
    }

    /**
     * Transient fields that no method in this class reads or assigns; the Activity, Button and
     * Context ones stay null.
     */
    transient String placeholderText = new String("a");
    transient Integer retryCount = 5;
    transient Activity fallbackActivity;
    transient Long timeoutSeconds = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat isoDateFormat = new SimpleDateFormat();
    transient Activity pendingActivity;
    transient Button leftButton;
    transient Context viewContext;
    transient Activity hostActivity;
    transient Calendar calendar = Calendar.getInstance();
    transient Button rightButton;
    transient Activity contextActivity2;
    transient Context themeContext;

    /**
     * Builds one view and returns null.
     */
    static Object buildSampleValue() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Always returns 0, whatever the four views and six date strings it makes along the way.
     */
    static int computeZeroCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatStr3 = format3.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatStr4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatStr5 = format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatStr6 = format6.format(new Date());
        return 0;
    }

    /**
     * Private and instance-bound, but it uses no fields; it makes two date strings and one view.
     */
    private void buildSampleRow() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatStr1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatStr2 = format2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    /**
     * Makes four views and one date string, then returns null.
     */
    private static Object createSampleObject() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        String formatStr = format.format(new Date());
        return null;
    }

    /**
     * Five date strings and four views, all dropped at return.
     */
    private static void buildSampleViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        String s1 = f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        String s2 = f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
        String s3 = f3.format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        SimpleDateFormat f4 = new SimpleDateFormat();
        String s4 = f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
        String s5 = f5.format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(-1);
    }

    /**
     * Returns null after two views and two date strings.
     */
    private static Object buildSampleObject() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        String s1 = f1.format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        SimpleDateFormat f2 = new SimpleDateFormat();
        String s2 = f2.format(new Date());
        return null;
    }

    /**
     * The formatted date is held only in a local, so nothing is written or returned; one view is
     * built alongside it.
     */
    public static void logSampleDate() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        String s1 = f1.format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
    }
}
