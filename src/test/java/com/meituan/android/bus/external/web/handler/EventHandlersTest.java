/*
 * Robolectric test of the page-level event bus. A subscribe call keeps its callback open, and a
 * publish that arrives through the bridge's fetch-queue message is delivered to that subscriber.
 * Both methods reject a missing action.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventHandlersTest {

    @Test
    public void publishedEventReachesTheSubscriber() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        assertEquals("empty action", page.call("subscribe", new JSONObject()).getString("message"));

        // Subscribing gives no immediate reply; its callback id is kept so the deliveries can be
        // read.
        assertNull(page.call("subscribe", new JSONObject().put("action", "refresh")));
        String subscriber = page.lastCallbackId();
        JSONObject event = new JSONObject().put("action", "refresh").put("line", 5);
        // The publish is injected as the page's queued-message payload, a JSON array of handler
        // name and data, in the form the bridge fetches it.
        page.send("yy://return/_fetchQueue/" + new JSONArray()
                .put(new JSONObject().put("handlerName", "publish").put("data", event)));

        JSONObject got = page.reply(subscriber);
        // Setting retain to true keeps the subscription callback alive for further events.
        assertTrue(got.getBoolean("retain"));
        assertEquals(5, got.getJSONObject("data").getInt("line"));
        assertEquals("empty action", page.call("publish", new JSONObject()).getString("message"));
    }
}
