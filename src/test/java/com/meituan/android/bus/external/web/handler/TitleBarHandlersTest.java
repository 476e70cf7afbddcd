/*
 * Robolectric test in which a page sets the web activity's title bar: title text, right and left
 * buttons, background and status bar colours, and hiding the bar. Views are looked up under the
 * content root by their ids. Each check reads the view state right after the call, with no looper
 * idling in between.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.external.web.ui.TitleButton;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarHandlersTest {

    @Test
    public void pageSetsItsTitleBar() throws Exception {
        WebPage page = WebPage.open("https://bus.example/page").loaded();
        View root = page.activity.findViewById(R.id.content);

        page.call("setTitle", new JSONObject().put("title", "实时公交"));
        assertEquals("实时公交", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());

        // a right button that tells the page of each click
        assertNull(page.call("setRRButton", new JSONObject().put("text", "分享").put("needCallback", true)));
        String buttonCallback = page.lastCallbackId();
        TitleButton right = root.findViewById(R.id.rr_btn);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("分享", right.titleView.getText().toString());
        right.performClick();
        JSONObject click = page.reply(buttonCallback);
        assertEquals("action", click.getString("status"));
        assertTrue(click.getBoolean("retain"));

        // the hidden back button is shown with a text and a colour
        assertEquals("success", page.call("setLLButton", new JSONObject().put("text", "返回")
                .put("textColor", "#ff0000")).getString("status"));
        TitleButton back = root.findViewById(R.id.ll_btn);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals("返回", back.titleView.getText().toString());
        // A colour string that cannot be parsed is refused with bad textColor.
        assertEquals("bad textColor", page.call("setRLButton", new JSONObject().put("textColor", "red-ish"))
                .getString("message"));

        page.call("setBackgroundColor", new JSONObject().put("color", "#112233"));
        // The background is set on the parent of the title body, so the colour is read there.
        View layout = (View) root.findViewById(R.id.title_body).getParent();
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals("empty color", page.call("setBackgroundColor", new JSONObject()).getString("message"));
        assertEquals("bad color", page.call("setBackgroundColor", new JSONObject().put("color", "blue-ish")).getString("message"));

        // The status bar colour is applied to the activity window.
        page.call("setStatusBar", new JSONObject().put("color", "#445566").put("mode", "dark"));
        assertEquals(Color.parseColor("#445566"), page.activity.getWindow().getStatusBarColor());

        // A flag of 1 hides the whole title body with GONE.
        page.call("setNavigationBarHidden", new JSONObject().put("flag", 1));
        assertEquals(View.GONE, root.findViewById(R.id.title_body).getVisibility());
    }
}
