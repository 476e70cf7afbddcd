package com.meituan.android.bus.external.web.location;

/**
 * Starts and stops the location updates of a task. BusLocationManager drives it; the task's
 * listener is the key that matches a stop with its start.
 */
public interface LocationClient {

    void startLocation(LocationTask locationTask);

    void stopLocation(LocationTask locationTask);
}
