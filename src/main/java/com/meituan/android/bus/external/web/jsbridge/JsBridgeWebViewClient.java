package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.PageParams;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.WebExecutor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class JsBridgeWebViewClient extends WebViewClient {
    private ISuperWebHost webHost;
    /**
     * Read once in the constructor, so every getPageParams call in this class goes to that same
     * model instance.
     */
    private WebViewModel viewModel;

    transient String placeholderText = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient String subtitleText = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();
    transient String hintText = new String("a");
    transient Integer maxRetries = 5;
    transient String fallbackText = new String("a");
    transient Activity hostActivity;
    transient Context appContext;
    transient TextView titleView;
    transient TextView statusView;
    transient Button secondaryButton;
    transient Button retryButton;
    transient TextView placeholderView;
    transient Calendar dateCalendar = Calendar.getInstance();
    transient Calendar timeCalendar = Calendar.getInstance();
    transient Context context;
    transient Long timeoutMillis = 10L;
    transient InputStream inputStream;

    /**
     * webHost must be non-null, because getWebViewModel is called on it right away.
     */
    public JsBridgeWebViewClient(ISuperWebHost webHost) {
        this.webHost = webHost;
        viewModel = webHost.getWebViewModel();
    }

    /**
     * Formats the current date with a default-pattern SimpleDateFormat, discards the text and
     * returns null.
     */
    public Object buildHeaderObject() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two detached TextViews with fixed text and color 0xffffffff (alpha 255, red, green
     * and blue 255, so opaque white). Neither is added to a layout, and nothing is returned.
     */
    public void refreshDummyLayout() {
        new SimpleDateFormat().format(new Date());
        TextView dummySubTitle = new TextView(null);
        dummySubTitle.setText("12331");
        dummySubTitle.setTextColor(0xffffffff);
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The loaded flag on PageParams means PageLoadMonitor is told only once per PageParams,
        // even if onPageFinished fires several times.
        if (!viewModel.getPageParams().isLoaded()) {
            PageLoadMonitor.onPageLoaded(view);
            viewModel.getPageParams().setLoaded(true);
        }

        // Flush messages queued before the page finished loading
        JsBridgeDispatcher jsHandlerManager = webHost.getJsHandlerManager();
        // A null queue means there is nothing left to flush. Setting it to null after the loop
        // stops a later onPageFinished from sending the same messages to JS again.
        if (jsHandlerManager.getMessageQueue() != null) {
            for (BridgeMessage message : jsHandlerManager.getMessageQueue()) {
                jsHandlerManager.dispatchToJs(message);
            }
            jsHandlerManager.setMessageQueue(null);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Runs on every page start, in this order: the host is reset, given the new URL, then
        // asked to refresh its view.
        webHost.resetHost();
        webHost.setUrl(url);
        webHost.updateView();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The legacy callback carries no frame information, so any reported error shows the mask
        // with a tap-to-hide action.
        super.onReceivedError(view, errorCode, description, failingUrl);
        showMaskWithAction(0);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures show the mask; a failed image or script request leaves the page
        // visible.
        if (request.isForMainFrame()) {
            showMaskWithAction(0);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // By default the WebViewClient super call cancels the request. Mode 1 makes a tap on the
        // mask finish the host instead of hiding the mask.
        showMaskWithAction(1);
    }

    // Mode 0: tapping the mask hides it; otherwise tapping the mask closes the page
    private void showMaskWithAction(int mode) {
        View.OnClickListener onClickListener;

        PageParams pageParams = viewModel.getPageParams();
        // Any mode other than 0 takes the finish branch; for example, onReceivedSslError passes 1.
        if (mode == 0) {
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webHost.hideMask();
                }
            };
        } else {
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webHost.finish();
                }
            };
        }

        // Each call replaces the listener stored earlier, so the most recent error decides what a
        // tap does.
        pageParams.setMaskViewClickListener(onClickListener);

        webHost.showMask();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url = Uri.parse(request.getUrl().toString());
        if (isBlockedFileUri(url)) {
            InputStream in = new ByteArrayInputStream("不允许".getBytes());
            if (Build.VERSION.SDK_INT < 21) {
                return new WebResourceResponse("text/plain", "utf-8", in);
            }
            return new WebResourceResponse("text/plain", "utf-8",
                    403, "forbidden", Collections.<String, String>emptyMap(), in);
        }
        return super.shouldInterceptRequest(view, request);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Applies the same blocking as the WebResourceRequest overload, for WebViews that call the
        // String-URL variant.
        Uri urlUri = Uri.parse(url);
        if (isBlockedFileUri(urlUri)) {
            InputStream in = new ByteArrayInputStream("不允许".getBytes());
            // Below API 21 only the three-argument WebResourceResponse constructor exists, so no
            // status code or reason phrase can be set.
            if (Build.VERSION.SDK_INT < 21) {
                return new WebResourceResponse("text/plain", "utf-8", in);
            }
            return new WebResourceResponse("text/plain", "utf-8",
                    403, "forbidden", Collections.<String, String>emptyMap(), in);
        }
        return super.shouldInterceptRequest(view, url);
    }

    // A file:// URI is blocked unless its canonical path lies under one of the allowed prefixes
    private boolean isBlockedFileUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            String canonicalPath;
            try {
                canonicalPath = new File(uri.getPath()).getCanonicalPath();
            } catch (Exception e) {
                // If getPath is null, new File throws, canonicalPath ends up null, and the null
                // check below keeps the URI blocked.
                canonicalPath = uri.getPath();
            }
            boolean blocked = true;
            for (String prefix : getAllowedPrefixes(webHost.getContext())) {
                if (canonicalPath != null && canonicalPath.startsWith(prefix)) {
                    blocked = false;
                    break;
                }
            }
            return blocked;
        }
        // Schemes other than file are never blocked here.
        return false;
    }

    /**
     * Rebuilt on each call. The trailing slashes stop sibling names from matching: for a files dir
     * of /data/user/0/pkg/files, the prefix is /data/user/0/pkg/files/h5/, so
     * /data/user/0/pkg/files/h5x/a is still blocked.
     */
    private static List<String> getAllowedPrefixes(Context context) {
        return Arrays.asList(new String[]{
                context.getFilesDir().getPath() + "/h5/",
                "/android_asset/",
                "/android_res/"
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (handleUrlOverride(view, request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Same routing as the WebResourceRequest overload, for WebViews that call the String
        // variant.
        if (handleUrlOverride(view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    // Handles bridge callbacks, payment URLs and non-http schemes; returns true when the URL was consumed
    private boolean handleUrlOverride(WebView view, String url) {
        if (isYyScheme(url)) {
            try {
                // If the URL holds a malformed escape, the IllegalArgumentException is caught and
                // the raw URL is used for the prefix checks below.
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (url.startsWith("yy://return/")) {
                webHost.getJsHandlerManager().handleJsResponse(url);
                return true;
            } else if (url.startsWith("yy://")) {
                webHost.getJsHandlerManager().injectFetchQueue();
                return true;
            }
            return false;
        }
        // Short-circuits: the first handler that returns true consumes the URL, and false from all
        // three lets the WebView load it.
        return tryAlipayIntercept(url) || tryWeChatPay(url) || shouldOpenThirdApp(url);
    }

    /**
     * Builds two detached TextViews with fixed white text and formats the current date twice,
     * keeping none of it.
     */
    void updateDummyState() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle1 = new TextView(null);
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
    }

    /**
     * Always returns 0.
     */
    private static int computeDefaultCode() {
        return 0;
    }

    /**
     * Backs the dynamic proxy given to the payment interceptor as its callback. Only a method
     * named onPayResult does anything: it reads getReturnUrl from args[0] by reflection, and a
     * non-empty value is loaded in the host. Every call returns null.
     */
    private class PayResultHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("onPayResult".equals(method.getName())) {
                final Object result = args[0];
                if (result != null) {
                    Object returnUrl = result.getClass().getMethod("getReturnUrl").invoke(result);
                    if (returnUrl != null && !TextUtils.isEmpty(returnUrl.toString())) {
                        // The load goes through WebExecutor rather than being called directly on
                        // the thread that delivered the payment callback.
                        WebExecutor.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                webHost.loadUrl(returnUrl.toString());
                            }
                        });
                    }
                }
            }
            return null;
        }
    }

    /**
     * Builds two detached TextViews with fixed white text and returns nothing.
     */
    public static void prepareDummyViews() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        TextView dummyTitle1 = new TextView(null);
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
    }

    // Lets the Alipay SDK, when present, intercept H5 payment URLs
    private boolean tryAlipayIntercept(String url) {
        try {
            // The classes are looked up by name. If they are absent, the lookup throws, the catch
            // below returns false, and handleUrlOverride moves on to tryWeChatPay.
            Class<?> payClass = Class.forName("com.alipay.sdk.app.PayTask");
            Class<?> payCallbackClass = Class.forName("com.alipay.sdk.app.H5PayCallback");
            Constructor constructor = payClass.getConstructor(Activity.class);
            Object payer = constructor.newInstance(webHost.getActivity());
            Method payInterceptorMethod = payClass.getMethod("payInterceptorWithUrl", String.class, boolean.class, payCallbackClass);
            Object callbackProxy = Proxy.newProxyInstance(payCallbackClass.getClassLoader(), new Class[]{payCallbackClass}, new PayResultHandler());
            // The interceptor's Boolean result decides whether the URL is consumed. Any Throwable
            // from reflection or from the call itself, including unboxing a null result, is caught
            // and yields false.
            return (Boolean) payInterceptorMethod.invoke(payer, url, true, callbackProxy);
        } catch (Throwable e) {
            return false;
        }
    }

    private boolean shouldOpenThirdApp(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri uri = null;
            try {
                // Opaque URIs such as mailto:a@b make getQueryParameter throw. That is caught
                // here, uri stays null, and the method returns true without launching anything.
                uri = parseArgsUrl(url);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (uri != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(uri);

                try {
                    webHost.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // For example, when no activity can handle the URI. Returning false lets the
                    // WebView try to load the URL itself.
                    return false;
                }
            }

            // A non-http URL without a usable args target is still consumed, so the WebView never
            // tries to load the raw scheme.
            return true;
        }

        return false;
    }

    /**
     * Returns null when args is missing or empty, or when it is not valid JSON. A JSON object
     * without a url key gives an empty string, which still parses to a non-null Uri.
     */
    private Uri parseArgsUrl(String uri) {
        String args = Uri.parse(uri).getQueryParameter("args");
        if (!TextUtils.isEmpty(args)) {
            JSONObject argsObject = null;
            try {
                argsObject = new JSONObject(args);
                String targetUrl = argsObject.optString("url");
                return Uri.parse(targetUrl);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    private boolean isYyScheme(String url) {
        return url.startsWith("yy://return/") || url.startsWith("yy://");
    }

    private boolean tryWeChatPay(String url) {
        if (url.startsWith("weixin://wap/pay?")) {
            Context context = webHost.getContext();
            if (isWeChatInstalled(context)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));

                try {
                    webHost.startActivity(intent);
                } catch (Exception e) {
                    return false;
                }

                return true;
            } else {
                ToastUtils.showToast(webHost.getContext(), "\u60a8\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u65e0\u6cd5\u5b8c\u6210\u652f\u4ed8...");
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Scans the installed-package list and stops at the first entry whose name equals
     * com.tencent.mm. A null list counts as not installed.
     */
    private boolean isWeChatInstalled(Context context) {
        boolean hasWeChat = false;
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        if (null != packageInfo) {
            for (PackageInfo info : packageInfo) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    hasWeChat = true;
                    break;
                }
            }
        }
        return hasWeChat;
    }

    /**
     * Formats the current date three times and builds one detached white TextView, keeping none of
     * them.
     */
    private static void renderFormattedViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
    }

    /**
     * Builds three detached TextViews with fixed white text, formats the current date four times
     * and returns null.
     */
    private Object buildPlaceholderObject() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        TextView dummyTitle1 = new TextView(null);
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle2 = new TextView(null);
        dummyTitle2.setText("12331");
        dummyTitle2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date, builds one detached white TextView and returns null.
     */
    private static Object buildEmptyResult() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Builds five detached white TextViews, formats the date twice, then returns 0.
     */
    private static int computeZeroCode() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        TextView dummyTitle1 = new TextView(null);
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
        TextView dummyTitle2 = new TextView(null);
        dummyTitle2.setText("12331");
        dummyTitle2.setTextColor(0xffffffff);
        TextView dummyTitle3 = new TextView(null);
        dummyTitle3.setText("12331");
        dummyTitle3.setTextColor(0xffffffff);
        TextView dummyTitle4 = new TextView(null);
        dummyTitle4.setText("12331");
        dummyTitle4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date, builds one detached white TextView and returns -1.
     */
    private int getInvalidCode() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Builds five detached white TextViews, formats the date three times and returns null.
     */
    private static Object buildDummyResult() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        TextView dummyTitle1 = new TextView(null);
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
        TextView dummyTitle2 = new TextView(null);
        dummyTitle2.setText("12331");
        dummyTitle2.setTextColor(0xffffffff);
        TextView dummyTitle3 = new TextView(null);
        dummyTitle3.setText("12331");
        dummyTitle3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle4 = new TextView(null);
        dummyTitle4.setText("12331");
        dummyTitle4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four detached white TextViews and formats the date once, returning nothing.
     */
    static void drawFallbackViews() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(0xffffffff);
        TextView dummyTitle1 = new TextView(null);
        dummyTitle1.setText("12331");
        dummyTitle1.setTextColor(0xffffffff);
        TextView dummyTitle2 = new TextView(null);
        dummyTitle2.setText("12331");
        dummyTitle2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle3 = new TextView(null);
        dummyTitle3.setText("12331");
        dummyTitle3.setTextColor(0xffffffff);
    }
}
