/*
 * Eagerly created singleton that keeps the most recently set Location for other components to
 * read.
 */
package com.meituan.android.quickpass.and;

import android.location.Location;

public class LocationHolder {

    private static LocationHolder instance = new LocationHolder();
    /**
     * Null until setLocation is first called; reads and writes are not synchronized.
     */
    private Location location;

    private LocationHolder() {
    }

    public static LocationHolder getInstance() {
        return instance;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }


}
