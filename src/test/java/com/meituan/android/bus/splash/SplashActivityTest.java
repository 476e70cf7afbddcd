/*
 * Tests SplashActivity's runtime permission flow. On setup it requests three permissions, and
 * refuse() denies all three and idles the looper. If the system says a rationale may be shown for
 * fine location, the activity asks again and stays open. Otherwise it shows an AlertDialog whose
 * positive button opens this app's details page in settings and finishes the splash.
 */
package com.meituan.android.bus.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.meituan.android.bus.app.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Used to fill the grant results, one entry per requested permission.
     */
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    @BeforeClass
    public static void servers() throws IOException {
        StandIns.start();
    }

    @Test
    public void refusalThatCanBeAskedAgainAsksAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        assertEquals(3, first.requestedPermissions.length);
        // Setting the rationale for fine location alone is enough for the activity to ask again.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        refuse(splash, first);
        // A different request object proves that a new request was made, not just the first one
        // kept.
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void permanentRefusalLeadsToTheAppSettings() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no rationale set for any permission, the refusal counts as permanent, and the
        // activity turns to the dialog.
        refuse(splash, shadowOf(splash).getLastRequestedPermission());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        ((AlertDialog) alert).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI "package:" plus this package name points settings at this app's own page.
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
        assertTrue(splash.isFinishing());
    }

    private static void refuse(SplashActivity splash, ShadowActivity.PermissionsRequest request) {
        // Three DENIED entries match the three permissions the first request asks for.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{DENIED, DENIED, DENIED});
        ShadowLooper.idleMainLooper();
    }
}
