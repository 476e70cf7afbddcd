/*
 * Tests WebActivity and WebFragment through WebPage, which builds the activity and reads
 * Robolectric's ShadowWebView. The first test follows one page: the wrapped URL is loaded, a title
 * fills the title bar, a main-frame error shows a mask that reloads on click while a failed
 * subresource does not, and back goes back in history until there is none, then closes. The other
 * two cover downloads and a WebFragment added as a tab with its own arguments. The ci and type
 * appended to each URL come from the web_info preferences the Application writes at start-up.
 */
package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Throws when root has no view with that id, so a missing view fails the test instead of
     * counting as hidden.
     */
    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void pageOpensWithTitleBarShowsErrorMaskAndGoesBackThenCloses() {
        WebPage page = WebPage.open("https://bus.example/page");
        View root = page.activity.findViewById(R.id.content);
        assertTrue(page.activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WebFragment);
        // The address given had no query, so it gains ?ci=164&type=bus_tonghua.
        assertEquals("https://bus.example/page?ci=164&type=bus_tonghua", page.shadow().getLastLoadedUrl());

        page.shadow().getWebChromeClient().onReceivedTitle(page.webView, "线路查询");
        assertEquals("线路查询", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shown(root, R.id.title_body));
        // With the title bar shown, lr_btn is visible and ll_btn hidden.
        assertTrue(shown(root, R.id.lr_btn));
        assertFalse(shown(root, R.id.ll_btn));

        // The four-argument onReceivedError reports a main-frame failure, and -2 is
        // WebViewClient.ERROR_HOST_LOOKUP; the mask then replaces the web view and carries a
        // non-empty message.
        page.shadow().getWebViewClient().onReceivedError(page.webView, -2, "failed", "https://bus.example/page");
        assertTrue(shown(root, R.id.mask));
        assertFalse(shown(root, R.id.webview));
        assertFalse(((TextView) root.findViewById(R.id.text1)).getText().toString().isEmpty());
        // Clicking the mask hides it and reloads exactly once.
        root.findViewById(R.id.mask).performClick();
        assertFalse(shown(root, R.id.mask));
        assertEquals(1, page.shadow().getReloadInvocations());
        // an image or script that fails to load leaves the page shown
        page.shadow().getWebViewClient().onReceivedError(page.webView, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("https://bus.example/logo.png");
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        }, null);
        assertFalse(shown(root, R.id.mask));

        page.shadow().setCanGoBack(true);
        // Back asks the web view first: while it can go back, goBack runs and the activity stays;
        // once it cannot, back finishes the activity.
        page.activity.onBackPressed();
        assertEquals(1, page.shadow().getGoBackInvocations());
        assertFalse(page.activity.isFinishing());
        page.shadow().setCanGoBack(false);
        page.activity.onBackPressed();
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void downloadsGoToTheDownloadManagerAndOtherAddressesAreRefused() {
        WebPage page = WebPage.open("https://bus.example/page");
        DownloadListener downloads = page.shadow().getDownloadListener();
        // The DownloadManager takes only http and https addresses, so the blob: one is refused
        // with a toast; the https file is enqueued and named after its last path segment, leaving
        // one request.
        downloads.onDownloadStart("blob:https://bus.example/1", "agent", null, "application/pdf", 3);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        downloads.onDownloadStart("https://bus.example/timetable.pdf", "agent", null, "application/pdf", 3);
        assertEquals("开始下载 timetable.pdf", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf((DownloadManager) page.activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void pageTabTakesTheTabArguments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("url", "https://bus.example/tab");
        args.putString("notitlebar", "1");
        // Null values check that flags given as null read as unset.
        args.putString("onErrorNoTitleBar", null);
        args.putString("titlebarstyle", null);
        args.putString("translucent", "1");
        Fragment tab = Fragment.instantiate(activity, WebFragment.class.getName(), args);
        // commitNow attaches the fragment at once; WebPage.idle then runs the main looper so the
        // load and layout it posted have happened.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebPage.idle();

        View root = tab.getView();
        BridgeWebView webView = root.findViewById(R.id.webview);
        assertEquals("https://bus.example/tab?ci=164&type=bus_tonghua", shadowOf(webView).getLastLoadedUrl());
        // notitlebar 1 hides the title bar, and the tab's URL is wrapped just as in WebActivity.
        assertFalse(shown(root, R.id.title_body));
        assertTrue(shown(root, R.id.webview));
    }
}
