/*
 * Checks that YodaSdk.reset undoes what init, the two config setters and a shown verification step
 * leave behind. Before the reset, both config holders hold a config and the step is attached under
 * the tag "SmsVerifyFragment". After it, the holders give null and the step is gone. The main
 * looper is idled after the step is shown and again after the reset, so that pending fragment
 * changes run before each check.
 */
package com.meituan.android.yoda;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.action.ActionFactory;
import com.meituan.android.yoda.config.launch.ILaunchConfig;
import com.meituan.android.yoda.config.launch.LaunchConfigHolder;
import com.meituan.android.yoda.config.ui.IBusinessUIConfig;
import com.meituan.android.yoda.config.ui.UIConfigHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YodaSdkTest {

    @Test
    public void resetClearsTheConfigsAndTheShownStep() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YodaSdk.init(activity);
        YodaSdk.setUIConfig(activity, new IBusinessUIConfig() { });
        YodaSdk.setLaunchConfig(new ILaunchConfig() { });
        // The step this type creates is looked up below under the tag "SmsVerifyFragment". It goes
        // into android.R.id.content, and with a null callback nothing is reported back.
        ActionFactory.create(2147483646).confirm(2147483646, "rc", activity, android.R.id.content, null, null);
        // Showing the step is a posted fragment transaction; without this idle the lookup below
        // would not find it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(UIConfigHolder.getConfig());
        assertNotNull(LaunchConfigHolder.getConfig());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SmsVerifyFragment"));

        YodaSdk.reset();
        // The step's removal by reset only takes effect once the looper runs it, so this idle must
        // come before the null checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(UIConfigHolder.getConfig());
        assertNull(LaunchConfigHolder.getConfig());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SmsVerifyFragment"));
    }
}
