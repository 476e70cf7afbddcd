/*
 * Exercises BusLocationManager against Robolectric's shadow LocationManager, with both providers
 * enabled and both location permissions granted before each test. Tasks run on the client's own
 * location thread, so every step that registers, removes or delivers updates is followed by flush,
 * which drains that thread's looper and then the main looper. The tests count the listeners the
 * shadow holds per provider to see which tasks are running, and push fixes through
 * simulateLocation to check delivery, caching, the GPS-before-network rule and behaviour without
 * permission. The singleton is cleared by reflection around each test, and tearDown quits the
 * location looper.
 */
package com.meituan.android.bus.external.web.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class BusLocationManagerTest {

    private static final String GPS = LocationManager.GPS_PROVIDER;
    private static final String NETWORK = LocationManager.NETWORK_PROVIDER;

    private Application app;
    private ShadowLocationManager device;
    private BusLocationManager manager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(GPS, true);
        device.setProviderEnabled(NETWORK, true);
        // Clearing before getInstance makes the manager bind to this test's application and shadow
        // service rather than an earlier test's.
        resetManager();
        manager = BusLocationManager.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        // The looper is quit before the reference is dropped, so the thread created for this test
        // does not outlive it.
        locationLooper(manager).quit();
        resetManager();
    }

    /** Clears the singleton, which would otherwise keep the previous test's application. */
    public static void resetManager() throws Exception {
        Field field = BusLocationManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** The looper of the client's location thread, where updates are requested and received. */
    public static Looper locationLooper(BusLocationManager manager) throws Exception {
        // Reaches through two private fields, the manager's locationClient and its handler;
        // renaming either breaks flush and tearDown in every test.
        Field client = BusLocationManager.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        Field handler = LocationRequestFragment.class.getDeclaredField("handler");
        handler.setAccessible(true);
        return ((Handler) handler.get(client.get(manager))).getLooper();
    }

    /** Runs what is queued on the location thread, then on the main thread. */
    public static void flush(BusLocationManager manager) throws Exception {
        // The location thread runs first because what it does may post to the main thread, which
        // the second idle then delivers.
        shadowOf(locationLooper(manager)).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fix carries 8 m accuracy and both the wall-clock and elapsed-realtime times taken now,
     * so it is as fresh as the test clock allows.
     */
    public static Location fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(8f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * monitor true gives a task that keeps running, false one that stops after its first fix; id
     * is what removeById matches, and received collects every delivered fix.
     */
    private static LocationTask task(boolean monitor, String id, final List<Location> received) {
        LocationTask task = new LocationTask(monitor);
        task.id = id;
        task.locationListener = new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                received.add(location);
            }
        };
        return task;
    }

    @Test
    public void singleTaskGetsOneFixCachesItAndStops() throws Exception {
        List<Location> received = new ArrayList<>();
        manager.execute(task(false, "common", received));
        flush(manager);
        // A single task registers one listener on each provider.
        assertEquals(1, device.getLocationUpdateListeners(GPS).size());
        assertEquals(1, device.getLocationUpdateListeners(NETWORK).size());

        device.simulateLocation(fix(GPS, 41.7283, 125.9398));
        flush(manager);

        assertEquals(1, received.size());
        // The delivered latitude becomes the cached one.
        assertEquals(41.7283, manager.getCache(app).getLat(), 0);
        // the first fix of a task that does not monitor removes both providers' listeners
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());
        assertTrue(device.getLocationUpdateListeners(NETWORK).isEmpty());
    }

    @Test
    public void monitorTasksRunUntilRemovedByIdKeyOrAll() throws Exception {
        List<Location> x = new ArrayList<>();
        List<Location> y = new ArrayList<>();
        // Keys 7 and 9 group tasks for remove(key), and id x sits under both keys, so removeById
        // has to find it in each group.
        manager.execute(7, task(true, "x", x));
        manager.execute(7, task(true, "y", y));
        manager.execute(9, task(true, "x", x));
        flush(manager);
        // Three monitoring tasks give three GPS listeners, one per task.
        assertEquals(3, device.getLocationUpdateListeners(GPS).size());

        manager.removeById("x");
        flush(manager);
        // Both x tasks are gone, leaving only y's listener.
        assertEquals(1, device.getLocationUpdateListeners(GPS).size());
        device.simulateLocation(fix(GPS, 41.7, 125.9));
        flush(manager);
        assertEquals(1, y.size());
        assertTrue(x.isEmpty());

        LocationTask z = task(true, "z", new ArrayList<Location>());
        manager.execute(9, z);
        flush(manager);
        // remove(7) drops y, the last task under 7, while z under 9 stays, hence one listener.
        manager.remove(7);
        flush(manager);
        assertEquals(1, device.getLocationUpdateListeners(GPS).size());
        // remove also accepts the task object itself.
        manager.remove(z);
        flush(manager);
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());

        // One task added without a key and one under key 3; removeAll clears both on both
        // providers.
        manager.execute(task(true, "a", new ArrayList<Location>()));
        manager.execute(3, task(true, "b", new ArrayList<Location>()));
        flush(manager);
        manager.removeAll();
        flush(manager);
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());
        assertTrue(device.getLocationUpdateListeners(NETWORK).isEmpty());

        // a task removed before the location thread has started it never runs
        manager.execute(5, task(true, "c", new ArrayList<Location>()));
        manager.remove(5);
        flush(manager);
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());
    }

    @Test
    public void networkFixesCountOnlyAfterGpsIsSilentForThreeSeconds() throws Exception {
        // With GPS disabled, only the network listener is registered.
        device.setProviderEnabled(GPS, false);
        List<Location> received = new ArrayList<>();
        manager.execute(task(true, "common", received));
        flush(manager);
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());

        device.simulateLocation(fix(NETWORK, 41.1, 125.1));
        flush(manager);
        // The first network fix is withheld because GPS has not yet been silent long enough.
        assertTrue(received.isEmpty());

        // Advancing the main looper's clock by 3000 ms lets the GPS silence window run out, so the
        // next network fix counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        flush(manager);
        device.simulateLocation(fix(NETWORK, 41.2, 125.2));
        flush(manager);
        assertEquals(1, received.size());
        // The single delivered fix is the second one (41.2), not the withheld 41.1.
        assertEquals(41.2, received.get(0).getLatitude(), 0);
    }

    @Test
    public void withoutPermissionNothingStartsAndOnlyTheCacheIsRead() throws Exception {
        device.setLastKnownLocation(NETWORK, fix(NETWORK, 41.5, 125.5));
        // Denying fine location alone is enough to keep the task from registering anything.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        manager.execute(task(true, "common", new ArrayList<Location>()));
        flush(manager);
        assertTrue(device.getLocationUpdateListeners(GPS).isEmpty());
        // -10000 is the no-fix fallback shown in LocationWrapTest; without permission, even the
        // last known fix is not read.
        assertEquals(-10000d, manager.getCache(app).getLng(), 0);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // before any task's fix, the device's last known fix
        assertEquals(125.5, manager.getCache(app).getLng(), 0);
        // updateCache replaces the last-known fallback with the given fix.
        manager.updateCache(fix(GPS, 41.6, 125.6));
        assertEquals(125.6, manager.getCache(app).getLng(), 0);
    }
}
