package com.meituan.android.bus.external.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.meituan.android.bus.external.web.WebPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeWebViewClientTest {

    @Test
    public void urlOverrideRules() {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        WebViewClient client = page.shadow().getWebViewClient();

        // web pages load in the view
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://bus.example/next"));
        // the bridge's signal is taken and answered with a fetch
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "yy://__QUEUE_MESSAGE__/"));
        assertTrue(page.shadow().getLastEvaluatedJavascript().contains("_fetchQueue()"));
        // WeChat pay without WeChat: taken, and the user is told
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "weixin://wap/pay?prepayid=1"));
        assertEquals("您未安装微信，无法完成支付...", ShadowToast.getTextOfLatestToast());
        // another app's url given in args is opened
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "bus://open?args=%7B%22url%22%3A%22tel%3A10086%22%7D"));
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:10086", started.getDataString());
        // a scheme url without one is taken and nothing starts
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:10086"));
        assertNull(shadowOf(page.activity).getNextStartedActivity());
    }
}
