/*
 * Robolectric test of the page key-value storage methods and their aliases store, retrieve and
 * remove, with values read back through getStorage.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageHandlersTest {

    /**
     * A key that is absent reads as JSONObject.NULL under value, not as an error.
     */
    private static Object read(WebPage page, String key) throws Exception {
        return page.call("getStorage", new JSONObject().put("key", key)).getJSONObject("data").get("value");
    }

    @Test
    public void pagesStoreReadAndClearValues() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        // setStorage needs a key; a value on its own is refused.
        assertEquals("empty key", page.call("setStorage", new JSONObject().put("value", "x")).getString("message"));

        page.call("setStorage", new JSONObject().put("key", "home").put("value", "通化站"));
        page.call("store", new JSONObject().put("key", "work").put("value", "客运站"));
        assertEquals("通化站", read(page, "home"));
        assertEquals("客运站", page.call("retrieve", new JSONObject().put("key", "work")).getJSONObject("data").get("value"));

        // Removing one key leaves the others in place; clearStorage then drops all that remain.
        page.call("remove", new JSONObject().put("key", "home"));
        assertEquals(JSONObject.NULL, read(page, "home"));
        assertEquals("客运站", read(page, "work"));

        page.call("clearStorage", null);
        assertTrue(read(page, "work") == JSONObject.NULL);
    }
}
