package com.meituan.android.quickpass.util;

import android.content.Context;
import android.location.LocationManager;

import java.util.Locale;

public final class LocationUtils {

    private LocationUtils() {
    }

    /**
     * True when the GPS or the network provider is switched on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Metres as "850m" below a kilometre, else as "1.2km".
     */
    public static String formatDistance(int metres) {
        if (metres < 1000) {
            return metres + "m";
        }
        return String.format(Locale.US, "%.1fkm", metres / 1000f);
    }
}
