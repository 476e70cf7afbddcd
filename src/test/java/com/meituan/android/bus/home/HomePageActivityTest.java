/*
 * Robolectric tests of HomePageActivity's bottom tab bar and the work tied to it. They cover
 * switching tabs by tap and by the "tychebus:changeTabById" local broadcast, keeping one fragment
 * across a recreate, and exiting on a second back press. They also cover caching server tab lists,
 * opening login for a gated tab, and a location task that follows the screen's start and stop. The
 * tyche handler is started once for the class, and reset() clears its "homepage" answer and the Rx
 * scheduler hooks after each test. Several tests write a tab list to KEY_CACHE_TAB_INFO_LIST
 * before open(), so the bar is built from that list.
 */
package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.meituan.android.bus.app.StandIns;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.handler.account.AccountState;
import com.meituan.android.bus.external.web.handler.account.SessionManager;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.BusLocationManagerTest;
import com.meituan.android.bus.external.web.utils.CookieUtil;
import com.meituan.android.bus.stubs.LoginPage;
import com.meituan.android.bus.tonghua.R;
import com.meituan.android.bus.you.support.ConfigPreferences;
import com.meituan.android.quickpass.BusTest;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.server.TycheHandler;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class HomePageActivityTest {
    /**
     * Shared by every test in the class; set once in servers() and used to choose what the server
     * returns for "homepage".
     */
    private static TycheHandler tyche;

    @BeforeClass
    public static void servers() throws Exception {
        tyche = StandIns.start().tyche;
        // The bus home tab's answers then reach its views on the main thread, as on a device.
        Class.forName(BusTest.class.getName());
    }

    @After
    public void reset() {
        // Without this, the tab list given by one test would still be served to the next one.
        tyche.answer("homepage", null);
        // Undoes the trampoline schedulers installed by onlyListsOfThreeOrFiveTabsAreCached.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs posted work such as fragment transactions before any assertion.
     */
    private static HomePageActivity open() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void bundledTabsSwitchOnTapAndOnBroadcast() {
        HomePageActivity home = open();
        ViewGroup bar = home.findViewById(R.id.bottom_navigation_container);
        FragmentManager fragments = home.getSupportFragmentManager();
        // Three tabs, with the first selected. Fragments are tagged by the tab's text, so the bus
        // tab is found as "实时公交".
        assertEquals(3, bar.getChildCount());
        assertTrue(bar.getChildAt(0).isSelected());
        Fragment bus = fragments.findFragmentByTag("实时公交");
        assertTrue(bus instanceof BusHomeFragment);

        // Tapping the third tab adds a WebFragment whose arguments carry the page url and "1" for
        // both notitlebar and translucent.
        bar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        Fragment page = fragments.findFragmentByTag("我的");
        assertTrue(page instanceof WebFragment);
        assertEquals("https://bus.example/page/user", page.getArguments().getString("url"));
        assertEquals("1", page.getArguments().getString("notitlebar"));
        assertEquals("1", page.getArguments().getString("translucent"));
        assertTrue(bar.getChildAt(2).isSelected() && !bar.getChildAt(0).isSelected());
        // Switching hides the other fragment instead of removing it, so the same bus instance is
        // shown again later.
        assertTrue(bus.isHidden() && !page.isHidden());

        // The broadcast's data is JSON naming a tab id; id "1" selects the first tab again.
        LocalBroadcastManager.getInstance(home).sendBroadcast(
                new Intent("tychebus:changeTabById").putExtra("data", "{\"id\":\"1\"}"));
        ShadowLooper.idleMainLooper();
        assertTrue(bar.getChildAt(0).isSelected() && !bar.getChildAt(2).isSelected());
        assertTrue(page.isHidden() && !bus.isHidden());
    }

    @Test
    public void rotationKeepsOneFragmentForTheTab() {
        ActivityController<HomePageActivity> screen = Robolectric.buildActivity(HomePageActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // After recreate the restored fragment must be reused, not joined by a second one added
        // for the same tab, so the count stays at 1.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsExit() {
        HomePageActivity home = open();
        // The first press only shows the toast; the second press, which comes right after,
        // finishes the activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void onlyListsOfThreeOrFiveTabsAreCached() {
        // Trampoline schedulers make loadTabs finish before it returns, so the assertions can
        // follow it directly.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // Four tabs: nothing is stored, and getCachedTabs still returns 3 entries; five tabs: they
        // are stored and 5 come back.
        tyche.answer("homepage", tabs(4));
        HomePageVM.loadTabs(app);
        assertFalse(ConfigPreferences.contains(app, "KEY_CACHE_TAB_INFO_LIST"));
        assertEquals(3, new HomePageVM().getCachedTabs().size());
        tyche.answer("homepage", tabs(5));
        HomePageVM.loadTabs(app);
        assertEquals(5, new HomePageVM().getCachedTabs().size());
    }

    @Test
    public void gatedTabOpensTheLoginPageAndIsSelectedAfterLogin() throws Exception {
        // The static instance field is set to null through reflection so that SessionManager
        // starts fresh. It is cleared again at the end so that this test's sign-in does not reach
        // other tests.
        Field session = SessionManager.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
        // Two tabs: id "1" is selected, and id "10004" has needLogin 1 and a web url whose encoded
        // query points to the user page.
        ConfigPreferences.putValue(RuntimeEnvironment.getApplication(), "KEY_CACHE_TAB_INFO_LIST",
                "[{\"id\":\"1\",\"text\":\"a\",\"selected\":true},{\"id\":\"10004\",\"text\":\"b\","
                        + "\"url\":\"x://y/web?url=https%3A%2F%2Fbus.example%2Fpage%2Fuser\",\"needLogin\":1}]");
        HomePageActivity home = open();
        ViewGroup bar = home.findViewById(R.id.bottom_navigation_container);

        // Tapping the gated tab starts AccountState instead of selecting the tab.
        bar.getChildAt(1).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(AccountState.class.getName(), login.getComponent().getClassName());
        assertFalse(bar.getChildAt(1).isSelected());

        // Signing in on an AccountState built from the captured intent completes the pending
        // switch: once the looper idles, the gated tab is selected and its WebFragment is added
        // under tag "b".
        LoginPage.signIn(Robolectric.buildActivity(AccountState.class, login).setup().get(), "alice");
        ShadowLooper.idleMainLooper();
        assertTrue(bar.getChildAt(1).isSelected() && !bar.getChildAt(0).isSelected());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("b") instanceof WebFragment);
        session.set(null, null);
    }

    @Test
    public void locationTaskRunsWithTheScreenAndItsFixReachesTheCookies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location needs both permissions granted and the GPS provider enabled, and a reset
        // manager so that no earlier listener is counted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager device = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BusLocationManagerTest.resetManager();
        // one web tab: the bus tab's nearby stations would ask for fixes of their own
        ConfigPreferences.putValue(app, "KEY_CACHE_TAB_INFO_LIST", "[{\"id\":\"10004\",\"url\":\"x://y/web\",\"selected\":true}]");
        ActivityController<HomePageActivity> screen = Robolectric.buildActivity(HomePageActivity.class).setup();
        BusLocationManager manager = BusLocationManager.getInstance(app);
        // flush lets the manager's own looper handle its queued work before the listener count is
        // read.
        BusLocationManagerTest.flush(manager);
        // While the screen is started, exactly one GPS listener is registered.
        assertEquals(1, device.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

        // Stopping the screen must remove that listener.
        screen.pause().stop();
        BusLocationManagerTest.flush(manager);
        assertTrue(device.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        screen.start();
        BusLocationManagerTest.flush(manager);
        // After a restart, a simulated fix must reach the manager's cache with exactly the same
        // latitude (delta 0).
        device.simulateLocation(BusLocationManagerTest.fix(LocationManager.GPS_PROVIDER, 41.7283, 125.9398));
        BusLocationManagerTest.flush(manager);
        assertEquals(41.7283, manager.getCache(app).getLat(), 0);
        CookieUtil.initCookie(app);
        // The cookie holds latitude and longitude joined by commas, encoded as %2C, with a
        // trailing separator before any further fields.
        assertTrue(CookieManager.getInstance().getCookie("https://web-one.example/").contains("latlng=41.7283%2C125.9398%2C"));

        // Quitting the manager's looper and resetting it keeps this test's manager from serving
        // later tests.
        BusLocationManagerTest.locationLooper(manager).quit();
        BusLocationManagerTest.resetManager();
    }

    /**
     * Builds a JSON array of count tabs with ids "0", "1", … and texts "t0", "t1", …; for example,
     * tabs(2) gives [{"id":"0","text":"t0"},{"id":"1","text":"t1"}].
     */
    private static String tabs(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            // The comma goes before every element except the first, so the array has no leading
            // comma.
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"text\":\"t").append(i).append("\"}");
        }
        return json.append("]").toString();
    }
}
