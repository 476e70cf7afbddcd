/*
 * Holds the title-bar settings of a web page host and animates its progress bar. The constructor
 * takes an ISuperWebHost and points the first left button at host.goBack(), hidden at first, and
 * the second at host.finish(). Callers set the style, height, colour, text and button configs, and
 * read them back through the package-private getters and the style tests. Progress comes in
 * through setProgress. mPbUpdateRunnable steps it on mProgressHandler, and each change goes back
 * to the host through host.updateTitleProgress().
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.Keep;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ui.TitleButton;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class TitleBarParams {

    public static final String KEY_ON_ERROR_NO_TITLE = "onErrorNoTitleBar";
    /**
     * Values for titleBarStyle. The is...Title checks compare with equals, so a null or unknown
     * style matches none of them.
     */
    public static final String TITLE_BAR_NORMAL = "titlenormal";
    public static final String TITLE_BAR_TRANSLUCENT = "titletranslucent";
    /**
     * 仅隐藏title
     */
    public static final String ONLY_NO_TITLE_BAR = "onlynotitle";
    /**
     * 隐藏title及进度条
     */
    public static final String NO_TITLE_BAR_AND_PROGRESS = "notitleprogress";

    /**
     * 显示关闭按钮
     */
    public static final String KEY_SHOW_CLOSE_TITLE_BTN = "showCloseTitleBtn";

    /**
     * 是否隐藏titlebar
     */
    public static final String KEY_NO_TITLE_BAR = "notitlebar";
    /**
     * 指定title bar样式{@link #TITLE_BAR_NORMAL}等
     */
    public static final String KEY_TITLE_BAR_STYLE = "titlebarstyle";
    /**
     * Receives the back and close clicks and every progress refresh. It is dereferenced without a
     * null check, so it must be non-null.
     */
    private ISuperWebHost host;
    /**
     * Starts as TITLE_BAR_NORMAL, so isNormalTitle() is true until setTitleBarStyle changes it.
     */
    private String titleBarStyle = TitleBarParams.TITLE_BAR_NORMAL;
    /**
     * Stays -1 until setTitleHeight is called; getTitleBarHeight returns it unchanged.
     */
    private int titleHeight = -1;
    /**
     * An ARGB literal with alpha 0xff, so the default background is fully opaque.
     */
    private int titleBackgroundColor = 0xfffcfcfc;
    private String titleText;
    transient TextView titleView;
    transient TextView subtitleView;
    /**
     * Four button slots. Each getter returns the live config object, so a caller changes a button
     * by editing it in place.
     */
    private TitleButton.TitleButtonConfig llBtnParams = new TitleButton.TitleButtonConfig();
    private TitleButton.TitleButtonConfig lrBtnParams = new TitleButton.TitleButtonConfig();
    private TitleButton.TitleButtonConfig rlBtnParams = new TitleButton.TitleButtonConfig();
    private TitleButton.TitleButtonConfig rrBtnParams = new TitleButton.TitleButtonConfig();

    /**
     * Gates setProgress. Progress only advances while this is true; otherwise setProgress hides
     * the bar.
     */
    private boolean isShowProgressBar;
    /**
     * Target value from the latest setProgress call; mPbUpdateRunnable moves mCurProgress toward
     * it.
     */
    private int mRealProgress;
    /**
     * The value shown and returned by getProgress. It can run ahead of mRealProgress, because the
     * runnable adds 1 per step once it has caught up.
     */
    private int mCurProgress;
    private int progressDrawableResId = R.drawable.bus_horizontal_progress;
    private boolean onErrorNoTitleBar;
    private boolean isShowCloseBtn;
    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private String originTitleBarStyle;

    // unused fields
    transient Activity hostActivity;
    transient Activity activity;
    transient Activity contextActivity;
    transient Activity parentActivity;
    transient Calendar timestampCalendar = Calendar.getInstance();
    transient Long pollIntervalMs = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long retryCount = 10L;
    transient InputStream resourceStream;
    transient Long fadeDurationMs = 10L;
    transient Button closeButton;

    private WebLayoutController.TitleBarClickListener onTitleBarClickListener;

    /**
     * Created with the object, so it is bound to the looper of the constructing thread, and the
     * progress runnables run on that thread.
     */
    private Handler mProgressHandler = new Handler();
    private final View.OnClickListener mOnBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            host.goBack();
        }
    };
    private final View.OnClickListener mOnFinishListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            host.finish();
        }
    };

    /**
     * The two listener fields are initialised before this body runs, so they are already non-null
     * when assigned to the buttons. lrBtnParams only gets an image and a listener; its visibility
     * keeps the config default.
     */
    TitleBarParams(ISuperWebHost host) {
        super();
        this.host = host;
        this.llBtnParams.imageResId = R.drawable.bus_web_ic_home_indicator;
        this.llBtnParams.listener = mOnBackListener;
        this.llBtnParams.visible = false;
        this.lrBtnParams.imageResId = R.drawable.bus_web_ic_web_close;
        this.lrBtnParams.listener = mOnFinishListener;
    }

    public TitleButton.TitleButtonConfig getLLBtnParam() {
        return llBtnParams;
    }

    public TitleButton.TitleButtonConfig getLRBtnParam() {
        return lrBtnParams;
    }

    WebLayoutController.TitleBarClickListener getOnTitleBarClickListener() {
        return onTitleBarClickListener;
    }

    public void setOnTitleBarClickListener(WebLayoutController.TitleBarClickListener titleBarClickListener) {
        this.onTitleBarClickListener = titleBarClickListener;
    }

    String getOriginTitleBarStyle() {
        return originTitleBarStyle;
    }

    void setOriginTitleBarStyle(String originTitleBarStyle) {
        this.originTitleBarStyle = originTitleBarStyle;
    }

    int getProgress() {
        return mCurProgress;
    }

    /**
     * Progress moves only forward, and only while the bar is shown. For example, with mCurProgress
     * 30 and the bar shown, setProgress(60) sets the target to 60 and restarts the stepping chain.
     * setProgress(20), or any call while the bar is hidden, clears the shown flag and asks the
     * host to redraw. mCurProgress is not reset on that path.
     */
    public void setProgress(int progress) {
        // 进度条显示中且进度增加时逐步推进，否则隐藏进度条
        if (mCurProgress < progress && isShowProgressBar) {
            mRealProgress = progress;
            // Removing any queued step first keeps a single chain running. Two chains would each
            // add 1 per tick and double the creep rate.
            mProgressHandler.removeCallbacks(mPbUpdateRunnable);
            mProgressHandler.post(mPbUpdateRunnable);
        } else {
            // This is the only way setProgress hides the bar. It leaves mCurProgress as it is, so
            // a later rise must still exceed the old value.
            setShowProgressBar(false);
            host.updateTitleProgress();
        }
    }

    int getProgressDrawableResId() {
        return progressDrawableResId;
    }

    void setOnErrorNoTitleBar(boolean onErrorNoTitleBar) {
        this.onErrorNoTitleBar = onErrorNoTitleBar;
    }

    public boolean isShowCloseBtn() {
        return isShowCloseBtn;
    }

    public void setCloseBtnVisible(boolean isShowCloseBtn) {
        this.isShowCloseBtn = isShowCloseBtn;
    }
    /**
     * Must be set true before setProgress will start advancing the bar.
     */
    void setShowProgressBar(boolean showProgressBar) {
        isShowProgressBar = showProgressBar;
    }
    boolean isShowProgressBar() {
        return isShowProgressBar;
    }
    public TitleButton.TitleButtonConfig getRLBtnParam() {
        return rlBtnParams;
    }
    public TitleButton.TitleButtonConfig getRRBtnParam() {
        return rrBtnParams;
    }

    public int getTitleBarHeight() {
        return titleHeight;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setTitleBackgroundColor(int titleBackground) {
        this.titleBackgroundColor = titleBackground;
    }

    String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * True only for NO_TITLE_BAR_AND_PROGRESS. ONLY_NO_TITLE_BAR is tested by isOnlyNoTitle
     * instead, so at most one of the two is true.
     */
    boolean isNoTitle() {
        String titleBarStyle = getTitleBarStyle();
        return (NO_TITLE_BAR_AND_PROGRESS.equals(titleBarStyle));
    }

    boolean isOnlyNoTitle() {
        String titleBarStyle = getTitleBarStyle();
        return (ONLY_NO_TITLE_BAR.equals(titleBarStyle));
    }

    boolean isNormalTitle() {
        return TitleBarParams.TITLE_BAR_NORMAL.equals(getTitleBarStyle());
    }

    boolean isTranslucentTitle() {
        return TitleBarParams.TITLE_BAR_TRANSLUCENT.equals(getTitleBarStyle());
    }
    private String getTitleBarStyle() {
        return titleBarStyle;
    }
    /**
     * Takes any string without checking it. A value other than the four constants makes every
     * is...Title test false.
     */
    public void setTitleBarStyle(String titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }

    boolean isOnErrorNoTitleBar() {
        return onErrorNoTitleBar;
    }

    /**
     * One step of the animation. Below a target of 100, it jumps up to the target if behind,
     * otherwise creeps by 1, and reposts itself every 5 ms while under 100. With a target of 60
     * and a current value of 30, the first run gives 60. Later runs give 61, 62 and so on,
     * reaching 100 after about 40 more steps even if no new target arrives. A target of 100 or
     * more is copied over directly.
     */
    private Runnable mPbUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRealProgress < 100) {
                mCurProgress = mCurProgress < mRealProgress ? mRealProgress : mCurProgress + 1;
                if (mCurProgress < 100) {
                    mProgressHandler.postDelayed(this, 5);
                }
            } else {
                mCurProgress = mRealProgress;
            }
            if (mCurProgress >= 100) {
                // After reaching 100, hiding is delayed 100 ms so the full bar stays visible
                // briefly before the host redraws it hidden.
                mProgressHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressHandler != null) {
                            isShowProgressBar = false;
                            // Resetting to 0 lets the next page's setProgress pass the
                            // mCurProgress < progress test again.
                            mCurProgress = 0;
                            host.updateTitleProgress();
                        }
                    }
                }, 100);
            } else {
                // Any step still under 100 marks the bar shown, even if it had been hidden while
                // steps were queued.
                isShowProgressBar = true;
            }
            // The host is refreshed on every step, including the one that schedules the delayed
            // hide.
            host.updateTitleProgress();
        }
    };

    public void populateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
    }

    void formatDatesAndLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
    }

    public void createFourLabels() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
    }

    private int stampDatesAroundLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    private Object createLabelsThenStampDates() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return null;
    }
    public static int createLabelBatch() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return 0;
    }

    private static int createLabelTriple() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static int placeholderZero() {
        return 0;
    }

    private Object interleaveLabelsAndDates() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    static Object stampDatesBetweenLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object stampDatesBeforeLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return null;
    }

    int formatCurrentDateRepeatedly() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
