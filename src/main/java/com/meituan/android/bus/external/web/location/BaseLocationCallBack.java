package com.meituan.android.bus.external.web.location;

import android.location.Location;

/**
 * Receives the fixes of a location task, on the main thread.
 */
public abstract class BaseLocationCallBack {

    public abstract void onLocationChanged(Location location);
}
