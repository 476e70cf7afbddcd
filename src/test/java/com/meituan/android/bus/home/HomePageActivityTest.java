package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;

import com.meituan.android.bus.app.StandIns;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.tonghua.R;
import com.meituan.android.bus.you.support.ConfigPreferences;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.server.TycheHandler;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    private static TycheHandler tyche;

    @BeforeClass
    public static void servers() throws IOException {
        tyche = StandIns.start().tyche;
    }

    @After
    public void reset() {
        tyche.answer("homepage", null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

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
        assertEquals(3, bar.getChildCount());
        assertTrue(bar.getChildAt(0).isSelected());
        Fragment bus = fragments.findFragmentByTag("实时公交");
        assertTrue(bus instanceof BusHomeFragment);

        bar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        Fragment page = fragments.findFragmentByTag("我的");
        assertTrue(page instanceof WebFragment);
        assertEquals("https://bus.example/page/user", page.getArguments().getString("url"));
        assertEquals("1", page.getArguments().getString("notitlebar"));
        assertEquals("1", page.getArguments().getString("translucent"));
        assertTrue(bar.getChildAt(2).isSelected() && !bar.getChildAt(0).isSelected());
        assertTrue(bus.isHidden() && !page.isHidden());

        LocalBroadcastManager.getInstance(home).sendBroadcast(
                new Intent("tychebus:changeTabById").putExtra("data", "{\"id\":\"1\"}"));
        ShadowLooper.idleMainLooper();
        assertTrue(bar.getChildAt(0).isSelected() && !bar.getChildAt(2).isSelected());
        assertTrue(page.isHidden() && !bus.isHidden());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsExit() {
        HomePageActivity home = open();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void onlyListsOfThreeOrFiveTabsAreCached() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        tyche.answer("homepage", tabs(4));
        HomePageVM.loadTabs(app);
        assertFalse(ConfigPreferences.contains(app, "KEY_CACHE_TAB_INFO_LIST"));
        assertEquals(3, new HomePageVM().getCachedTabs().size());
        tyche.answer("homepage", tabs(5));
        HomePageVM.loadTabs(app);
        assertEquals(5, new HomePageVM().getCachedTabs().size());
    }

    private static String tabs(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"text\":\"t").append(i).append("\"}");
        }
        return json.append("]").toString();
    }
}
