/*
 * Exercises RealTimePoller with the BusServer. A named poll fetches real-time data at once and
 * again on a period, stopPolling ends the requests, and a later start hands over the last answer
 * before fetching. A second test checks the JSON that the lines are sent as.
 */
package com.meituan.android.quickpass.bus.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.meituan.android.quickpass.BusTest;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.http.JsonRequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import stubs.server.BusServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class RealTimePollerTest {
    private BusServer server;

    /**
     * Keeps every successful answer in arrival order so tests can count ticks. Errors are ignored,
     * so a failed tick shows only as a missing entry.
     */
    static class Recorder implements RealTimePoller.RealTimeCallback {
        final List<List<RealTimeList>> results = new ArrayList<>();

        @Override
        public void onSuccess(List<RealTimeList> list) {
            results.add(list);
        }

        @Override
        public void onError(int code, String message) {
        }
    }

    @Before
    public void setUp() throws Exception {
        server = BusTest.startServer("07:55:00");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pollsAtOnceAndEveryFiveSecondsUntilStopped() throws Exception {
        List<BusLine> lines = new ArrayList<>();
        lines.add(new BusLine("1", 0, "1路"));
        Recorder first = new Recorder();
        RealTimePoller.start("test", lines, first);
        BusTest.await("first tick", () -> first.results.size() == 1);
        RealTimeList line = first.results.get(0).get(0);
        assertEquals("1", line.lineNo);
        assertEquals(-60, (int) line.busInfoList.get(0).times.get(0));

        BusTest.await("second tick", () -> first.results.size() == 2);
        RealTimePoller.stopPolling("test");
        int hits = server.hits("get/bus/realtime");
        // 5.5 s is longer than one five-second period, so an unchanged count shows that no tick
        // ran after stopPolling.
        Thread.sleep(5500);
        assertEquals(hits, server.hits("get/bus/realtime"));

        // a new start hands over the last answer at once, before its own first request
        Recorder second = new Recorder();
        RealTimePoller.start("again", lines, second);
        // This is checked right after start, with no waiting, which shows that the cached answer
        // reaches the new callback synchronously.
        assertEquals(1, second.results.size());
        assertTrue(second.results.get(0).get(0).busInfoList.size() > 0);
        RealTimePoller.stopPolling("again");
    }

    /** The lines go out as JSON with whole numbers kept whole: direction 0, not 0.0. */
    @Test
    public void requestKeepsTheLinesNumbers() throws Exception {
        List<BusLine> lines = Collections.singletonList(new BusLine("1", 0, "1路"));
        Buffer body = new Buffer();
        // Writing the built body into an okio Buffer gives the exact bytes that would be sent.
        new JsonRequestBody.Builder().add("lines", new Gson().toJson(lines)).build().writeTo(body);
        assertTrue(body.readUtf8().contains("\"direction\":0,"));
    }
}
