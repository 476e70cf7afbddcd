/*
 * Calls the addShortcut bridge handler from a loaded WebPage. With only a title and a scheme it
 * answers status "fail" at once. With openSettingsPage true it gives no immediate answer and
 * starts the system settings screen.
 */
package com.meituan.android.bus.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddShortcutHandlerTest {

    @Test
    public void addShortcutIsRegisteredAndChecksItsArguments() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        JSONObject args = new JSONObject().put("title", "2路").put("scheme", "bus://line?id=2");
        assertEquals("fail", page.call("addShortcut", args).getString("status"));

        // the settings page needs none of the shortcut's fields
        assertNull(page.call("addShortcut", new JSONObject().put("openSettingsPage", true)));
        // The page's activity is the one that starts the settings intent, so its shadow records
        // it.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(page.activity).getNextStartedActivity().getAction());
    }
}
