/*
 * Checks TimeoutLocationListener's 3000 ms window, measured on the main looper. The callback gets
 * true when no fix arrives in time and false on each fix, and every fix restarts the window.
 * isAwaitingFix turns false after a timeout or a disabled provider, and true after a fix.
 */
package com.meituan.android.bus.external.web.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeoutLocationListenerTest {

    @Test
    public void reportsTimeoutAfterThreeSecondsWithoutFixAndAFixRestartsTheWindow() {
        final List<Boolean> states = new ArrayList<>();
        // The window starts at construction, so the clock is measured from here.
        TimeoutLocationListener listener = new TimeoutLocationListener(
                new TimeoutLocationListener.LocationStateCallback() {
                    @Override
                    public void onLocationState(boolean timedOut, LocationListener l) {
                        states.add(timedOut);
                    }
                });
        // Nothing has fired at 2999 ms; one more millisecond reaches 3000 and the timeout reports
        // true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(states.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, states.size());
        assertTrue(states.get(0));
        assertFalse(listener.isAwaitingFix());

        // A fix reports false at once, without the looper running.
        listener.onLocationChanged(new Location(LocationManager.GPS_PROVIDER));
        assertFalse(states.get(1));
        assertTrue(listener.isAwaitingFix());
        // Fixes arrive at 3000 and 5000 and the clock ends at 7000. Without a restart the timeout
        // would fire at 6000, but it is due at 8000, so states holds only true, false, false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        listener.onLocationChanged(new Location(LocationManager.GPS_PROVIDER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // the second fix moved the timeout to 3000 ms after it
        assertEquals(3, states.size());
        assertTrue(listener.isAwaitingFix());

        // Disabling the provider clears isAwaitingFix; one more second passes 8000, and the fourth
        // state is a timeout.
        listener.onProviderDisabled(LocationManager.GPS_PROVIDER);
        assertFalse(listener.isAwaitingFix());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Boolean.TRUE, states.get(3));
    }
}
