/*
 * Routes a WebView's JavaScript alert and confirm dialogs and its geolocation requests into
 * AlertDialogs built on the host activity, and copies load progress and page title into the host's
 * WebViewModel. Every dialog path first checks that the host is activated and has a non-null
 * activity; the JS paths then cancel the pending result so page script is released, while the
 * geolocation path simply returns. The WebViewModel is fetched once in the constructor and reused
 * by onProgressChanged and onReceivedTitle. The first title received while the page is not marked
 * loaded triggers PageLoadMonitor.onPageLoaded.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SuperWebChromeClient extends WebChromeClient {

    /**
     * The host supplies activation state, the activity for dialogs and the updateView refresh; it
     * must be non-null because the constructor calls into it.
     */
    private ISuperWebHost superWebHost;
    /**
     * Cached from the host at construction, so a model the host swaps in later is not seen by this
     * client.
     */
    private WebViewModel webViewModel;

    public SuperWebChromeClient(ISuperWebHost superWebHost) {
        this.superWebHost = superWebHost;
        // getWebViewModel is called here, so the host must already hold its model; if it returns
        // null, the first progress or title callback throws NullPointerException.
        webViewModel=superWebHost.getWebViewModel();
    }

    /**
     * Leaves console output to the default WebChromeClient handling and returns its result.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * 询问弹框回调方法
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // When the host is inactive or has no activity, the method returns without invoking the
        // callback, so no permission decision is given for this origin.
        if(!superWebHost.isActivated()){
            return;
        }
        Activity activity = superWebHost.getActivity();
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提醒");
        // origin fills the %s in the prompt, so the user sees which site is asking for location.
        builder.setMessage(String.format("是否允许%s使用您当前的位置？", origin));
        builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Grants access; the third argument true asks WebView to retain the decision for
                // this origin, so it need not prompt again.
                callback.invoke(origin, true, true);
            }
        });
        builder.setNegativeButton("不允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Denies access and retains that denial for the origin in the same way.
                callback.invoke(origin, false, true);
            }
        });
        // Back or an outside tap closes the dialog without calling either listener, so the
        // callback is not invoked in that case.
        builder.setCancelable(true);
        // Any exception from show is swallowed, which also leaves the callback uninvoked.
        try {
            builder.show();
        }catch (Exception e){
            //ignore
        }
    }

    /**
     * H5请求弹窗显示方法
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
        // Returning true tells WebView that this client handles the alert, so every exit must call
        // confirm or cancel on result; an inactive host cancels at once so page script does not
        // stay blocked.
        if(!superWebHost.isActivated()){
            result.cancel();
            return true;
        }
        Activity activity = superWebHost.getActivity();
        if (activity == null) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // message is the text the page passed to alert().
        builder.setTitle("提示").setMessage(message)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }

                        });
        // Not cancelable, so the only way to close the dialog is the button, which guarantees that
        // confirm is called.
        builder.setCancelable(false);
        try {
            builder.show();
        }catch (Exception e){
            // If the dialog cannot be shown, cancelling releases the waiting script instead of
            // leaving the result pending.
            result.cancel();
        }
        return true;
    }

    /**
     * H5请求弹窗显示方法
     */
    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
        // Same gating as onJsAlert; cancelling here makes the page's confirm() return false.
        if(!superWebHost.isActivated()){
            result.cancel();
            return true;
        }
        Activity activity = superWebHost.getActivity();
        if (activity == null) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示").setMessage(message)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // confirm makes the page's confirm() call return true; the cancel
                                // below makes it return false.
                                result.confirm();
                            }
                        })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
        // Non-cancelable, so the result is always settled by one of the two buttons.
        builder.setCancelable(false);
        try {
            builder.show();
        }catch (Exception e){
            // A failed show resolves the result as cancel, so confirm() returns false in the page.
            result.cancel();
        }
        return true;
    }

    /**
     * Default handling runs first, then the 0 to 100 progress value is stored in the title bar
     * params; this method does not call updateView itself.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        webViewModel.getTitleBarParams().setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title is stored before updateView so the refresh already sees it.
        webViewModel.getTitleBarParams().setTitleText(title);
        superWebHost.updateView();
        // The loaded flag makes PageLoadMonitor.onPageLoaded run only once until the flag is
        // reset; later titles, such as one set by script, only update the text.
        if(!webViewModel.getPageParams().isLoaded()){
            PageLoadMonitor.onPageLoaded(view);
            webViewModel.getPageParams().setLoaded(true);
        }
    }

    /**
     * Transient fields created when the client is constructed; Calendar.getInstance captures the
     * construction time in the default time zone, and Java serialization skips all of them.
     */
    transient Calendar calendar=Calendar.getInstance();
    transient SimpleDateFormat dateFormat=new SimpleDateFormat();
    transient SimpleDateFormat timeFormat=new SimpleDateFormat();
    transient Button cancelButton;
    transient Button confirmButton;
    transient String hintText=new String("a");
    transient TextView statusText;
    transient String label=new String("a");
    transient Integer retryCount=5;
    transient String summary=new String("a");
    transient InputStream requestStream;
    transient SimpleDateFormat logFormat=new SimpleDateFormat();
    transient Context context;
    transient InputStream responseStream;
    transient Integer maxRetries=5;
    transient Calendar lastCalendar=Calendar.getInstance();
    /**
     * Static; formats three timestamps and builds one TextView, returning no value.
     */
    static void refreshLayoutCache(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
    }
    /**
     * Builds five TextViews and four timestamps without reading or changing any field of the
     * client.
     */
    public void renderStatusViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String text4 = dateFormat4.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
    }
    /**
     * Builds a single TextView and returns.
     */
    void initStatusViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }
    /**
     * Two TextViews and two timestamps; no result is returned.
     */
    static void measureSampleViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }
    /**
     * Returns -1 after building eight TextViews and two timestamps; this instance method is
     * separate from BridgeHelper's static countDebugViews, which returns 0.
     */
    int countDebugViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Public static; alternates five TextViews with five timestamps and returns no value.
     */
    public static void showPreviewLayouts(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String text4 = dateFormat4.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String text5 = dateFormat5.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
    }
    /**
     * Instance method returning -1, whereas BridgeHelper.countSampleViews is static and returns 0;
     * this one builds four TextViews and two timestamps.
     */
    public int countSampleViews(){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds one TextView and returns 0.
     */
    static int countHintViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Three TextViews and seven timestamps, with no value returned.
     */
    static void updateStatusViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String text = dateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String text2 = dateFormat2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String text3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String text4 = dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        String text5 = dateFormat5.format(new Date());
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        String text6 = dateFormat6.format(new Date());
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        String text7 = dateFormat7.format(new Date());
    }

}
