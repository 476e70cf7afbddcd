package com.meituan.android.quickpass;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.quickpass.and.BusApi;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.poll.RealTimePoller;
import com.meituan.android.quickpass.http.ActivityResultListener;
import com.meituan.android.quickpass.http.QuickPassServiceCreator;
import com.meituan.android.quickpass.http.RetrofitFactory;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.BusServer;

/**
 * Starts the stand-in bus server for a test (on a free port, its buses placed by a fixed time of
 * day) and points the app at it through RealTimeBusManager.init. Test classes using it carry
 * {@code @Config(instrumentedPackages = "retrofit2")}, which gives them their own sandbox.
 */
public final class BusTest {
    static {
        // On a device Retrofit hands its callbacks to the main thread; it does so only when it
        // sees an Android VM, which it checks once, when its Platform class loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, BusTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Holds the listener of the last call, which the service proxy only holds weakly. */
    private static ActivityResultListener listener;

    private BusTest() {
    }

    /** Calls the bus server through the app's BusApi and waits for the answer. */
    @SuppressWarnings("unchecked")
    public static <T> T call(java.util.function.Consumer<BusApi> request) {
        List<Object> answers = new ArrayList<>();
        listener = new ActivityResultListener() {
            @Override
            public void onSuccess(int requestId, Object result) {
                answers.add(result);
            }
        };
        request.accept(QuickPassServiceCreator.getInstance(true).createService(BusApi.class, listener, 0));
        await("answer", () -> !answers.isEmpty());
        return (T) answers.get(0);
    }

    /** A line as the server describes it, its current stop nearest to the located fix. */
    public static BusLineDetail line(String lineNo, int direction) {
        List<BusLineDetail> lines = call(api -> api.getLineDetails(
                "[{\"lineNo\":\"" + lineNo + "\",\"direction\":" + direction + "}]"));
        return lines.get(0);
    }

    public static BusServer startServer(String time) throws IOException {
        ZoneId zone = ZoneId.systemDefault();
        Clock clock = Clock.fixed(LocalDate.now().atTime(LocalTime.parse(time)).atZone(zone).toInstant(), zone);
        BusServer server = new BusServer(new File(BusServer.DEFAULT_DATA), clock);
        Config config = new Config();
        config.host = server.url();
        RealTimeBusManager.init(RuntimeEnvironment.getApplication(), config);
        RetrofitFactory.resetRetrofit();
        // RealTimePoller keeps the last answers for the whole process (a sandbox here); those of an
        // earlier test's server, on another clock, must not be handed to this test's screens.
        try {
            Field cache = RealTimePoller.class.getDeclaredField("busCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Location on and granted, with a last known fix at the given point. */
    public static ShadowLocationManager locateAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager shadow = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadow.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(latitude, longitude));
        return shadow;
    }

    public static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("waited in vain for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.isShown() && root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
