/*
 * Checks that LocationWrap rounds latitude, longitude and accuracy to six decimal places, and
 * reports fallback values once its location is set to null.
 */
package com.meituan.android.bus.external.web.location;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationWrapTest {

    @Test
    public void roundsToSixDecimalsAndFallsBackWithoutFix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.23456789);
        location.setLongitude(-121.0000004);
        location.setAltitude(0.5);
        location.setSpeed(12.3f);
        location.setAccuracy(3.1234567f);
        LocationWrap wrap = new LocationWrap(location);
        // 31.23456789 rounds at the sixth decimal to 31.234568.
        assertEquals(31.234568, wrap.getLat(), 0);
        // -121.0000004 rounds to -121.000000.
        assertEquals(-121.0, wrap.getLng(), 0);
        // Altitude 0.5 and speed 12.3 come back equal to what was set.
        assertEquals(0.5, wrap.getAltitude(), 0);
        assertEquals(12.3f, wrap.getSpeed(), 0);
        // 3.1234567 rounds to 3.123457.
        assertEquals(3.123457f, wrap.getAccuracy(), 0);

        // Clearing the location switches the getters to fallbacks instead of failing on null.
        wrap.setLocation(null);
        assertEquals(-10000d, wrap.getLat(), 0);
        assertEquals(-10000d, wrap.getLng(), 0);
        assertEquals(0f, wrap.getAccuracy(), 0);
    }
}
