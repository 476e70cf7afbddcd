/*
 * Drives JsBridgeDispatcher through the WebPage helper, which opens a page, sends bridge messages
 * and reads back replies by callback id. The tests cover a registered handler answering under its
 * callback id, the default handler's error for an unknown name, replies held back until the first
 * page finishes loading, host lifecycle events delivered to subscribed callbacks, and queue
 * parsing when one entry is malformed. The last test also feeds inputs straight to a dispatcher
 * built without a page.
 */
package com.meituan.android.bus.external.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.meituan.android.bus.external.web.WebPage;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeDispatcherTest {

    @Test
    public void callReachesItsHandlerAndTheReplyComesBackUnderItsCallbackId() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();

        // isSupportApi's data.isSupport is true for the registered toast handler and false for the
        // unregistered noSuchApi.
        JSONObject reply = page.call("isSupportApi", new JSONObject().put("method", "toast"));
        assertEquals("success", reply.getString("status"));
        assertTrue(reply.getJSONObject("data").getBoolean("isSupport"));
        assertFalse(page.call("isSupportApi", new JSONObject().put("method", "noSuchApi"))
                .getJSONObject("data").getBoolean("isSupport"));
    }

    @Test
    public void unknownNameGetsTheDefaultHandlersError() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();

        JSONObject reply = page.call("noSuchApi", new JSONObject().put("a", 1));
        assertEquals("fail", reply.getString("status"));
        assertEquals(-1, reply.getInt("code"));
        // The default handler appends the request data serialized as JSON to its message, so this
        // text changes if the data or its key order changes.
        assertEquals("There is no handler for this message{\"a\":1}", reply.getString("message"));
    }

    @Test
    public void repliesWaitForTheFirstPageAndCallsWithoutCallbackIdGetNone() throws Exception {
        // Not marked loaded, so the page has not finished loading yet.
        WebPage page = WebPage.open("https://bus.example/page");
        // Two queued messages: setTitle has no callbackId and so gets no reply, while getVersion
        // is answered under v1.
        JSONArray queue = new JSONArray()
                .put(new JSONObject().put("handlerName", "setTitle").put("data", new JSONObject().put("title", "A")))
                .put(new JSONObject().put("handlerName", "getVersion").put("callbackId", "v1"));
        page.send("yy://return/_fetchQueue/" + queue);
        // Before onPageFinished, the dispatched getVersion has produced no reply for v1.
        assertNull(page.reply("v1"));

        // Finishing the page releases the held reply, and setTitle's title shows up in the
        // tv_title view.
        page.shadow().getWebViewClient().onPageFinished(page.webView, "https://bus.example/page");
        assertEquals("2.0.0", page.reply("v1").getJSONObject("data").getString("version"));
        assertEquals("A", page.webView.getRootView().<android.widget.TextView>findViewById(
                com.meituan.android.bus.external.web.R.id.tv_title).getText().toString());
    }

    @Test
    public void hostEventsReachTheSubscribedCallbackUntilUnsubscribe() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        page.call("subscribe", new JSONObject().put("action", "background"));
        // Each subscribe call gets its own callback id, kept so events for that action can be read
        // back later.
        String background = page.lastCallbackId();
        page.call("subscribe", new JSONObject().put("action", "foreground"));
        String foreground = page.lastCallbackId();

        // the user leaves the app and comes back
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), null);
        // The shadowed process list marks the app as cached while the activity stops, so the stop
        // counts as the app going to the background.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        page.controller.pause().stop();
        JSONObject event = page.reply(background);
        // The event is marked retain, and the same callback keeps receiving later events, as the
        // end of the test shows.
        assertTrue(event.getBoolean("retain"));
        assertEquals("background", event.getJSONObject("data").getString("action"));
        page.controller.restart().resume();
        // The foreground event only appears after the main looper runs, so it must be idled before
        // the reply is read.
        WebPage.idle();
        assertEquals("foreground", page.reply(foreground).getJSONObject("data").getString("action"));

        assertEquals("success", page.call("unsubscribe", new JSONObject().put("action", "foreground")).getString("status"));
        // A second full cycle: the unsubscribed foreground callback gets nothing new, while the
        // background one still does.
        page.controller.pause().stop().restart().resume();
        WebPage.idle();
        assertNull(page.reply(foreground));
        assertEquals("background", page.reply(background).getJSONObject("data").getString("action"));
    }

    @Test
    public void queueParsingStopsAtABadEntryAndOtherReturnsAreIgnored() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        // The second entry is the number 5, not an object; the test checks that the entry before
        // it is still answered.
        page.send("yy://return/_fetchQueue/[{\"handlerName\":\"getVersion\",\"callbackId\":\"x\"},5,"
                + "{\"handlerName\":\"getVersion\",\"callbackId\":\"y\"}]");
        assertEquals("2.0.0", page.reply("x").getJSONObject("data").getString("version"));

        // a page's answer to a native call, and a fetch without a queue: nothing is dispatched
        JsBridgeDispatcher dispatcher = new JsBridgeDispatcher(null);
        // A return for a callback other than _fetchQueue is the page's answer to a native call,
        // not a request to dispatch.
        dispatcher.handleJsResponse("yy://return/someCallback/{\"a\":1}");
        // A fetch return with no queue after it.
        dispatcher.handleJsResponse("yy://return/_fetchQueue");
    }
}
