/*
 * Tests the debug tools: a shake while an activity is in the foreground opens DebugActivity, and
 * the sensor listener goes away once the app leaves the foreground. The items of
 * DebugSettingsFragment start the URL mapping screen, open a web address from a dialog, show basic
 * info and relabel the host choice. Outside the test build DebugActivity closes at once. Before
 * each test the foreground count is reset by reflection, and after each one BusConfig.appTag goes
 * back to the test build's value, since the last test changes it.
 */
package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.ListPreference;
import android.preference.Preference;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.preview.BusConfig;
import com.meituan.android.bus.tonghua.R;
import com.util.hook.HookRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // ForegroundTracker is a process singleton, while Robolectric builds a new Application for
        // every test: activities that earlier tests left started would still count as foreground.
        Field depth = ForegroundTracker.class.getDeclaredField("activityDepth");
        depth.setAccessible(true);
        // Setting the count to zero makes each test start with no activity counted as started.
        depth.setInt(ForegroundTracker.getInstance(), 0);
    }

    @After
    public void restoreTestBuild() {
        // The last test sets appTag to another value; restoring it keeps later tests in the test
        // build, where DebugActivity stays open.
        BusConfig.appTag = "bustest";
    }

    @Test
    public void shakeInForegroundOpensDebugScreenAndBackgroundUnregisters() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Setting up one activity brings the app to the foreground, which registers exactly one
        // listener; the accelerometer is added first so there is a sensor to register on.
        assertEquals(1, shadowSensors.getListeners().size());

        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 0}).build());
        // The first reading is all zeros and the second 30 on each axis; the 120 ms sleep puts
        // real time between them, and the jump is expected to start DebugActivity from the
        // application context.
        Thread.sleep(120);
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30, 30, 30}).build());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), opened.getComponent().getClassName());

        // Pausing and stopping the only activity leaves nothing in the foreground, and the
        // listener list must then be empty.
        screen.pause().stop();
        assertTrue(shadowSensors.getListeners().isEmpty());
    }

    @Test
    public void settingsItemsDoTheirPart() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // Runs the pending fragment transaction so the settings fragment is in R.id.content before
        // it is looked up.
        activity.getFragmentManager().executePendingTransactions();
        DebugSettingsFragment settings = (DebugSettingsFragment) activity.getFragmentManager().findFragmentById(R.id.content);

        click(settings.findPreference("open_url_mapping"));
        assertEquals(UrlMappingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(settings.findPreference("open_web_url"));
        Dialog input = ShadowDialog.getLatestDialog();
        // The spaces around the address check that it is trimmed; the expected data below carries
        // it encoded in the url parameter, ':' as %3A and '/' as %2F.
        find(input.getWindow().getDecorView(), EditText.class).setText(" https://bus.example/page ");
        // Dismissing the dialog is what starts the page here; the idle lets posted work run before
        // the started intent is read.
        input.dismiss();
        ShadowLooper.idleMainLooper();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("tonghuabus://bus.transit.example/web?url=https%3A%2F%2Fbus.example%2Fpage", web.getDataString());
        // Resolving through the package manager checks that the manifest routes this custom-scheme
        // URI to WebActivity.
        assertEquals(WebActivity.class.getName(), app.getPackageManager().resolveActivity(web, 0).activityInfo.name);
        // The second dialog is dismissed with its field left empty, and then no activity may
        // start.
        click(settings.findPreference("open_web_url"));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(settings.findPreference("look_base_info"));
        String info = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // Version and channel come from the test build; the info string is also the failure
        // message, so a mismatch shows it whole.
        assertTrue(info, info.startsWith("UserId:null") && info.contains("version:1.0.0") && info.contains("channel:tonghua"));

        ListPreference host = (ListPreference) settings.findPreference("hostFlag");
        assertEquals("线上", host.getSummary());
        // Calling the change listener directly with value 1 only notifies, without storing the
        // value, so the new summary comes from the listener itself.
        host.getOnPreferenceChangeListener().onPreferenceChange(host, "1");
        assertEquals("测试", host.getSummary());
    }

    @Test
    public void outsideTestBuildDebugScreenClosesAndLogsFollowIsDebug() {
        // Logging at DEBUG through HookRegistry is on exactly when BusConfig.isDebug() says so.
        assertEquals(BusConfig.isDebug(), HookRegistry.isLoggable(Log.DEBUG, "line"));
        BusConfig.appTag = "tonghua";
        // With appTag set to another value, DebugActivity finishes during its own setup.
        assertTrue(Robolectric.buildActivity(DebugActivity.class).setup().get().isFinishing());
    }

    private static void click(Preference preference) {
        // Preferences are not views, so the click listener is called directly; idling then runs
        // any dialog or start it posted.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth first with children in order; returns the first view of the type, the root
        // included, or null when there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
