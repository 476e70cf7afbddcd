/*
 * Tests that verification calls from a loaded WebPage open a step fragment in the page's activity
 * and answer later through the page's callback. step() finds that fragment by tag. Tapping the
 * pass button replies success and removes the fragment, and tapping cancel replies fail with
 * message "cancel". An unknown openByType type is answered at once with an error naming the type.
 */
package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;

import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.tonghua.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceHandlerTest {

    /**
     * Returns null once no fragment with that tag is attached, which the final check of the first
     * test relies on.
     */
    private static Fragment step(WebPage page, String tag) {
        return page.activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void faceVerificationOfAPageIsAnsweredWhenTheStepPasses() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();

        // The call returns no immediate answer; the result is delivered to the callback after the
        // step is finished.
        assertNull(page.call("useYodaLivenessDetection", new JSONObject().put("requestCode", "rc-9")));
        step(page, "FaceVerifyFragment").getView().findViewById(R.id.yoda_step_pass).performClick();
        // The reply is read only after WebPage.idle(), so that the work the click queued has had a
        // chance to answer the page.
        WebPage.idle();

        JSONObject reply = page.reply(page.lastCallbackId());
        assertEquals("success", reply.getString("status"));
        assertEquals("rc-9", reply.getJSONObject("data").getString("requestCode"));
        assertNull(step(page, "FaceVerifyFragment"));
    }

    @Test
    public void cancelledStepsAndUnknownTypesAnswerAnError() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();

        // The name argument reaches the identity fragment's arguments unchanged, as the next
        // assertion checks.
        page.call("usePayIdentifyIdCard", new JSONObject().put("requestCode", "rc-1").put("name", "张三"));
        Fragment identity = step(page, "IdentityVerifyFragment");
        assertEquals("张三", identity.getArguments().getString("name"));
        identity.getView().findViewById(R.id.yoda_step_cancel).performClick();
        WebPage.idle();
        JSONObject cancelled = page.reply(page.lastCallbackId());
        assertEquals("fail", cancelled.getString("status"));
        assertEquals("cancel", cancelled.getString("message"));

        // Unlike the verification calls, an unknown type is answered synchronously, and the
        // message includes the number, here "unknown type 110".
        JSONObject unknown = page.call("openByType", new JSONObject().put("type", 110));
        assertEquals("unknown type 110", unknown.getString("message"));
    }
}
