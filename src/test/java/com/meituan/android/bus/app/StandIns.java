package com.meituan.android.bus.app;

import java.io.File;
import java.io.IOException;
import java.time.Clock;

import stubs.server.BusServer;

/**
 * Starts the stand-in server once for the test JVM and points the app's two hosts at it:
 * "bus.host" (the real-time bus, read at start-up) and "bus.api.host" (BusRetrofitHolder). Call
 * it from @BeforeClass, before the test's Application is built.
 */
public final class StandIns {
    private static BusServer server;

    private StandIns() {
    }

    public static synchronized BusServer start() throws IOException {
        if (server == null) {
            server = new BusServer(new File(BusServer.DEFAULT_DATA), Clock.systemDefaultZone());
            System.setProperty("bus.host", server.url());
            System.setProperty("bus.api.host", server.url());
        }
        return server;
    }
}
