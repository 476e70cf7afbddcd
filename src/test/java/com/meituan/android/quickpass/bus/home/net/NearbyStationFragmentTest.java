/*
 * Opens the home screen through RealTimeBusManager.startHomePage from a plain caller and checks
 * the nearby tab against the BusServer. It covers stops around the device with live line status,
 * reloading after the device moves, and the two empty views. Location comes from Robolectric's
 * ShadowLocationManager through BusTest.locateAt, and server.hits counts requests per path so the
 * tests can check which calls were made.
 */
package com.meituan.android.quickpass.bus.home.net;

import static com.meituan.android.quickpass.BusTest.await;
import static com.meituan.android.quickpass.BusTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.meituan.android.quickpass.BusTest;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.and.LocationHolder;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.bus.poll.RealTimePoller;
import com.meituan.android.quickpass.res.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import stubs.server.BusServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class NearbyStationFragmentTest {
    private BusServer server;

    @Before
    public void setUp() throws Exception {
        // 07:55: line 1 has a bus a minute past its first stop
        server = BusTest.startServer("07:55:00");
    }

    @After
    public void tearDown() {
        // The home screen's poller is keyed by the presenter's TAG and outlives the activity, so
        // it is stopped before the server goes away.
        RealTimePoller.stopPolling(NearbyStationPresenter.TAG);
        server.stop();
    }

    private Activity openHome() {
        // This is set before the home page starts so that its title is drawn in this colour, which
        // the first test checks.
        RealTimeBusManager.getConfig().titleColor = Color.YELLOW;
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RealTimeBusManager.startHomePage(caller);
        // The caller only fires the intent. The home activity is then built from that same intent,
        // so it sees whatever startHomePage put into it.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(RealTimeBusActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RealTimeBusActivity.class, intent).setup().get();
    }

    /**
     * Returns null until the list exists, has an adapter with at least one group and shows some
     * text. That lets await poll it before any data arrives.
     */
    private static String firstStop(Activity activity) {
        ExpandableListView list = activity.findViewById(R.id.elv_quickpass_nearby_exp);
        if (list == null || list.getExpandableListAdapter() == null
                || list.getExpandableListAdapter().getGroupCount() == 0) {
            return null;
        }
        return texts(list).isEmpty() ? null : texts(list).get(0);
    }

    @Test
    public void homeShowsNearbyStopsWithLiveStatusAndRefreshLocatesAgain() {
        ShadowLocationManager location = BusTest.locateAt(41.7300, 125.9430);
        Activity activity = openHome();

        TextView title = activity.findViewById(R.id.tv_quickpass_title);
        assertEquals("实时公交", title.getText().toString());
        assertEquals(Color.YELLOW, title.getCurrentTextColor());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("附近"));

        await("nearby stops", () -> firstStop(activity) != null);
        ExpandableListView list = activity.findViewById(R.id.elv_quickpass_nearby_exp);
        List<String> rows = texts(list);
        // The nearest stop is marked in its title, and its distance from the device follows as its
        // own row.
        assertEquals("人民广场（离我最近）", rows.get(0));
        assertEquals("100m", rows.get(1));
        assertTrue(rows.toString(), rows.contains("下一站·市医院"));
        assertEquals("人民广场", ((TextView) activity.findViewById(R.id.tv_quickpass_nearby_location)).getText().toString());

        // the nearest stop's lines get their status from get/bus/realtime, soonest first
        await("real-time status", () -> texts(list).contains("2分钟·1站"));
        assertEquals("1路", texts(list).get(2));

        // This position is nearer 体育场 than 人民广场, which the last wait checks.
        Location moved = BusTest.location(41.7355, 125.9520);
        location.simulateLocation(moved);
        // the fix reaches the presenter's listener through the main looper, as on a device
        await("the new fix", () -> LocationHolder.getInstance().getLocation().getLatitude() == moved.getLatitude());
        // The update button locates again and asks for the stops near the new position.
        activity.findViewById(R.id.tv_quickpass_nearby_update).performClick();
        await("stops near the new fix", () -> "体育场（离我最近）".equals(firstStop(activity)));
    }

    @Test
    public void withoutLocationTheEmptyViewOffersToSwitchItOn() {
        ShadowLocationManager location = BusTest.locateAt(41.7300, 125.9430);
        // With both providers off no position can be had, so the nearby request is never sent.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity activity = openHome();
        await("empty view", () -> texts(activity.getWindow().getDecorView()).contains("去开启"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("无法获取您的位置，请开启定位"));
        assertEquals(0, server.hits("get/nearbybusinfo"));
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyViewWithRetry() {
        // A position where the BusServer has no stops gets an empty answer.
        BusTest.locateAt(39.9, 116.4);
        Activity activity = openHome();
        await("empty view", () -> texts(activity.getWindow().getDecorView()).contains("附近暂无公交站点"));
        // The common action button retries, which makes a second request.
        activity.findViewById(R.id.btn_quickpass_common_action).performClick();
        await("second request", () -> server.hits("get/nearbybusinfo") == 2);
    }
}
