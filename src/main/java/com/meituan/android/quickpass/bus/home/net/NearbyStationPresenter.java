/*
 * Runs the nearby-stops flow. On resume it checks that location is enabled and the coarse
 * permission is granted, starts location updates into LocationHolder, and requests nearby bus
 * info. A non-empty result is stored, handed to the view, and real-time polling starts for the
 * first (nearest) stop's lines. Each poll result updates that stop's rows in place, and the view
 * redraws them. pause stops both polling and location updates, and detach drops the request and
 * clears the lines. The lines list is shared with the adapter through showLines, so clearing it
 * here also empties the adapter.
 */
package com.meituan.android.quickpass.bus.home.net;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.meituan.android.quickpass.and.BusApi;
import com.meituan.android.quickpass.and.LocationHolder;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.poll.RealTimePoller;
import com.meituan.android.quickpass.bus.poll.RealTimePoller.RealTimeCallback;
import com.meituan.android.quickpass.http.ActivityResultListener;
import com.meituan.android.quickpass.http.QuickPassServiceCreator;
import com.meituan.android.quickpass.util.ListUtils;
import com.meituan.android.quickpass.util.LocationUtils;
import com.meituan.android.quickpass.util.Logger;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unchecked"})
public class NearbyStationPresenter implements RealTimeCallback, NearbyStationContract.Presenter {
    // The key under which RealTimePoller starts and stops this presenter's polling; it is also
    // used as a log prefix.
    public static final String TAG = "com.meituan.android.quickpass.bus.home.net.u";

    private final NearbyStationContract.View view;
    // The list most recently received from the server. It is the same object the adapter displays.
    private List<BusLineList> lines;
    // Set by locate and cleared in onFinish. Only locate checks it, so onResume can still fetch
    // during a load.
    private boolean loading = false;
    // The nearest stop's lines are sorted only on the first real-time result after each load. Later
    // results update the rows in their existing order.
    private boolean needSort = true;
    // True while the listener is registered, so repeated calls do not register it twice. It is
    // reset on stop or on a failed registration.
    private boolean locating = false;
    // Holds the latest request callback; detach drops it.
    private ActivityResultListener pendingRequest;

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each fix is stored in the shared LocationHolder; the provider callbacks below do
            // nothing.
            if (location != null) {
                LocationHolder.getInstance().setLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public NearbyStationPresenter(NearbyStationContract.View view) {
        this.view = view;
        // Hands itself to the view, which stores it as its presenter.
        view.setData(this);
    }

    private boolean canLocate() {
        boolean locationEnabled = LocationUtils.isLocationEnabled(view.getContext());
        int perm = ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission
                .ACCESS_COARSE_LOCATION);
        boolean permissionGranted = perm == PackageManager.PERMISSION_GRANTED;
        // A side effect of this check: location updates start whenever both conditions hold.
        if (locationEnabled && permissionGranted) {
            startLocationUpdates();
        }
        return locationEnabled && permissionGranted;
    }

    private void startPolling() {
        List<BusLineList> lines = this.lines;
        if (ListUtils.isEmpty(lines)) {
            return;
        }

        // Only the first group, the nearest stop, is polled for real-time data.
        List<BusLine> busLines = lines.get(0).getLines();
        RealTimePoller.start(TAG, busLines, this);
    }

