/*
 * Registers AppInfoHandler under "getAppInfo", sets BusConfig with city 164 "通化" and channel
 * "tonghua", then calls the handler from a loaded WebPage. The call answers at once, and its data
 * must carry the app's name, version and channel along with the configured city id and name.
 */
package com.meituan.android.bus.util.web;

import static org.junit.Assert.assertEquals;

import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.preview.BusConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInfoHandlerTest {

    @Test
    public void pageGetsTheAppsNameVersionChannelAndCity() throws Exception {
        // as the app registers it when it starts
        JsBridgeManager.addJsHandler("getAppInfo", AppInfoHandler.class);
        // 164 comes back as cityId, "通化" as cityName and "tonghua" as channel, as the assertions
        // below check.
        BusConfig.setConfig(164, "通化", "tonghua", 1);
        WebPage page = WebPage.open("https://bus.example/page").loaded();

        // The answer is returned synchronously, and the fields sit under its "data" object.
        JSONObject info = page.call("getAppInfo", null).getJSONObject("data");
        assertEquals("Bus", info.getString("appName"));
        assertEquals("1.0.0", info.getString("version"));
        assertEquals("tonghua", info.getString("channel"));
        assertEquals(164, info.getInt("cityId"));
        assertEquals("通化", info.getString("cityName"));
    }
}
