/*
 * Runs the app from the launcher the way a user would and saves a PNG of each screen it reaches
 * under target/screens/. The splash is built, its permission request is answered with every
 * permission granted, and the run waits until the tab list is cached. The home screen is then
 * built from the intent the splash started and waited on until the nearest-stop text appears, and
 * each unselected bottom tab is clicked and saved. Waiting is polling: await sleeps 20 ms and
 * idles the main looper until a condition holds, and texts flattens a view tree into lines for
 * such conditions.
 */
package com.meituan.android.bus.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.splash.SplashActivity;
import com.meituan.android.bus.tonghua.R;
import com.meituan.android.bus.you.support.ConfigPreferences;
import com.meituan.android.quickpass.BusTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: the app as a user meets it, under Robolectric, against the stand-in
 * server. Each screen reached is saved as a PNG under target/screens/ and named on a line.
 * Not a test (its name ends in no "Test"): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "retrofit2")
public class StartApp {
    @BeforeClass
    public static void servers() throws IOException {
        // Started before the Application is built, since start-up reads the server's host
        // properties; the printed URL shows where the run is talking.
        System.out.println("stand-in server: " + StandIns.start().url());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // the phone is at a stop of the stand-in's data
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Enabling the GPS provider and giving it a last known location puts the phone at the
        // coordinates below.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // BusTest also lets Retrofit hand its answers to the main thread, as on a device
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, BusTest.location(41.7300, 125.9430));

        // setClass aims the launcher intent straight at SplashActivity, so no launcher resolution
        // is needed.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        save(splash, "splash");

        // the user allows what the splash asks for
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        System.out.println("permissions asked: " + Arrays.toString(request.requestedPermissions));
        // Robolectric records the permission request but delivers no result, so the grant is made
        // on the application and the result handed to the splash by hand, with one
        // PERMISSION_GRANTED for each requested permission.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The splash goes on only once the tab list is cached; the 650 ms idle then runs the
        // delayed start of the next screen.
        await(() -> ConfigPreferences.contains(app, "KEY_CACHE_TAB_INFO_LIST"));
        ShadowLooper.idleMainLooper(650, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash's next intent is only recorded, not started, so the home screen is built from
        // it here.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        ViewGroup bar = home.findViewById(R.id.bottom_navigation_container);
        // The fragment container fills in after the server answers; waiting for the nearest-stop
        // label means the real-time bus screen has its data before it is saved.
        await(() -> texts(home.findViewById(R.id.fragment_container)).contains("人民广场（离我最近）"));
        save(home, "home-real-time-bus");
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            // The tab already selected is the screen saved just above, so it is skipped; each
            // other tab is clicked, given one looper idle to switch, and saved under its label.
            if (tab.isSelected()) {
                continue;
            }
            tab.performClick();
            ShadowLooper.idleMainLooper();
            save(home, "home-tab-" + ((TextView) tab.findViewById(R.id.text)).getText());
        }
    }

    private static void save(Activity activity, String name) throws IOException {
        // Pending layout and posted work run first, so the picture shows the screen's current
        // state.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The decor view's size follows the w360dp-h640dp-xhdpi qualifiers, so at xhdpi's factor
        // of 2 it can be up to 720 by 1280 px; NATIVE graphics mode lets draw fill the bitmap with
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on first use; PNG is lossless, so the quality 100 changes
        // nothing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + " (" + activity.getClass().getSimpleName() + "): " + file.getPath());
    }

    /**
     * Depth first: a TextView gives its text and a newline, a ViewGroup the texts of its children
     * in order, any other view nothing; a container holding two labels yields them on two lines.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private interface Condition {
        boolean holds();
    }

    private static void await(Condition condition) throws InterruptedException {
        // Tries at most 500 times, about 10 s of sleeping, and returns quietly when time runs out,
        // so the step after it is what fails if the condition never held; the looper idle lets
        // callbacks posted by background work run between checks.
        for (int i = 0; i < 500 && !condition.holds(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
