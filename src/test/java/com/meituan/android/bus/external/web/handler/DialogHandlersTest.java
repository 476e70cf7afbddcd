/*
 * Robolectric tests that drive the dialog and device-feedback bridge methods the way a web page
 * calls them, then check both the Android side effect and the JSON reply. Deferred methods such as
 * alert, confirm and prompt are expected to give no immediate reply. For these, the test keeps the
 * callback id, acts on the shadow dialog, idles the main looper, and only then reads the reply for
 * that id. Immediate methods such as toast, vibrate, autoLock and showKeyboard are checked right
 * after the call, on the returned reply or on the device service.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogHandlersTest {

    /**
     * Each bridge dialog is read as Robolectric's most recent dialog, so every check must follow
     * the call that opened it and come before any newer dialog opens.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void dialogsAnswerWhenTheUserPressesAButton() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();

        // A null immediate reply means the answer waits for a button press; the callback id must
        // be taken right after the call, before another call replaces it.
        assertNull(page.call("alert", new JSONObject().put("title", "提示").put("message", "车辆已到站")));
        String alert = page.lastCallbackId();
        assertEquals("车辆已到站", shadowOf(dialog()).getMessage().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the click posted, so the reply exists before it is read.
        WebPage.idle();
        assertEquals("success", page.reply(alert).getString("status"));

        page.call("confirm", new JSONObject().put("message", "删除收藏?").put("cancelButton", "不删"));
        String confirm = page.lastCallbackId();
        assertEquals("不删", dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Pressing the negative button, which carries the custom cancelButton label, must answer
        // confirm with false.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        WebPage.idle();
        assertFalse(page.reply(confirm).getJSONObject("data").getBoolean("confirm"));

        page.call("prompt", new JSONObject().put("message", "备注").put("text", "上班"));
        String prompt = page.lastCallbackId();
        ((EditText) shadowOf(dialog()).getView()).setText("回家");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WebPage.idle();
        JSONObject typed = page.reply(prompt).getJSONObject("data");
        assertTrue(typed.getBoolean("confirm"));
        assertEquals("回家", typed.getString("text"));
    }

    @Test
    public void feedbackReachesTheDevice() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();

        // An empty argument object is refused with a message instead of showing an empty toast.
        assertEquals("empty message", page.call("toast", new JSONObject()).getString("message"));
        page.call("toast", new JSONObject().put("message", "已收藏"));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        page.call("vibrate", new JSONObject().put("duration", 200));
        Vibrator vibrator = (Vibrator) page.activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());

        // Setting enable to false keeps the screen on by setting the window flag, and setting it
        // to true clears the flag again, so the flag follows the opposite of the argument.
        page.call("autoLock", new JSONObject().put("enable", false));
        int flags = page.activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        page.call("autoLock", new JSONObject().put("enable", true));
        flags = page.activity.getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        assertEquals("success", page.call("showKeyboard", null).getString("status"));
        InputMethodManager keyboard = (InputMethodManager) page.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }
}
