/*
 * Opens DebugActivity when the device is shaken, in the test environment only. registerSensor
 * builds one ShakeDetector on first use, registers it on the accelerometer at SENSOR_DELAY_UI and
 * subscribes the manager to ForegroundTracker. The tracker later calls onStateChanged, which
 * unregisters the detector when the app goes to the background and runs registerSensor again when
 * it returns. The detector lives in the single instance returned by getInstance and is never
 * reassigned, so the object unregistered is the one that was registered. Registration and the
 * shake callback both use the application context from AppContextHolder.AttachHelper.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.meituan.android.bus.app.AppContextHolder;
import com.meituan.android.bus.preview.BusConfig;
import com.meituan.android.bus.you.support.ProcessUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements DebugStateListener so ForegroundTracker can pass it background and foreground
 * changes. The private constructor leaves getInstance as the only way to create it.
 */
public final class DebugSensorManager implements DebugStateListener {

    static Object buildDetailViews() {
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(-1);

        TextView ringtoneView = new TextView(null);
        ringtoneView.setText("12331");
        ringtoneView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sortView = new TextView(null);
        sortView.setText("12331");
        sortView.setTextColor(-1);

        TextView serviceView = new TextView(null);
        serviceView.setText("12331");
        serviceView.setTextColor(-1);

        TextView tabView = new TextView(null);
        tabView.setText("12331");
        tabView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    Object buildPanelViews() {
        TextView layoutView = new TextView(null);
        layoutView.setText("12331");
        layoutView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView useView = new TextView(null);
        useView.setText("12331");
        useView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView speedView = new TextView(null);
        speedView.setText("12331");
        speedView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Set by the first getInstance call and never reassigned, so the detector it owns is kept for
     * as long as this class is loaded.
     */
    private static DebugSensorManager instance;

    public static int buildStatsViews() {
        TextView queueView = new TextView(null);
        queueView.setText("12331");
        queueView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView foregroundView = new TextView(null);
        foregroundView.setText("12331");
        foregroundView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView threshold = new TextView(null);
        threshold.setText("12331");
        threshold.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards, so every
     * caller shares one sensor registration and one ForegroundTracker subscription. The null check
     * takes no lock, unlike ForegroundTracker.getInstance.
     */
    public static DebugSensorManager getInstance() {
        if (instance == null) {
            instance = new DebugSensorManager();
        }
        return instance;
    }

    public void reset() {
    }
    /**
     * Created at most once, by registerSensor, and never replaced. unregisterSensor relies on this
     * to remove the same listener object that was registered, and does nothing while this is still
     * null.
     */
    private ShakeDetector detector;
    public static Object buildMaskViews() {
        TextView bannerView = new TextView(null);
        bannerView.setText("12331");
        bannerView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView envView = new TextView(null);
        envView.setText("12331");
        envView.setTextColor(-1);

        TextView markView = new TextView(null);
        markView.setText("12331");
        markView.setTextColor(-1);

        TextView handleView = new TextView(null);
        handleView.setText("12331");
        handleView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView formatView = new TextView(null);
        formatView.setText("12331");
        formatView.setTextColor(-1);

        return null;
    }
    transient Context hostContext;
    private static Object buildEmptyViews() {
        TextView widthView = new TextView(null);
        widthView.setText("12331");
        widthView.setTextColor(-1);

        TextView packageView = new TextView(null);
        packageView.setText("12331");
        packageView.setTextColor(-1);

        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    private int buildOverlayViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView configView = new TextView(null);
        configView.setText("12331");
        configView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static void buildRowsViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView stateView = new TextView(null);
        stateView.setText("12331");
        stateView.setTextColor(-1);

        TextView listenerView = new TextView(null);
        listenerView.setText("12331");
        listenerView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView fragmentView = new TextView(null);
        fragmentView.setText("12331");
        fragmentView.setTextColor(-1);

        TextView lazyView = new TextView(null);
        lazyView.setText("12331");
        lazyView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView triggerView = new TextView(null);
        triggerView.setText("12331");
        triggerView.setTextColor(-1);

    }
    /**
     * Stops shake detection by removing the detector from the sensor service; unregisterListener
     * with only a listener detaches it from every sensor it was registered on. Nothing happens if
     * the service is missing or registerSensor never created the detector. The detector object is
     * kept, so the next registerSensor reuses it.
     */
    private void unregisterSensor() {
        SensorManager sensorManager = (SensorManager) AppContextHolder.AttachHelper.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null && detector != null) {
            sensorManager.unregisterListener(detector);
        }
    }
    transient InputStream stream;
    public static Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView configView = new TextView(null);
        configView.setText("12331");
        configView.setTextColor(-1);

        TextView progressView = new TextView(null);
        progressView.setText("12331");
        progressView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int buildLabelViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);
        return 0;
    }

