/*
 * Builds and drives the layout of a web page screen for an ISuperWebHost. inflateLayout creates
 * the view tree and keeps references to the title bar, progress bar, background and web views.
 * initLayout then applies the status bar, sets up the buttons, renders the layout, wires up the
 * web view and, when debug config is enabled, adds a dev overlay. Every setting is read from the
 * host's WebViewModel (its TitleBarParams and PageParams), so renderLayout, initTitleBar and
 * updateProgress can be called again after the model changes to refresh the views. inflateLayout
 * must run first, because the other layout methods use the view fields without null checks.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.JsCallInterface;
import com.meituan.android.bus.external.web.jsbridge.SuperWebChromeClient;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeWebViewClient;
import com.meituan.android.bus.external.web.ui.TitleButton;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.DownloadHelper;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the views of one web page screen. Its only outside link is the host, which supplies
 * context, activity, model, URL and the channel that publishes events to JavaScript.
 */
public class WebLayoutController {

    transient Button spareButton;
    transient Button backupButton;
    transient Activity spareActivity;
    transient Activity backupActivity;
    transient String spareText = new String("a");
    transient String backupText = new String("a");
    transient Integer spareCount = 5;

    /**
     * Set once in the constructor. It is the only source of context, activity, model and URL for
     * every method here.
     */
    private ISuperWebHost host;
    /**
     * The BridgeWebView found under R.id.webview. It is null until inflateLayout runs, which is
     * why destroyWebView checks it.
     */
    private BridgeWebView webView;
    /**
     * Created in initWebView and kept so destroyWebView can unregister its broadcast receiver.
     */
    private DownloadHelper downloadHelper;

    private View rootView;
	private View titleBody;
    private TitleButton leftLeftButton;
    private TitleButton leftRightButton;
    private TitleButton rightLeftButton;
    private TitleButton rightRightButton;
    private TextView titleText;
    private ImageView titleIcon;
    private ImageView titleShadow;
    private ProgressBar progressBar;
    private ImageView backgroundView;
    /**
     * Assigned only by initDevLayout when debug config is enabled. It stays null otherwise, and
     * renderLayout uses that null to skip the URL label.
     */
    private FrameLayout devLayout;

    /**
     * Only stores the host. No view exists until inflateLayout is called.
     */
    WebLayoutController(ISuperWebHost host) {
        this.host = host;
    }

    WebView getWebView() {
        return webView;
    }

    View getRootView() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the caller must attach the returned rootView itself. Each
     * findViewById result is cached in a field that the later layout methods dereference directly;
     * an id missing from bus_web_layout leaves its field null.
     */
    View inflateLayout() {
        rootView = View.inflate(host.getContext(), R.layout.bus_web_layout, null);

        leftLeftButton = rootView.findViewById(R.id.ll_btn);
        leftRightButton = rootView.findViewById(R.id.lr_btn);
        rightLeftButton = rootView.findViewById(R.id.rl_btn);
        rightRightButton = rootView.findViewById(R.id.rr_btn);
        titleText = rootView.findViewById(R.id.tv_title);
        titleIcon = rootView.findViewById(R.id.iv_title);
        titleShadow = rootView.findViewById(R.id.iv_titleshadow);
        progressBar = rootView.findViewById(R.id.pb_web_progress);
        backgroundView = rootView.findViewById(R.id.bg);
        titleBody = rootView.findViewById(R.id.title_body);
        webView = rootView.findViewById(R.id.webview);

        return rootView;
    }

    /**
     * Runs the left-most button's click handling from code. performClick plays a click sound only
     * while sound effects are enabled, so they are switched off around the call and then restored.
     * A button that already has sound disabled is clicked as is.
     */
    void clickLeftButton() {
        if (leftLeftButton.isSoundEffectsEnabled()) {
            leftLeftButton.setSoundEffectsEnabled(false);
            leftLeftButton.performClick();
            leftLeftButton.setSoundEffectsEnabled(true);
        } else {
            leftLeftButton.performClick();
        }
    }

