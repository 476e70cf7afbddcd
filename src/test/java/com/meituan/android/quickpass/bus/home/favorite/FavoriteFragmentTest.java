/*
 * Runs the home screen against the BusServer at a fixed clock and location. It checks that the
 * second tab lists a line saved through the API, with its live status, and that tapping the row
 * opens that line's detail page.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import static com.meituan.android.quickpass.BusTest.await;
import static com.meituan.android.quickpass.BusTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.meituan.android.quickpass.BusTest;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.bus.home.net.NearbyStationPresenter;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.poll.RealTimePoller;
import com.meituan.android.quickpass.res.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubs.server.BusServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class FavoriteFragmentTest {
    private BusServer server;

    @Before
    public void setUp() throws Exception {
        // 07:51: a bus of line 2 left 东昌公园 a minute ago
        server = BusTest.startServer("07:51:00");
        // The location is set before any activity starts, so the row's nearest stop is worked out
        // from this position.
        BusTest.locateAt(41.7300, 125.9430);
    }

    @After
    public void tearDown() {
        // Both presenters poll while the home screen lives. Stopping them by tag keeps their
        // requests from running into the next test or reaching the stopped server.
        RealTimePoller.stopPolling(NearbyStationPresenter.TAG);
        RealTimePoller.stopPolling(FavoriteListPresenter.TAG);
        server.stop();
    }

    @Test
    public void theSecondTabListsTheSavedLinesWithLiveStatus() {
        BusTest.call(api -> api.addCollect("2", 0));
        Activity home = Robolectric.buildActivity(RealTimeBusActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tl_quickpass_tab);
        assertEquals("收藏", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();

        RecyclerView rows = home.findViewById(R.id.rv_quickpass_bus_favorite);
        // Rows can appear before any status. The status text comes with the first real-time
        // answer, so it is awaited before the whole row is checked.
        await("live status", () -> texts(rows).contains("3分钟·1站"));
        assertEquals(Arrays.asList("2路", "东昌公园 - 新华路口", "最近站点：人民广场", "3分钟·1站"), texts(rows));

        // The detail page receives the whole line as a serializable extra under "busLine".
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", ((BusLineDetail) detail.getSerializableExtra("busLine")).lineNo);
    }
}
