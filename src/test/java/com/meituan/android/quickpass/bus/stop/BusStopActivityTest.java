/*
 * Drives the real-time bus screens under Robolectric against a local BusServer that BusTest starts
 * with the time "07:55:00", with the device located at a fixed point. The home screen lists nearby
 * stops. Tapping the first stop yields an intent that the test uses to build the stop screen,
 * whose rows fill with live arrival text. Tapping a row yields an intent for the line detail,
 * carrying that line. setUp runs before any activity is built, and tearDown stops polling before
 * it stops the server.
 */
package com.meituan.android.quickpass.bus.stop;

import static com.meituan.android.quickpass.BusTest.await;
import static com.meituan.android.quickpass.BusTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.TextView;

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

import stubs.server.BusServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class BusStopActivityTest {
    private BusServer server;

    @Before
    public void setUp() throws Exception {
        // The stop name and row texts asserted below are expected from this start time together
        // with the location set next, so changing either may change what the screens show.
        server = BusTest.startServer("07:55:00");
        BusTest.locateAt(41.7300, 125.9430);
    }

    @After
    public void tearDown() {
        // Each screen polls under its own tag: the home list under NearbyStationPresenter.TAG and
        // the stop screen under its simple class name. Both are stopped here so that no polling
        // outlives the server stopped next.
        RealTimePoller.stopPolling(NearbyStationPresenter.TAG);
        RealTimePoller.stopPolling(BusStopActivity.class.getSimpleName());
        server.stop();
    }

    @Test
    public void aNearbyStopOpensItsLinesWithLiveStatus() {
        Activity home = Robolectric.buildActivity(RealTimeBusActivity.class).setup().get();
        ExpandableListView nearby = home.findViewById(R.id.elv_quickpass_nearby_exp);
        // The nearby list fills only after the server answers, so the test waits for a first child
        // before clicking it.
        await("nearby stops", () -> nearby.getChildCount() > 0);
        nearby.performItemClick(nearby.getChildAt(0), 0, nearby.getItemIdAtPosition(0));
        // Robolectric does not start the activity; its shadow only records the intent, which the
        // test then hands to the stop screen it builds itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BusStopActivity.class.getName(), intent.getComponent().getClassName());

        Activity stop = Robolectric.buildActivity(BusStopActivity.class, intent).setup().get();
        assertEquals("人民广场", ((TextView) stop.findViewById(R.id.tv_quickpass_title)).getText().toString());
        RecyclerView rows = stop.findViewById(R.id.recycler_view);
        // Once any row shows the live text, rows 0 and 1 are expected to be the line's name and
        // its next stop.
        await("live status", () -> texts(rows).contains("2分钟·1站"));
        assertEquals("1路", texts(rows).get(0));
        assertEquals("下一站·市医院", texts(rows).get(1));

        // The click on the first row must lead to LineDetailActivity with the line as the
        // Serializable "busLine" extra; its lineNo "1" matches the "1路" row.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(stop).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", ((BusLineDetail) detail.getSerializableExtra("busLine")).lineNo);
    }
}
