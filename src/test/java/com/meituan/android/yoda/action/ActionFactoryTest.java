/*
 * Checks ActionFactory's mapping from type numbers to verification steps. Type 109 shows a face
 * step titled "人脸验证". Passing it reports the request code and Activity.RESULT_OK through the
 * callback and removes the step. Types 110 and 2147483643 give null. Of the two fragments built
 * with a caller's Bundle, only the identity step keeps the caller's keys. Each click and each
 * shown step is followed by an idle of the main looper, so that fragment transactions run before
 * the checks.
 */
package com.meituan.android.yoda.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.meituan.android.bus.tonghua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionFactoryTest {

    @Test
    public void faceStepIsShownAndReportsItsResult() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback appends the request code and then the result, so one report makes a list of
        // two.
        List<Object> results = new ArrayList<>();

        IConfirm confirm = ActionFactory.create(109);
        confirm.confirm(109, "rc-1", activity, android.R.id.content, null,
                (requestCode, result) -> { results.add(requestCode); results.add(result); });
        // Runs the transaction that attaches the step, so that findFragmentByTag and getView give
        // it below.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment step = activity.getSupportFragmentManager().findFragmentByTag("FaceVerifyFragment");
        assertEquals("人脸验证",
                ((TextView) step.getView().findViewById(R.id.yoda_step_title)).getText().toString());
        // The pass button both reports and removes the step. The removal is committed, not
        // executed at once, hence the second idle before the fragment is checked.
        step.getView().findViewById(R.id.yoda_step_pass).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // RESULT_OK is -1, so the list prints as "[rc-1, -1]": the request code given to confirm
        // and then the result.
        assertEquals("[rc-1, " + Activity.RESULT_OK + "]", results.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FaceVerifyFragment"));
    }

    @Test
    public void unknownTypesGiveNothingAndOnlyIdentityKeepsItsArgs() {
        assertNull(ActionFactory.create(110));
        assertNull(ActionFactory.create(2147483643));

        Bundle args = new Bundle();
        args.putString("name", "x");
        // The identity step's instance takes a pre request code first and stores it as
        // "pre_request_code" beside the caller's "name".
        Fragment identity = ActionFactory.create(2147483644, args).instance("pre", "rc", null, null);
        assertEquals("x", identity.getArguments().getString("name"));
        assertEquals("pre", identity.getArguments().getString("pre_request_code"));

        // The face step is built from the same Bundle, yet its arguments hold "request_code" and
        // not the caller's "name".
        Fragment face = ActionFactory.create(109, args).instance("rc", null, null);
        assertFalse(face.getArguments().containsKey("name"));
        assertTrue(face.getArguments().containsKey("request_code"));
    }
}