    private void fetchNearbyLines() {
        ActivityResultListener callback = new ActivityResultListener() {

            @Override
            public void onStart(int requestId) {
                // Every callback first checks that the fragment is still added and its activity is
                // not finishing, so it never touches a detached view.
                if (!isViewActive()) {
                    return;
                }
                view.hideCommonView();
            }

            @Override
            public void onFailure(int requestId, Exception exception) {
                if (!isViewActive()) {
                    return;
                }
                Logger.error("[附近站点-接口异常]，异常信息：" + exception.getMessage());
                view.hideContent();
                view.showEmptyView();
            }

            @Override
            public void onSuccess(int requestId, Object data) {
                if (!isViewActive()) {
                    return;
                }
                Logger.info("[附近站点-接口成功]");
                try {
                    List<BusLineList> result = (List<BusLineList>) data;
                    // An empty result, or data that is not a list (the cast failure is caught),
                    // falls through to hideContent and showEmptyView.
                    if (!ListUtils.isEmpty(result)) {
                        lines = result;
                        // A new load resets this so the first real-time result after it sorts the
                        // nearest stop's lines again.
                        needSort = true;
                        view.showContent();
                        BusLineList busLineList = result.get(0);
                        // The header shows the nearest stop's name, not an address.
                        String locationName = busLineList.name;
                        view.showLocationName(locationName);
                        view.showLines(lines);
                        startPolling();
                        return;
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
                view.hideContent();
                view.showEmptyView();
            }

            @Override
            public void onFinish(int requestId) {
                if (!isViewActive()) {
                    return;
                }
                view.stopRefreshAnimation();
                loading = false;
            }
        };
        // The callback gets the host activity only as a weak reference.
        callback.activityRef = new WeakReference<>(view.getHostActivity());
        pendingRequest = callback;
        QuickPassServiceCreator.getInstance(true).createService(BusApi.class, callback, 0).getNearbyBusInfo();
    }

    private boolean isViewActive() {
        // A view that is not a Fragment always counts as active.
        return !(view instanceof Fragment) || (((Fragment) view).isAdded() && !((Fragment) view).getActivity().isFinishing());
    }

    @Override
    public void refresh() {

    }

    private void startLocationUpdates() {
        if (locating) {
            return;
        }
        LocationManager locationManager;
        locationManager = (LocationManager) view.getContext().getSystemService(Context
                .LOCATION_SERVICE);
        boolean fineGranted = ActivityCompat.checkSelfPermission(view.getContext(), Manifest
                .permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // At least coarse permission is needed. Fine permission also enables the GPS and passive
        // providers.
        if (!fineGranted && ActivityCompat
                .checkSelfPermission(view.getContext(), Manifest.permission
                        .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locating = true;
        try {
            Location gpsLocation = fineGranted ? locationManager.getLastKnownLocation(
                    LocationManager.GPS_PROVIDER) : null;
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager
                    .NETWORK_PROVIDER);
            Location passiveLocation = fineGranted ? locationManager.getLastKnownLocation(
                    LocationManager.PASSIVE_PROVIDER) : null;
            // Network is preferred, then GPS, then passive. For example, with no network fix but a
            // GPS fix, the GPS fix is stored.
            Location location = networkLocation != null ? networkLocation : (gpsLocation != null ?
                    gpsLocation : passiveLocation);
            if (location != null) {
                LocationHolder.getInstance().setLocation(location);
            }

            if (fineGranted) {
                // Updates arrive no more often than every 5000 ms and only after a move of at
                // least 5 metres.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5,
                        locationListener);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5,
                    locationListener);
        } catch (Exception e) {
            // Reset so a later call can try to register again.
            locating = false;
            e.printStackTrace();
        }
    }

    private void stopLocationUpdates() {
        // Cleared first so a later start can register even if removal fails.
        locating = false;
        try {
            LocationManager locationManager;
            locationManager = (LocationManager) view.getContext().getSystemService(Context
                    .LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int status, String msg) {
        if (!isViewActive()) {
            return;
        }
        Logger.error("status = " + status + " msg = " + msg);
    }

    @Override
    public void onSuccess(List<RealTimeList> realTimeList) {
        if (!isViewActive()) {
            return;
        }
        Logger.info(TAG + " 实时数据刷新 -  onSuccess()");
        BusLineList closest;
        try {
            List<BusLineList> lines = this.lines;
            if (ListUtils.isEmpty(lines)) {
                // With no lines there is nothing to update, and the view is not refreshed.
                return;
            }
            closest = lines.get(0);
            // Only the nearest stop is updated, matching what startPolling polls.
            closest.updateBusStatus(realTimeList);
            if (needSort) {
                closest.sort();
                needSort = false;
            }
        } catch (Throwable e) {
            Logger.error(e);
        }
        // Reached even when the update threw, so any partial changes are drawn.
        view.refreshList();
    }

    @Override
    public void locate() {
        // A second tap during a load is ignored until onFinish clears the flag.
        if (loading) {
            return;
        }
        loading = true;
        startLocationUpdates();
        view.startRefreshAnimation();
        // Polling stops during the new fetch; a successful fetch starts it again on the new lines.
        RealTimePoller.stopPolling(TAG);
        fetchNearbyLines();
    }

    @Override
    public void onResume() {
        // When location cannot be used, the empty view explains why and offers a fix.
        if (canLocate()) {
            fetchNearbyLines();
        } else {
            view.showEmptyView();
        }
    }

    @Override
    public void detach() {
        pendingRequest = null;
        if (lines != null) {
            // This is the same list the adapter holds, so its groups are emptied too.
            lines.clear();
        }
    }

    @Override
    public void pause() {
        RealTimePoller.stopPolling(TAG);
        stopLocationUpdates();
    }
}
