/*
 * Hosts a bridged web page inside a host Context and implements ISuperWebHost. The constructor
 * wires three collaborators that all call back into this host: a JsBridgeDispatcher for
 * page-to-native handlers and events, a WebViewModel holding page and title-bar parameters, and a
 * WebLayoutController owning the views and the web view. The owner forwards lifecycle calls in
 * order: onCreate stores the context and parameters, onCreateView inflates and initializes the
 * layout, and onActivityCreated loads the page unless saved web view state was restored. The flags
 * hiddenState, jsHandlersActive, launchedExternal, stopped and publishOnResume decide when bridge
 * handlers are switched on or off and when background or foreground events are sent to the page.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.utils.EnvUtils;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.WebLoadCallback;
import com.meituan.android.bus.external.web.utils.WindowUtils;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalWebFragment implements ISuperWebHost {

    /**
     * Set only by onHiddenChanged; while true, onPause and onResume return early and isActivated
     * reports false.
     */
    private boolean hiddenState;

    /**
     * Stored by onCreate and null before it; getActivity returns it only when it is an Activity,
     * so a plain application context yields a null activity.
     */
    private Context hostContext;
    /**
     * Set in onStop when the app has gone to the background; the next onResume consumes it and
     * publishes "foreground" instead of reactivating handlers.
     */
    private boolean publishOnResume;
    /**
     * Guards activateJsHandlers and deactivateJsHandlers so the dispatcher is only told about real
     * transitions, never twice in a row.
     */
    private boolean jsHandlersActive;

    /**
     * Set after starting another activity; the next onPause then deactivates handlers and sets
     * stopped, which makes the following onStop return early.
     */
    private boolean launchedExternal;
    /**
     * Keeps onStop from running its logic twice; onResume clears it.
     */
    private boolean stopped;

    /**
     * Set by finish and onDestroy; once true, loadJs ignores every script.
     */
    private boolean finished;

    /**
     * Built by onActivityResult for request code 1225 and returned as is by getResult; null when
     * that result carried no Intent.
     */
    private JSONObject resultJson;

    transient InputStream inputStream;
    transient Activity ownerActivity;
    transient InputStream cacheStream;
    transient Context baseContext;
    transient Button actionButton;
    transient Context appContext;
    transient InputStream extraStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Integer countValue = 5;
    transient Integer sizeValue = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Long delayValue = 10L;

    private WebLayoutController webLayout;
    private com.meituan.android.bus.external.web.jsbridge.JsBridgeDispatcher jsHandlerManager;
    private WebViewModel webViewModel;

    /**
     * All three collaborators are created eagerly with this host, so their getters never return
     * null, although hostContext stays null until onCreate.
     */
    private ExternalWebFragment() {
        jsHandlerManager = new com.meituan.android.bus.external.web.jsbridge.JsBridgeDispatcher(this);
        webViewModel = new WebViewModel(this);
        webLayout = new WebLayoutController(this);
    }

    public static ExternalWebFragment newInstance() {
        return new ExternalWebFragment();
    }

    // Builds throwaway labels and formats the current date; all results are discarded.
    private static Object createLabelsAndDates() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void activateJsHandlers() {
        if (!jsHandlersActive) {
            jsHandlersActive = true;
            getJsHandlerManager().activate();
        }
    }

    /**
     * Returns false whenever the page URL is empty, even if the web view has history; otherwise it
     * needs a web view that can go back. goBack relies on this: history navigates back, anything
     * else finishes the host.
     */
    private boolean hasBackHistory() {
        if (TextUtils.isEmpty(getWebViewModel().getPageParams().getUrl()))
            return false;
        return webLayout.getWebView() != null &&
                webLayout.getWebView().canGoBack();
    }

    static Object createLabelDatesLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    static Object createLabelAndDate() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void formatDateAndLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    public static Object createLabelThenDate() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void deactivateJsHandlers() {
        if (jsHandlersActive) {
            jsHandlersActive = false;
            getJsHandlerManager().deactivate();
        }
    }

    public Object formatDatesAndLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public void createLabelsThenDates() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void finish() {
        // Marked finished first so scripts queued after this point are dropped, then every pending
        // callback and message on the web view's handler is removed, since a null token matches
        // all of them.
        finished = true;
        if (webLayout.getWebView() != null) {
            Handler webHandler = webLayout.getWebView().getHandler();
            if (webHandler != null)
                webHandler.removeCallbacksAndMessages(null);
        }
        // Finishing is skipped when the context is not an Activity or the activity is already
        // finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            getActivity().finish();
    }

    @Override
    public Activity getActivity() {
        if (hostContext instanceof Activity)
            return (Activity) hostContext;
        return null;
    }

    @Override
    public Context getContext() {
        return hostContext;
    }

    @Override
    public com.meituan.android.bus.external.web.jsbridge.JsBridgeDispatcher getJsHandlerManager() {
        return jsHandlerManager;
    }

    @Override
    public JSONObject getResult() {
        return resultJson;
    }

    @Override
    public View getRootView() {
        return webLayout.getRootView();
    }

    @Override
    public String getUrl() {
        return webViewModel.getPageParams().getUrl();
    }

    @Override
    public BridgeWebView getWebView() {
        // Throws ClassCastException if the layout controller's web view is not a BridgeWebView.
        return (BridgeWebView) webLayout.getWebView();
    }

    @Override
    public WebViewModel getWebViewModel() {
        return webViewModel;
    }

    @Override
    public void goBack() {
        if (hasBackHistory())
            webLayout.getWebView().goBack();
        else
            finish();
    }

    Object formatDatesThenLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    @Override
    public void hideMask() {
        // Restores the title bar style saved before the mask was shown, hides the mask,
        // re-renders, and only then reloads the page.
        webViewModel.getTitleBarParams().setTitleBarStyle(webViewModel.getTitleBarParams().getOriginTitleBarStyle());
        webViewModel.getPageParams().setMaskViewShow(false);
        updateView();
        getWebView().reload();
    }

    @Override
    public boolean isActivated() {
        // True only when not hidden and the host activity is alive; with a non-Activity context,
        // getActivity passes null to that check.
        return !hiddenState && EnvUtils.isActivityAlive(getActivity());
    }

    public void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void loadJs(String js) {

        if (finished)
            return;
        if (getWebView() == null)
            return;
        try {
            // The result callback does nothing, so script return values are discarded.
            getWebView().evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } catch (Exception e) {
            // If evaluateJavascript throws an Exception, the same string is handed to loadUrl
            // instead.
            getWebView().loadUrl(js);
        }
    }

    @Override
    public void loadUrl(String url) {

        if (TextUtils.isEmpty(url))
            return;
        if (getWebView() == null)
            return;
        getWebView().loadUrl(url);
    }

    public void createMixedLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    Object createManyLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        for (int i = 0; i < 8; i++) {
            label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The URL is derived from the page parameters with the host context; with saved state it
        // is loaded only when restoring fails, so a successful restore keeps the restored pages.
        String url = webViewModel.getPageParams().wrapUrl(hostContext);
        if (savedInstanceState != null) {
            // Load the url only if the saved web view state could not be restored
            if (getWebView() != null && getWebView().restoreState(savedInstanceState) == null &&
                    !TextUtils.isEmpty(url)) {
                loadUrl(url);
            }
        } else if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dispatcher sees every result first; only request code 1225 is then turned into
        // resultJson.
        jsHandlerManager.dispatchActivityResult(requestCode, resultCode, data);
        if (requestCode == 1225) {
            if (data != null) {
                String resultData = data.getStringExtra("resultData");
                // Example: resultCode -1 with extra resultData "x" yields
                // {"resultCode":-1,"resultData":"x"}. If a put fails, error fields are added to
                // the same object, and any failure there is ignored.
                resultJson = new JSONObject();
                try {
                    resultJson.put("resultCode", resultCode);
                    resultJson.put("resultData", resultData);
                } catch (JSONException e2) {
                    try {
                        resultJson.put("errorCode", "-1");
                        resultJson.put("errorMsg", "internal error.");
                        resultJson.put("status", "fail");
                    } catch (JSONException e) {
                    }
                }
            } else {
                resultJson = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go through the layout's left title button handling rather than calling
        // goBack directly.
        webLayout.clickLeftButton();
    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        hostContext = context;
        // Page parameters come from the bundle before any view exists, and the default bridge
        // handler is installed here, so onCreate must precede the other lifecycle calls.
        webViewModel.updateWebParam(bundle);
        getJsHandlerManager().setDefaultHandler(new com.meituan.android.bus.external.web.jsbridge.DefaultBridgeHandler(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container) {
        View view = webLayout.inflateLayout();
        // onViewCreated is invoked here so initLayout always runs right after inflation.
        onViewCreated(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Setting finished before tearing down the web view makes later loadJs calls return early.
        finished = true;
        if (webLayout != null)
            webLayout.destroyWebView();
        if (jsHandlerManager != null)
            jsHandlerManager.reset();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding only deactivates handlers and leaves the web view running; showing again resumes
        // the web view and reactivates handlers.
        hiddenState = hidden;
        if (hidden)
            deactivateJsHandlers();
        else {
            getWebView().onResume();
            activateJsHandlers();
        }
    }

    @Override
    public void onPause() {
        // While hidden, pausing is skipped, since onHiddenChanged already handled the handlers.
        if (getWebView() == null || hiddenState)
            return;
        // Leaving for an activity started from this host: handlers go off, and stopped is set so
        // the matching onStop does nothing.
        if (launchedExternal) {
            deactivateJsHandlers();
            launchedExternal = false;
            stopped = true;
        }
        getWebView().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        jsHandlerManager.dispatchPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // The window style is applied before the early return, so it happens even while hidden or
        // without a web view.
        if (getWebViewModel().getPageParams().notTranslucent()) {
            WindowUtils.applyStyle(getActivity(), true);
        }
        stopped = false;
        if (getWebView() == null || hiddenState) {
            return;
        }
        getWebView().onResume();
        // The background path in onStop never deactivated handlers, so returning here after
        // publishing "foreground" leaves them active without another activation.
        if (publishOnResume) {
            publish("foreground");
            publishOnResume = false;
            return;
        }
        activateJsHandlers();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getWebView() != null)
            getWebView().saveState(outState);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        if (stopped)
            return;
        stopped = true;
        // Remember the background state so that onResume can publish the return to foreground
        publishOnResume = EnvUtils.isBackground(getContext());
        if (publishOnResume) {
            publish("background");
        } else {
            deactivateJsHandlers();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        webLayout.initLayout();
    }

    @Override
    public void post(Runnable action) {
        // Posts onto the web view's message queue; requires the web view to exist.
        getWebView().post(action);
    }

    @Override
    public void publish(String eventMsg) {
        // A string event is passed to the dispatcher's sendAction, while the JSONObject overload
        // below goes through handleActionMessage.
        getJsHandlerManager().sendAction(eventMsg);
    }

    @Override
    public void publish(JSONObject eventMsg) {
        getJsHandlerManager().handleActionMessage(eventMsg);
    }

    @Override
    public void resetHost() {
        // Does nothing before onCreate has supplied a context; otherwise it restores the original
        // view model and clears the dispatcher's handlers.
        if (getContext() == null)
            return;
        webViewModel.recoverOriginWebViewModel();
        getJsHandlerManager().reset();
    }

    @Override
    public void setBackgroundColor(int color) {
        getWebViewModel().getPageParams().setBackgroundColor(color);
        updateView();
    }

    @Override
    public void setUrl(String url) {
        getWebViewModel().getPageParams().setUrl(url);
    }

    @Override
    public void showMask() {
        // One of two error texts is chosen by network availability, the progress bar is hidden,
        // and the title bar style is switched only when the page asked for no title bar on error;
        // updateView then renders it.
        webViewModel.getPageParams().setMaskViewShow(true);
        if (EnvUtils.isNetworkUnavailable(getContext())) {
            webViewModel.getPageParams().setErrorText("网络连接失败 点击重新加载");
        } else {
            webViewModel.getPageParams().setErrorText("服务暂时不可用，请稍后再试...");
        }
        webViewModel.getTitleBarParams().setShowProgressBar(false);
        if (webViewModel.getTitleBarParams().isOnErrorNoTitleBar()) {
            webViewModel.getTitleBarParams().setTitleBarStyle("notitleprogress");
        }
        updateView();
    }

    @Override
    public void startActivity(Intent intent) {
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (!(getContext() instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }

        // Set after either branch, so the next onPause treats the host as left for another screen.
        launchedExternal = true;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Without an Activity the request is dropped and launchedExternal stays unchanged, because
        // results can only come back to an Activity.
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
            launchedExternal = true;
        }
    }

    @Override
    public void subscribe(String action, BaseHandler handler) {
        getJsHandlerManager().addActionHandler(action, handler);
    }

    public void formatMixedDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void unsubscribe(String action) {
        getJsHandlerManager().removeActionHandler(action);
    }

    @Override
    public void updateTitleBtn() {
        webLayout.initTitleBar();
    }

    @Override
    public void updateTitleProgress() {
        webLayout.updateProgress();
    }

    @Override
    public void updateView() {
        webLayout.renderLayout();
    }

    /**
     * Holds the activity weakly so it can be collected; a result whose code is "404" shows a toast
     * and finishes the activity, and any other code is ignored.
     */
    private static class ErrorListener implements WebLoadCallback {
        private WeakReference<Activity> activityRef;

        ErrorListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onResult(JSONObject errorInfo) {
            // Both the reference and its target are checked, since the activity may already have
            // been collected.
            if (activityRef != null && activityRef.get() != null &&
                    "404".equals(errorInfo.optString("code"))) {
                ToastUtils.showToast(activityRef.get(), "网页内部加载出错，请稍后重试...");
                activityRef.get().finish();
            }
        }
    }
}
