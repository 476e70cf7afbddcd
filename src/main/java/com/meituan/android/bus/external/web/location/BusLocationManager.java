package com.meituan.android.bus.external.web.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs location tasks through one LocationClient and keeps the latest fix. Tasks are filed under
 * an int key, so that an owner can remove all of its tasks at once. Called on the main thread.
 */
public class BusLocationManager {

    private static final int DEFAULT_KEY = 0;

    private static BusLocationManager instance;

    private final LocationClient locationClient;

    private final Map<Integer, List<LocationTask>> tasks = new HashMap<>();

    private volatile Location cache;

    private BusLocationManager(Context context) {
        this.locationClient = new LocationRequestFragment(context);
    }

    public static synchronized BusLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new BusLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    public void execute(LocationTask task) {
        execute(DEFAULT_KEY, task);
    }

    public void execute(int key, LocationTask task) {
        List<LocationTask> list = tasks.get(key);
        if (list == null) {
            list = new ArrayList<>();
            tasks.put(key, list);
        }
        list.add(task);
        locationClient.startLocation(task);
    }

    /**
     * Stops every task filed under the key.
     */
    public void remove(int key) {
        List<LocationTask> list = tasks.remove(key);
        if (list != null) {
            for (LocationTask task : list) {
                locationClient.stopLocation(task);
            }
        }
    }

    public void remove(LocationTask task) {
        for (List<LocationTask> list : tasks.values()) {
            list.remove(task);
        }
        locationClient.stopLocation(task);
    }

    /**
     * Stops every task with this id, whatever key it is filed under.
     */
    public void removeById(String id) {
        for (List<LocationTask> list : tasks.values()) {
            for (Iterator<LocationTask> it = list.iterator(); it.hasNext(); ) {
                LocationTask task = it.next();
                if (TextUtils.equals(id, task.id)) {
                    it.remove();
                    locationClient.stopLocation(task);
                }
            }
        }
    }

    public void removeAll() {
        for (List<LocationTask> list : tasks.values()) {
            for (LocationTask task : list) {
                locationClient.stopLocation(task);
            }
        }
        tasks.clear();
    }

    /**
     * The latest fix a task received; before any, the device's last known fix (GPS first), when
     * location may be read. Never null: a wrap without a fix reads -10000 for lat and lng.
     */
    @SuppressLint("MissingPermission")
    public LocationWrap getCache(Context context) {
        Location location = cache;
        if (location == null
                && PermissionApply.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        return new LocationWrap(location);
    }

    public void updateCache(Location location) {
        this.cache = location;
    }
}
