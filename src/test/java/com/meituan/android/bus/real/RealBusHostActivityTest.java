/*
 * Checks that RealBusHostActivity puts a BusHomeFragment into R.id.content and turns on
 * RealTimeBusManager's homePageNeedTitleBar flag while it lives, turning it off again when
 * destroyed. StandIns.start() runs once, before any activity is built.
 */
package com.meituan.android.bus.real;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meituan.android.bus.app.StandIns;
import com.meituan.android.bus.tonghua.R;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class RealBusHostActivityTest {
    @BeforeClass
    public static void servers() throws IOException {
        StandIns.start();
    }

    @Test
    public void hostsTheBusHomeWithTitleBarWhileOpen() {
        ActivityController<RealBusHostActivity> host = Robolectric.buildActivity(RealBusHostActivity.class).setup();
        assertTrue(host.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof BusHomeFragment);
        // The flag lives in RealTimeBusManager's shared config, so it can be read here without
        // going through the activity.
        assertTrue(RealTimeBusManager.getConfig().homePageNeedTitleBar);
        // Only after the full pause, stop and destroy sequence does the flag have to be false
        // again.
        host.pause().stop().destroy();
        assertFalse(RealTimeBusManager.getConfig().homePageNeedTitleBar);
    }
}