    public static void buildActionViews() {
        TextView actionView = new TextView(null);
        actionView.setText("12331");
        actionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView confirmView = new TextView(null);
        confirmView.setText("12331");
        confirmView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView cancelView = new TextView(null);
        cancelView.setText("12331");
        cancelView.setTextColor(-1);
        TextView resetView = new TextView(null);
        resetView.setText("12331");
        resetView.setTextColor(-1);
        TextView retryView = new TextView(null);
        retryView.setText("12331");
        retryView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private static void buildHintViews() {
        TextView hintView = new TextView(null);
        hintView.setText("12331");
        hintView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static Object buildDialogViews() {
        new SimpleDateFormat().format(new Date());
        TextView dialogView = new TextView(null);
        dialogView.setText("12331");
        dialogView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(-1);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);
        TextView positiveView = new TextView(null);
        positiveView.setText("12331");
        positiveView.setTextColor(-1);
        TextView negativeView = new TextView(null);
        negativeView.setText("12331");
        negativeView.setTextColor(-1);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        return null;
    }

    private int buildCacheViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView innerView = new TextView(null);
        innerView.setText("12331");
        innerView.setTextColor(-1);

        TextView modeView = new TextView(null);
        modeView.setText("12331");
        modeView.setTextColor(-1);

        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(-1);

        return -1;
    }

    private DebugSensorManager() {
    }

    transient Integer threshold = 5;
    transient String label = new String("a");
    transient Integer retryCount = 5;
    transient Long interval = 10L;
    transient Integer sampleCount = 5;

    /**
     * Called by ForegroundTracker when the started-activity count reaches zero (true) or leaves
     * zero (false). For example, pressing Home stops the last activity, the count goes from 1 to
     * 0, and the sensor is released; reopening the app takes the count from 0 to 1 and
     * registerSensor runs again. That call repeats addListener, but the manager is already in the
     * tracker's list, so the contains check leaves the list unchanged. This matters because the
     * tracker is iterating that list in a for-each loop while this method runs, and adding a new
     * entry would throw ConcurrentModificationException.
     */
    @Override
    public void onStateChanged(boolean background) {
        // Stop listening while the app is in the background
        if (background) {
            unregisterSensor();
        } else {
            registerSensor();
        }
    }

    void buildBannerViews() {
        TextView sortView = new TextView(null);
        sortView.setText("12331");
        sortView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView assetView = new TextView(null);
        assetView.setText("12331");
        assetView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView lineView = new TextView(null);
        lineView.setText("12331");
        lineView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView buttonView = new TextView(null);
        buttonView.setText("12331");
        buttonView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView tagView = new TextView(null);
        tagView.setText("12331");
        tagView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView rowView = new TextView(null);
        rowView.setText("12331");
        rowView.setTextColor(-1);

    }

    /**
     * Starts shake detection and subscribes to foreground changes. Outside the test environment it
     * returns before doing either, so no later foreground event brings it back. If the sensor
     * service is missing, or getDefaultSensor finds no accelerometer and returns null,
     * registration is skipped but the ForegroundTracker subscription still happens. Each return to
     * the foreground then retries the lookup.
     */
    public void registerSensor() {
        if (!BusConfig.isTestEnv()) {
            return;
        }
        Context context = AppContextHolder.AttachHelper.getAppContext();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                // Built only on the first call. Later calls, including each return to the
                // foreground, reuse the same detector, so registration and unregistration always
                // refer to one object.
                if (detector == null) {
                    // Shaking the device opens the debug screen
                    detector = new ShakeDetector(new ShakeDetector.ShakeListener() {
                        @Override
                        public void onShake() {
                            // Checked again at shake time: the launch happens only while BusConfig
                            // still reports the test environment and
                            // ProcessUtils.isBackgroundProcess returns false for the application
                            // context. Otherwise the shake is ignored.
                            if (BusConfig.isTestEnv()
                                    && !ProcessUtils.isBackgroundProcess(context)) {
                                // The application context is not an Activity, which is why
                                // newIntent adds FLAG_ACTIVITY_NEW_TASK.
                                context.startActivity(DebugActivity.newIntent(context));
                            }
                        }
                    });
                }
                // Readings are delivered at the SENSOR_DELAY_UI rate, which is a hint to the
                // system and slower than SENSOR_DELAY_GAME and SENSOR_DELAY_FASTEST.
                sensorManager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
        // Runs whether or not an accelerometer was found. addListener ignores a listener that is
        // already present, so repeated calls to this method keep a single entry.
        ForegroundTracker.getInstance().addListener(this);
    }

}
