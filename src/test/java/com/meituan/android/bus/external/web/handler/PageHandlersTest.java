/*
 * Robolectric tests for the bridge methods that open, route, load and close pages and pass results
 * between them. The first test plays both sides: it reads the intent the opener started for a
 * result and builds the opened page from that intent. The opened page then sets its result and
 * closes, and the test hands that result back to the opener's shadow so getResult can report it.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PageHandlersTest {

    @Test
    public void openedPageGivesItsResultBackToTheOpener() throws Exception {
        WebPage opener = WebPage.open("https://bus.example/list").loaded();
        // openPage without url is refused with a message; openWebview with an https url starts the
        // web activity for a result, with url and notitlebar as extras.
        assertEquals("empty url", opener.call("openPage", new JSONObject()).getString("message"));

        JSONObject reply = opener.call("openWebview", new JSONObject()
                .put("url", "https://bus.example/detail").put("notitlebar", "1"));
        assertEquals("success", reply.getString("status"));
        ShadowActivity.IntentForResult started = shadowOf(opener.activity).getNextStartedActivityForResult();
        assertEquals(WebActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("https://bus.example/detail", started.intent.getStringExtra("url"));
        assertEquals("1", started.intent.getStringExtra("notitlebar"));

        WebPage opened = WebPage.open(started.intent).loaded();
        // without arguments the result code defaults to OK
        opened.call("setResult", null);
        ShadowActivity result = shadowOf(opened.activity);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // Passing resultData keeps RESULT_OK and attaches the data, which getResult later returns
        // as a JSON string.
        opened.call("setResult", new JSONObject().put("resultData", new JSONObject().put("line", 5)));
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        opened.call("closePage", null);
        // Robolectric does not deliver activity results by itself, so the opened page's result
        // code and intent are passed to the opener here.
        shadowOf(opener.activity).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());

        JSONObject got = opener.call("getResult", null).getJSONObject("data");
        assertEquals(Activity.RESULT_OK, got.getInt("resultCode"));
        assertEquals(5, new JSONObject(got.getString("resultData")).getInt("line"));
    }

    @Test
    public void otherUrlsAreRoutedAndJumpLoadsInPlace() throws Exception {
        WebPage page = WebPage.open("https://bus.example/list").loaded();
        // A url with the bus scheme is started as an ACTION_VIEW intent that carries the url as
        // its data.
        page.call("openPage", new JSONObject().put("url", "bus://line?id=5"));
        Intent routed = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, routed.getAction());
        assertEquals("bus://line?id=5", routed.getDataString());

        // jumpPage loads the url in the same web view and does not start an activity.
        assertEquals("success", page.call("jumpPage", new JSONObject().put("url", "https://bus.example/b")).getString("status"));
        assertEquals("https://bus.example/b", page.shadow().getLastLoadedUrl());
    }
}
