/*
 * The showUserAgreement bridge call gives no immediate answer; it shows a UserAgreementDialog
 * tagged "UserAgreementHandler" in the page's activity. The dialog shows a title, agreement text
 * and an agree button. Tapping the negative button removes the dialog and replies status
 * "success", with isConfirm false in data.
 */
package com.meituan.android.bus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.StandIns;
import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.tonghua.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementDialogTest {
    @BeforeClass
    public static void servers() throws IOException {
        // the dialog asks the stand-in for the agreement text
        StandIns.start();
    }

    @Test
    public void pageAsksForTheAgreementAndHearsTheAnswer() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        assertNull(page.call("showUserAgreement", null));
        UserAgreementDialog dialog = (UserAgreementDialog) page.activity.getSupportFragmentManager()
                .findFragmentByTag("UserAgreementHandler");
        View view = dialog.getView();
        // The title, the start of the content and the agree label are checked as displayed.
        assertEquals("用户协议与隐私政策", ((TextView) view.findViewById(R.id.title)).getText().toString());
        // Line breaks are removed before the prefix check, so wrapping in the agreement text does
        // not affect the result.
        assertTrue(((TextView) view.findViewById(R.id.content)).getText().toString().replace("\n", "").startsWith("感谢使用本应用"));
        assertEquals("同意", ((TextView) view.findViewById(R.id.positive)).getText().toString());

        // Declining is not an error: the reply still has status "success", and the choice is
        // carried in data.isConfirm.
        view.findViewById(R.id.negative).performClick();
        WebPage.idle();
        JSONObject answer = page.reply(page.lastCallbackId());
        assertEquals("success", answer.getString("status"));
        assertFalse(answer.getJSONObject("data").getBoolean("isConfirm"));
        // After the click the dialog is no longer added to the activity.
        assertFalse(dialog.isAdded());
    }
}