    /**
     * applies the four title bar button configurations
     */
    void initTitleBar() {
        // Every button follows the same precedence: a bitmap wins; otherwise text and imageUrl are
        // applied only if one of them is non-empty; otherwise the button keeps the content that
        // setup gave it in initLayout. The listener and visibility are always replaced. For
        // example, bitmap null, text "" and imageUrl null leaves the content alone but still
        // installs config.listener and hides the button when visible is false.
        TitleBarParams titleBarParams = host.getWebViewModel().getTitleBarParams();
        TitleButton.TitleButtonConfig config = titleBarParams.getLLBtnParam();
        if (config.bitmap != null) {
            leftLeftButton.showImage(config.bitmap, config.listener);
        } else if (hasButtonText(config)) {
            leftLeftButton.setContent(config.text, config.imageUrl);
        }
        leftLeftButton.setListener(config.listener);
        leftLeftButton.setVisibility(config.visible ? View.VISIBLE : View.GONE);


        config = titleBarParams.getLRBtnParam();
        if (config.bitmap != null) {
            leftRightButton.showImage(config.bitmap, config.listener);
        } else if (hasButtonText(config)) {
            leftRightButton.setContent(config.text, config.imageUrl);
        }
        leftRightButton.setListener(config.listener);
        leftRightButton.setVisibility(config.visible ? View.VISIBLE : View.GONE);


        config = titleBarParams.getRLBtnParam();
        if (config.bitmap != null) {
            rightLeftButton.showImage(config.bitmap, config.listener);
        } else if (hasButtonText(config)) {
            rightLeftButton.setContent(config.text, config.imageUrl);
        }
        rightLeftButton.setListener(config.listener);
        rightLeftButton.setVisibility(config.visible ? View.VISIBLE : View.GONE);

        config = titleBarParams.getRRBtnParam();
        if (config.bitmap != null) {
            rightRightButton.showImage(config.bitmap, config.listener);
        } else if (hasButtonText(config)) {
            rightRightButton.setContent(config.text, config.imageUrl);
        }
        rightRightButton.setListener(config.listener);
        rightRightButton.setVisibility(config.visible ? View.VISIBLE : View.GONE);

    }

    /**
     * True when either text or imageUrl is non-empty. Null counts as empty.
     */
    private boolean hasButtonText(TitleButton.TitleButtonConfig config) {
        return !TextUtils.isEmpty(config.text) || !TextUtils.isEmpty(config.imageUrl);
    }

    /**
     * The null guard lets this run before inflateLayout without effect. It reads progress and
     * visibility from the model on each call, so the caller updates TitleBarParams first and then
     * calls this.
     */
    void updateProgress() {
        if (progressBar == null) {
            return;
        }
        TitleBarParams titleBarParams = host.getWebViewModel().getTitleBarParams();
        progressBar.setProgress(titleBarParams.getProgress());
        progressBar.setVisibility(titleBarParams.isShowProgressBar() ? View.VISIBLE : View.GONE);
    }

    /**
     * applies status bar, title bar, page and web view settings to the inflated layout
     */
    void initLayout() {
        // The order matters. applyStatusBar runs first because it may set top margins on the title
        // body and progress bar. setup gives each button its base text, resource image and
        // listener. renderLayout, through initTitleBar, can then override that content with a
        // bitmap or text.
        WebViewModel model = host.getWebViewModel();
        applyStatusBar(model);
        //about title bar
        TitleBarParams titleBarParams = model.getTitleBarParams();
        leftLeftButton.setup(titleBarParams.getLLBtnParam().text, titleBarParams.getLLBtnParam().imageResId,
                titleBarParams.getLLBtnParam().listener, true);
        leftRightButton.setup(titleBarParams.getLRBtnParam().text, titleBarParams.getLRBtnParam().imageResId,
                titleBarParams.getLRBtnParam().listener, true);
        rightLeftButton.setup(titleBarParams.getRLBtnParam().text, titleBarParams.getRLBtnParam().imageResId,
                titleBarParams.getRLBtnParam().listener, true);
        rightRightButton.setup(titleBarParams.getRRBtnParam().text, titleBarParams.getRRBtnParam().imageResId,
                titleBarParams.getRRBtnParam().listener, true);

        renderLayout();

        //init webview
        initWebView();

        //init dev mode
        if (BusDebugConfig.getInstance(host.getContext()).loadEnabled()) {
            initDevLayout();
        }
    }

