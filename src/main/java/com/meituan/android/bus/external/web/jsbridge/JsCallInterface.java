package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class JsCallInterface {

    /**
     * Transient and never assigned here, like the other view, activity and stream fields; the
     * String fields hold separate "a" copies and the Calendars are fixed at construction.
     */
    transient TextView firstTextView;

    transient Activity activity;

    transient Button firstButton;

    transient InputStream inputStream;

    transient Button secondButton;

    transient Button thirdButton;

    transient Button fourthButton;

    transient TextView secondTextView;

    transient String firstText = new String("a");

    transient Calendar firstCalendar = Calendar.getInstance();

    transient String secondText = new String("a");

    transient Calendar secondCalendar = Calendar.getInstance();

    transient Calendar thirdCalendar = Calendar.getInstance();

    transient String thirdText = new String("a");

    private ISuperWebHost host;

    /**
     * 创建接口类
     *
     * @param host Web容器Host对象
     */
    public JsCallInterface(@NonNull ISuperWebHost host) {
        this.host = host;
    }

    /**
     * Builds three labels and always returns 0.
     */
    static int createDefaultLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        return 0;
    }

    /**
     * Six formatted timestamps and four labels; always returns null.
     */
    public static Object formatDatesAndLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time twice without keeping either string.
     */
    public static void formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * 供H5调用的JS代理方法
     *
     * @param hyBridgeProtocol H5传过来的jsbridge协议字符串
     */
    @JavascriptInterface
    public void call(final String hyBridgeProtocol) {
        // Methods marked @JavascriptInterface run on a WebView background thread rather than the
        // UI thread. Posting to the WebView moves decoding and dispatch onto the thread that owns
        // it, and it also means call returns to JavaScript before any handling takes place.
        this.host.getWebView().post(new Runnable() {
            @Override
            public void run() {
                String protocolUrl = null;
                try {
                    protocolUrl = URLDecoder.decode(hyBridgeProtocol, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported, so this branch is not reached in practice; it is
                    // required only because the exception is checked.
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // Input that failed to decode is dropped with no reply to the page.
                if (protocolUrl == null || host == null) {
                    return;
                }
                JsBridgeDispatcher manager = host.getJsHandlerManager();
                if (protocolUrl.startsWith("yy://return/")) {
                    manager.handleJsResponse(protocolUrl);
                } else if (protocolUrl.startsWith("yy://")) {
                    manager.injectFetchQueue();
                }
            }
        });
    }

    /**
     * Always returns null.
     */
    Object emptyResult() {
        return null;
    }

    /**
     * Formats the current time twice, keeps neither string, and returns null.
     */
    Object formatDatesQuietly() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three labels and seven formatted timestamps; always returns null.
     */
    public Object buildLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One label and one formatted timestamp, with no result.
     */
    void prepareLabel() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three labels and two formatted timestamps; always returns null.
     */
    Object prepareLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(-1);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(-1);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
