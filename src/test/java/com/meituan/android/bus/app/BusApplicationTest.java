/*
 * Checks what building the Application sets up, then drives the launcher's splash screen. The
 * first half reads global state left by start-up: the context holder, BusConfig, the Bugly
 * channel, the Picasso singleton, the real-time bus config aimed at the server StandIns started,
 * and the city written to both the web cookie and the web_info preferences. The second half polls
 * until the splash has cached two fetched texts, then moves the clock on until the splash starts
 * the home screen and finishes.
 */
package com.meituan.android.bus.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.preview.BusConfig;
import com.meituan.android.bus.splash.SplashActivity;
import com.meituan.android.bus.you.support.ConfigPreferences;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.Bugly;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BusApplicationTest {
    @BeforeClass
    public static void servers() throws IOException {
        // The Application reads bus.host at start-up, so the server and its properties must exist
        // before Robolectric builds it; start() makes the server only once per JVM.
        StandIns.start();
    }

    @Test
    public void startSetsUpTheAppAndTheSplashOpensHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BusApplication);
        assertNotNull(AppContextHolder.getContext());
        assertEquals(164, BusConfig.userType);
        assertEquals("tonghua", BusConfig.channel);
        assertEquals("bustest", Bugly.getAppChannel());
        assertNotNull(Picasso.get());
        Config config = RealTimeBusManager.getConfig();
        // Equal to the URL of the server StandIns started, since that is what bus.host holds.
        assertEquals(System.getProperty("bus.host"), config.host);
        assertEquals("164", config.cityId);
        assertEquals("tonghua", config.appName);
        assertTrue(CookieManager.getInstance().getCookie("https://web-one.example").contains("ci=164"));
        SharedPreferences webInfo = app.getSharedPreferences("web_info", 0);
        assertEquals("164", webInfo.getString("ci", null));
        assertEquals("bus_tonghua", webInfo.getString("type", null));

        // Both location permissions are granted before the splash is built, so the flow below can
        // run without answering a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // the tab list and the agreement text are fetched and cached meanwhile
        for (int i = 0; i < 250 && (!ConfigPreferences.contains(app, "KEY_CACHE_TAB_INFO_LIST")
                || !ConfigPreferences.contains(app, "USER_PERMISSION_CONTENT")); i++) {
            // Polls at most 250 times at 20 ms, about 5 s, idling the main looper each round so
            // results posted from the background fetches are handled; running out of time fails
            // nothing here, and the asserts below catch it.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ConfigPreferences.getValue(app, "KEY_CACHE_TAB_INFO_LIST", "").contains("定制公交"));
        assertTrue(ConfigPreferences.getValue(app, "USER_PERMISSION_CONTENT", "").contains("暂不同意"));
        // Moving the main looper's clock on by 650 ms runs the delayed work that starts the home
        // screen and finishes the splash.
        ShadowLooper.idleMainLooper(650, TimeUnit.MILLISECONDS);
        assertEquals(HomePageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