    int probeDateInt() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static Object probeNullObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }

    public static void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    private void probeDateThenText() {
        new SimpleDateFormat().format(new Date());
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
    }

    public int probeDateText() {
        new SimpleDateFormat().format(new Date());
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sampleView2 = new TextView(null);
        sampleView2.setText("12331");
        sampleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private int probeArgs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sampleView3 = new TextView(null);
        sampleView3.setText("12331");
        sampleView3.setTextColor(Color.WHITE);
        TextView sampleView4 = new TextView(null);
        sampleView4.setText("12331");
        sampleView4.setTextColor(Color.WHITE);
        return -1;
    }

    public static void probeTextPair() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleView2 = new TextView(null);
        sampleView2.setText("12331");
        sampleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sampleView4 = new TextView(null);
        sampleView4.setText("12331");
        sampleView4.setTextColor(Color.WHITE);
        TextView sampleView5 = new TextView(null);
        sampleView5.setText("12331");
        sampleView5.setTextColor(Color.WHITE);
    }

    public static int probeTextView() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static int probeTextPairInt() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        TextView sampleView2 = new TextView(null);
        sampleView2.setText("12331");
        sampleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    int probeManyTextViews() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        TextView sampleView2 = new TextView(null);
        sampleView2.setText("12331");
        sampleView2.setTextColor(Color.WHITE);
        TextView sampleView3 = new TextView(null);
        sampleView3.setText("12331");
        sampleView3.setTextColor(Color.WHITE);
        TextView sampleView4 = new TextView(null);
        sampleView4.setText("12331");
        sampleView4.setTextColor(Color.WHITE);
        TextView sampleView5 = new TextView(null);
        sampleView5.setText("12331");
        sampleView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sampleView7 = new TextView(null);
        sampleView7.setText("12331");
        sampleView7.setTextColor(Color.WHITE);
        return -1;
    }

    void probeTextPairVoid() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        TextView sampleView2 = new TextView(null);
        sampleView2.setText("12331");
        sampleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static Object probeTextViewsNull() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        TextView sampleView2 = new TextView(null);
        sampleView2.setText("12331");
        sampleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleView4 = new TextView(null);
        sampleView4.setText("12331");
        sampleView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sampleView8 = new TextView(null);
        sampleView8.setText("12331");
        sampleView8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sampleView10 = new TextView(null);
        sampleView10.setText("12331");
        sampleView10.setTextColor(Color.WHITE);
        return null;
    }

    public static int probeDateFormats() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Used for the only-no-title mode. It hides the title body and shadow but leaves the progress
     * bar alone.
     */
    private void hideShadowAndBody() {
        titleShadow.setVisibility(View.GONE);
        titleBody.setVisibility(View.GONE);
    }

    /**
     * Used for the no-title mode. It also hides the progress bar, although renderLayout sets the
     * bar's visibility again afterwards.
     */
    private void hideTitleViews() {
        titleBody.setVisibility(View.GONE);
        titleShadow.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    //重置titlebar的控件
    private void resetTitleVisibility() {
        // Brings the title views back to a base state before a mode is applied, so a view hidden
        // by an earlier render in another mode does not stay hidden. The left-left button is not
        // touched here; initTitleBar sets each button's final visibility.
        leftRightButton.setVisibility(View.GONE);
        rightRightButton.setVisibility(View.GONE);
        rightLeftButton.setVisibility(View.GONE);
        titleIcon.setVisibility(View.GONE);

        titleBody.setVisibility(View.VISIBLE);
        titleShadow.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Can be called again whenever the model changes. It resets title visibility, applies the
     * title mode, the progress bar, height, text and colors, then the page background and the
     * mask, and finally the button configs.
     */
    void renderLayout() {
        WebViewModel model = host.getWebViewModel();
        final TitleBarParams titleBarParams = model.getTitleBarParams();
        resetTitleVisibility();

        // Looks up the same web view again by id and adjusts its RelativeLayout rules.
        View webView = rootView.findViewById(R.id.webview);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        if (titleBarParams.isNormalTitle()) {
            // Only the normal title pushes the web view below the title body. In the other modes
            // the rule is cleared after this branch, so the title is laid over the page.
            layoutParams.addRule(RelativeLayout.BELOW, titleBody.getId());
            webView.setLayoutParams(layoutParams);
        } else if (titleBarParams.isNoTitle()) {
            hideTitleViews();
        } else if (titleBarParams.isOnlyNoTitle()) {
            hideShadowAndBody();
        } else if (titleBarParams.isTranslucentTitle()) { // 透明
            titleShadow.setVisibility(View.GONE); // disable title bar bottom shadow
        }
        // In RelativeLayout, an anchor id of 0 turns the BELOW rule off. This removes a rule that
        // an earlier render in normal mode may have added, so the page extends under the title
        // bar.
        if (!titleBarParams.isNormalTitle()) {
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            webView.setLayoutParams(layoutParams);
        }
        // This runs after the mode branch, so the progress bar's final visibility always follows
        // isShowProgressBar, even in no-title mode.
        progressBar.setVisibility(titleBarParams.isShowProgressBar() ? View.VISIBLE : View.GONE);
        progressBar.setProgressDrawable(host.getContext().getResources().getDrawable(titleBarParams.getProgressDrawableResId()));
        // The height is given in dp and converted to pixels. Zero or a negative value keeps the
        // height from the layout file.
        if (titleBarParams.getTitleBarHeight() > 0) {
            ViewGroup.LayoutParams titleBarLayoutParams = titleBody.getLayoutParams();
            titleBarLayoutParams.height = DisplayUtils.dpToPx(host.getContext(), titleBarParams.getTitleBarHeight());
            titleBody.setLayoutParams(titleBarLayoutParams);
        }
        titleText.setText(titleBarParams.getTitleText());
        // A color of 0 means unset and leaves the background view as it is, so fully transparent
        // black cannot be set through this path.
        if (titleBarParams.getTitleBackgroundColor() != 0) {
            backgroundView.setBackgroundColor(titleBarParams.getTitleBackgroundColor());
        }

        // The listener is looked up on each tap rather than when the handler is set. A listener
        // added to this same params object later still fires, and a missing one makes the tap do
        // nothing.
        titleBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleBarParams.getOnTitleBarClickListener() != null) {
                    titleBarParams.getOnTitleBarClickListener().onTitleBarClick();
                }
            }
        });

        PageParams pageParams = model.getPageParams();
        //page background color and background drawable
        if (pageParams.getBackgroundDrawable() != null) {
            rootView.setBackground(pageParams.getBackgroundDrawable());
        } else if (pageParams.getBackgroundColor() != 0) {
            rootView.setBackgroundColor(pageParams.getBackgroundColor());
        }
        //show error page
        rootView.findViewById(R.id.webview).setVisibility(pageParams.isMaskViewShow() ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.mask).setVisibility(pageParams.isMaskViewShow() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.mask).setOnClickListener(pageParams.getMaskViewClickListener());
        ((TextView) rootView.findViewById(R.id.text1)).setText(pageParams.getErrorText());
        // Runs last, so button content is applied after resetTitleVisibility has hidden the
        // buttons, and each config's visible flag decides the final state.
        initTitleBar();
        if (devLayout != null) {
            ((TextView) devLayout.getChildAt(0)).setText(host.getUrl());
        }

    }

    /**
     * Both translucent flags push the title body and progress bar down by the status bar height,
     * but only isTranslucentStatusBar actually makes the window translucent. Otherwise a non-empty
     * color string is parsed; a string Color.parseColor rejects falls back to a fixed color, and
     * an empty one leaves the status bar untouched.
     */
    private void applyStatusBar(WebViewModel model) {
        if (model.getPageParams().isTranslucentStatusBar() || model.getPageParams().isCompatTranslucent()) {
            // == 透明
            if (model.getPageParams().isTranslucentStatusBar()) {
                StatusBarUtils.setTranslucentStatusBar(host.getActivity());
            }
            applyTopMargin();
        } else {
            // == 非透明
            if (!TextUtils.isEmpty(model.getPageParams().getStatusBarColor())) {
                try {
                    StatusBarUtils.setStatusBarColor(host.getActivity(), Color.parseColor(model.getPageParams().getStatusBarColor()));
                } catch (Exception e) {
                    StatusBarUtils.setStatusBarColor(host.getActivity(), Color.parseColor("#333333"));
                }
            }
        }

        // Mode strings are compared exactly, in either branch. Any other value, including null or
        // "Dark", leaves the status bar's icon mode unchanged.
        if ("dark".equals(model.getPageParams().getStatusBarMode())) {
            StatusBarUtils.setStatusBarDarkMode(host.getActivity());
        } else if ("light".equals(model.getPageParams().getStatusBarMode())) {
            StatusBarUtils.setStatusBarLightMode(host.getActivity());
        }
    }

    /**
     * The margin equals the status bar height, so the title and progress bar start below a
     * translucent status bar. Both layout params are cast to MarginLayoutParams, so their parents
     * must supply margin-aware params or the cast throws.
     */
    private void applyTopMargin() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(host.getContext());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleBody.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        titleBody.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams progressBarLayoutParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        progressBarLayoutParams.topMargin = statusBarHeight;
        progressBar.setLayoutParams(progressBarLayoutParams);
    }

    /**
     * setAcceptThirdPartyCookies exists only from Lollipop (API 21), hence the version check. The
     * two clients and the JavaScript interface all receive the host; "NewWebViewJavascriptBridge"
     * is the global name under which page scripts reach JsCallInterface.
     */
    private void initWebView() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new JsBridgeWebViewClient(host));
        webView.setWebChromeClient(new SuperWebChromeClient(host));

        webView.addJavascriptInterface(new JsCallInterface(host), "NewWebViewJavascriptBridge");

            downloadHelper = new DownloadHelper(host);
            webView.setDownloadListener(downloadHelper);

            /**
             * 添加窗口大小改变监听器，以广播形式发送事件到js
             */
            webView.setResizeListener(new BridgeWebView.ResizeListener() {
                @Override
                public void onResize(int w, int h, int oldw, int oldh) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("action", "resize");
                        JSONObject fromSize = new JSONObject();
                        fromSize.put("width", oldw);
                        fromSize.put("height", oldh);
                        JSONObject toSize = new JSONObject();
                        toSize.put("width", w);
                        toSize.put("height", h);
                        jsonObject.put("from", fromSize);
                        jsonObject.put("to", toSize);

                        // If building the JSON throws JSONException, the catch below swallows it
                        // and that resize event is not published.
                        host.publish(jsonObject);
                    } catch (JSONException e) {
                    }
                }
            });

            //处理透明背景
            if (host.getWebViewModel().getPageParams().isTransparentWeb()) {
                // A color with zero alpha lets the page background, set in renderLayout, show
                // through the web view.
                webView.setBackgroundColor(0x00000000);
            }

    }

    /**
     * The web view's child views are removed before destroy. The field is not cleared, so
     * getWebView still returns the destroyed instance afterwards.
     */
    void destroyWebView() {
        //释放webview资源
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadHelper != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the flag is checked first. Unregistering uses the application
            // context, so registration must have used that same context.
            if (downloadHelper.isReceiverRegistered()) {
                host.getContext().getApplicationContext().unregisterReceiver(downloadHelper.getReceiver());
            }
        }
    }

    /**
     * The label is added as the first child of fl_dev. renderLayout reads getChildAt(0) and casts
     * it to TextView, so it must stay first. The padding values are in pixels.
     */
    private void initDevLayout() {
        devLayout = rootView.findViewById(R.id.fl_dev);
        TextView textView = new TextView(rootView.getContext());
        textView.setPadding(10, 10, 10, 10);
        devLayout.addView(textView);
    }

    /**
     * Callback with one method and no arguments. renderLayout invokes onTitleBarClick when the
     * title body is tapped and the title bar params hold a listener.
     */
    public interface TitleBarClickListener {
        void onTitleBarClick();
    }

}
