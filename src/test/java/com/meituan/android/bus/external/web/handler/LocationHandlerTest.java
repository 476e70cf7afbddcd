/*
 * Each test gets a fresh location manager singleton on the shared application, with fine and
 * coarse location granted and the GPS provider enabled, then opens a page and issues location
 * calls through the bridge. Listener counts on the shadow GPS provider show which requests are
 * live. Calling flush runs the manager's own looper, so registrations, removals and fix delivery
 * are done before each check. Tear-down quits that looper and resets the singleton, so no task or
 * thread carries over into the next test.
 */
package com.meituan.android.bus.external.web.handler;

import static com.meituan.android.bus.external.web.location.BusLocationManagerTest.fix;
import static com.meituan.android.bus.external.web.location.BusLocationManagerTest.flush;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.BusLocationManagerTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The location JS API driven as a page drives it, on the shadow LocationManager as the device.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationHandlerTest {

    /**
     * Only the GPS provider is enabled, so the listener counts are read on it alone.
     */
    private static final String GPS = LocationManager.GPS_PROVIDER;

    private Application app;
    private ShadowLocationManager device;
    private BusLocationManager manager;
    private WebPage page;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(GPS, true);
        BusLocationManagerTest.resetManager();
        manager = BusLocationManager.getInstance(app);
        page = WebPage.open("https://bus.example/nearby").loaded();
    }

    @After
    public void tearDown() throws Exception {
        // Quitting the looper taken from the manager ends its message loop before the reset drops
        // the manager.
        BusLocationManagerTest.locationLooper(manager).quit();
        BusLocationManagerTest.resetManager();
    }

    /**
     * putOpt skips a null taskId, so requests without one carry no taskId key at all.
     */
    private static JSONObject args(String method, String mode, String taskId) throws Exception {
        return new JSONObject().put("method", method).put("mode", mode).putOpt("taskId", taskId);
    }

    @Test
    public void getLocationIsAnsweredAtOnceAndAgainWithTheFix() throws Exception {
        JSONObject reply = page.call("getLocation", args("getLocation", "normal", null));
        String callbackId = page.lastCallbackId();
        // nothing is known yet: the immediate answer carries the no-fix marker
        assertEquals("success", reply.getString("status"));
        // The immediate reply has status success even without a fix; the later fix is sent to the
        // same callback id.
        assertEquals("-10000.0", reply.getJSONObject("data").getString("lat"));

        // The first flush lets the manager register its listener; without it the simulated fix
        // would have no listener to reach.
        flush(manager);
        device.simulateLocation(fix(GPS, 41.72834567, 125.9398));
        flush(manager);
        reply = page.reply(callbackId);
        JSONObject data = reply.getJSONObject("data");
        // A latitude of 41.72834567 comes back as 41.728346, rounded to six decimals, while
        // 125.9398 has fewer digits and is unchanged.
        assertEquals("41.728346", data.getString("lat"));
        assertEquals("125.9398", data.getString("lng"));
        assertEquals("8.0", data.getString("accuracy"));
        assertEquals("0.0", data.getString("velocity"));
        // a normal request ends with its fix
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());

        // cache mode answers from the fix just kept, and starts nothing
        reply = page.call("location", args("getLocation", "cache", null));
        // The location alias in cache mode returns the kept latitude in its immediate reply.
        assertEquals("41.728346", reply.getJSONObject("data").getString("lat"));
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());
    }

    @Test
    public void stopLocatingEndsTheMonitoringTaskWithThatId() throws Exception {
        // Requests in instant and accurate mode with task ids stay registered after a fix, unlike
        // normal ones; both share the GPS provider, which gives two listeners.
        page.call("getLocation", args("getLocation", "instant", "bus"));
        String monitorId = page.lastCallbackId();
        page.call("getLocation", args("getLocation", "accurate", "line"));
        flush(manager);
        assertEquals(2, device.getLocationUpdateListeners(GPS).size());
        device.simulateLocation(fix(GPS, 41.7, 125.9));
        flush(manager);
        // The last call's callback id receives the fix with retain true, so the page keeps
        // listening.
        assertTrue(page.reply(page.lastCallbackId()).getBoolean("retain"));

        // Calling stopLocating with taskId bus removes only that task, which leaves the line
        // task's listener.
        JSONObject reply = page.call("stopLocating", new JSONObject().put("taskId", "bus"));
        assertEquals("success", reply.getString("status"));
        flush(manager);
        assertEquals(1, device.getLocationUpdateListeners(GPS).size());

        // method stopLocation of the location API stops by taskId too
        page.call("location", new JSONObject().put("method", "stopLocation").put("taskId", "line"));
        flush(manager);
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());
        device.simulateLocation(fix(GPS, 41.8, 126.0));
        flush(manager);
        assertNull(page.reply(monitorId));
    }

    @Test
    public void closingThePageStopsItsTasksOnly() throws Exception {
        page.call("getLocation", args("getLocation", "instant", "bus"));
        // A second page is opened so that tasks belonging to two pages run at once.
        WebPage other = WebPage.open("https://bus.example/line").loaded();
        other.call("getLocation", args("getLocation", "instant", "line"));
        flush(manager);
        assertEquals(2, device.getLocationUpdateListeners(GPS).size());
        // Destroying the first page's activity removes only its own task; one listener remains for
        // the other page.
        page.controller.pause().stop().destroy();
        flush(manager);
        assertEquals(1, device.getLocationUpdateListeners(GPS).size());
        other.controller.pause().stop().destroy();
        flush(manager);
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());
    }

    @Test
    public void refusedPermissionGetsNoAuth() throws Exception {
        // Only fine location is denied and coarse stays granted, yet the request still fails with
        // no auth.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JSONObject reply = page.call("getLocation", args("getLocation", "normal", null));
        assertEquals("fail", reply.getString("status"));
        assertEquals("no auth", reply.getString("message"));
        // "method" is required
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Without method the call fails and, as the flush then shows, starts no listener.
        reply = page.call("getLocation", new JSONObject().put("mode", "normal"));
        assertEquals("fail", reply.getString("status"));
        flush(manager);
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());
    }
}
