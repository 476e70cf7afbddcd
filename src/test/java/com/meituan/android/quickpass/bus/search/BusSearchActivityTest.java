/*
 * Checks BusSearchActivity against the BusServer with a fixed location. A keyword search lists
 * both directions of a line, and picking one opens its detail page and stores it in the
 * recent-line history. The history shows on return and can be cleared, and an empty keyword or a
 * keyword with no match shows the empty view.
 */
package com.meituan.android.quickpass.bus.search;

import static com.meituan.android.quickpass.BusTest.await;
import static com.meituan.android.quickpass.BusTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.meituan.android.quickpass.BusTest;
import com.meituan.android.quickpass.and.LocationHolder;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.net.QuickPassManager;
import com.meituan.android.quickpass.res.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import stubs.server.BusServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class BusSearchActivityTest {
    private BusServer server;
    private ActivityController<BusSearchActivity> controller;
    private BusSearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = BusTest.startServer("07:55:00");
        LocationHolder.getInstance().setLocation(BusTest.location(41.7300, 125.9430));
        Application app = RuntimeEnvironment.getApplication();
        // The activity is launched from the application context and then built from the fired
        // intent. The controller is kept so a test can stop and restart it.
        BusSearchActivity.launch(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(BusSearchActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void search(String keyword) {
        EditText input = activity.findViewById(R.id.et_quickpass_search);
        input.setText(keyword);
        // Fires the same editor action as the keyboard's search key, which is what starts the
        // search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private List<String> shown() {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void searchOpensTheLineAndKeepsItInTheHistoryUntilCleared() {
        assertTrue(shown().contains("输入线路名称，如 1 或 1路"));
        search("1");
        ListView results = activity.findViewById(R.id.lv_quickpass_search_listview);
        await("results", () -> results.getAdapter().getCount() == 2);
        assertTrue(shown().containsAll(Arrays.asList("1路", "火车站 - 体育场", "体育场 - 火车站", "最近站点：人民广场")));

        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", ((BusLineDetail) detail.getSerializableExtra("busLine")).lineNo);
        // The history is written after the click, so it is awaited before the page is cycled.
        await("history saved", () -> QuickPassManager.loadRecentLines() != null);

        // back from the detail: the history and its "clear" row
        controller.stop().restart().start();
        View history = activity.findViewById(R.id.sv_quickpass_search_histroy_container);
        assertTrue(history.isShown());
        assertEquals(Arrays.asList("1路", "火车站 - 体育场", "最近站点：人民广场", "清除历史记录"), texts(history));

        ((android.view.ViewGroup) history).getChildAt(1).performClick();
        // Clearing leaves nothing stored, and the hint shows again.
        assertNull(QuickPassManager.loadRecentLines());
        assertTrue(shown().contains("输入线路名称，如 1 或 1路"));
    }

    @Test
    public void anEmptyKeywordOrNoResultShowsTheEmptyView() {
        search("");
        assertTrue(shown().contains("没有找到相关线路"));
        // An empty keyword is turned away without any get/businfo request.
        assertEquals(0, server.hits("get/businfo"));

        // The empty view is hidden first, so the wait below passes only when the no-result answer
        // shows it again.
        activity.findViewById(R.id.rl_quickpass_common_view).setVisibility(View.GONE);
        search("99");
        await("no result", () -> shown().contains("没有找到相关线路"));
        assertEquals(1, server.hits("get/businfo"));
    }
}
