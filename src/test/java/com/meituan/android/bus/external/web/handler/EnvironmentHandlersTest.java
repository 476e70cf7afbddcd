/*
 * Robolectric tests for the bridge methods that report app, device, city, installed-package,
 * network and permission facts to a page. Each answer is read from the data object of the
 * immediate reply through the data helper, while argument errors are checked on the reply's
 * message. Network answers are steered by replacing the active network info and the Wi-Fi
 * connection info on the application context's shadow services before each call.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.preview.BusConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentHandlersTest {

    /**
     * Unwraps the data object of an immediate reply; a reply without data makes getJSONObject
     * throw, which fails the test.
     */
    private static JSONObject data(WebPage page, String name, JSONObject args) throws Exception {
        return page.call(name, args).getJSONObject("data");
    }

    @Test
    public void pageReadsTheAppAndDevice() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        // The city is set after the page has loaded, so the getCity assertions show it reads the
        // config at call time.
        BusConfig.setConfig(164, "通化", "tonghua", 1);

        assertEquals("2.0.0", data(page, "getVersion", null).getString("version"));
        JSONObject device = data(page, "getDeviceInfo", null);
        assertEquals(Build.MODEL, device.getString("model"));
        assertFalse(device.getString("deviceId").isEmpty());
        JSONObject city = data(page, "getCity", null);
        assertEquals(164, city.getInt("cityId"));
        assertEquals("通化", city.getString("cityName"));

        // The test app's own package name is certain to be installed, which gives the true case; a
        // made-up name gives the false case.
        assertTrue(data(page, "isInstalledApp", new JSONObject().put("packageName", page.activity.getPackageName()))
                .getBoolean("installed"));
        assertFalse(data(page, "isInstalledApp", new JSONObject().put("packageName", "no.such.app"))
                .getBoolean("installed"));
        assertEquals("empty packageName", page.call("isInstalledApp", new JSONObject()).getString("message"));

        Context app = page.activity.getApplicationContext();
        // A Wi-Fi network that is disconnected must count as no network and make getWifiInfo fail,
        // even though its type is Wi-Fi.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        assertEquals("none", data(page, "getNetworkType", null).getString("networkType"));
        assertEquals("wifi not connected", page.call("getWifiInfo", null).getString("message"));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // The SSID is stored with the surrounding quotes Android puts on Wi-Fi names, and the page
        // is expected to receive it without them.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Bus-WiFi\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        assertEquals("wifi", data(page, "getNetworkType", null).getString("networkType"));
        assertEquals("Bus-WiFi", data(page, "getWifiInfo", null).getString("ssid"));
    }

    @Test
    public void permissionRequestAnswersWithTheUsersChoice() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        assertEquals("empty permissions", page.call("requestPermission", new JSONObject()).getString("message"));

        // Because the permission is granted up front, requestPermission answers in its immediate
        // reply with granted true.
        shadowOf(page.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JSONObject granted = data(page, "requestPermission", new JSONObject()
                .put("permissions", new JSONArray().put(Manifest.permission.CAMERA)));
        assertTrue(granted.getBoolean("granted"));
    }
}
