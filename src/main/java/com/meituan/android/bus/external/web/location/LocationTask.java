package com.meituan.android.bus.external.web.location;

/**
 * One request for location. A monitoring task keeps reporting fixes until it is removed; any other
 * task stops after its first fix. The id lets a page stop its task by name.
 */
public class LocationTask {

    public boolean isMonitor;

    public String id;

    public BaseLocationCallBack locationListener;

    public LocationTask() {
    }

    public LocationTask(boolean isMonitor) {
        this.isMonitor = isMonitor;
    }
}
