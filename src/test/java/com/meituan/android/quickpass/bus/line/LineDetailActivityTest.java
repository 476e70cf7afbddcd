/*
 * Drives LineDetailActivity against the BusServer at 07:55, with the user placed near 人民广场. It
 * covers the header and selected stop, the next bus's remaining time, the save and reminder
 * toggles (one request per tap), drawing stops in direction 1, switching direction, the
 * back-to-QR-code button, and the dialog shown when notifications are off. Pages open through
 * LineDetailActivity.start from a plain caller and are built from the intent it fires.
 */
package com.meituan.android.quickpass.bus.line;

import static com.meituan.android.quickpass.BusTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.quickpass.BusTest;
import com.meituan.android.quickpass.and.LocationHolder;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.poll.RealTimePoller;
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
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BusServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2")
public class LineDetailActivityTest {
    private BusServer server;

    @Before
    public void setUp() throws Exception {
        server = BusTest.startServer("07:55:00");
        // where the home screen located the user, 100 m from 人民广场
        LocationHolder.getInstance().setLocation(BusTest.location(41.7300, 125.9430));
    }

    @After
    public void tearDown() {
        // The presenter polls under its simple class name as its key, so that key stops it before
        // the server is shut down.
        RealTimePoller.stopPolling(LineDetailPresenter.class.getSimpleName());
        server.stop();
    }

    private static Activity open(BusLineDetail line) {
        return page(line).get();
    }

    /**
     * Returns the controller instead of the activity so a test can finish and destroy the page
     * itself.
     */
    private static ActivityController<LineDetailActivity> page(BusLineDetail line) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LineDetailActivity.start(caller, line);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(LineDetailActivity.class, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the button's left drawable is the given drawable resource. */
    private static boolean shows(Activity activity, int button, int drawable) {
        // Two drawables loaded from the same resource share one ConstantState. Comparing the
        // states tells which icon the button shows without comparing pixels.
        return ((TextView) activity.findViewById(button)).getCompoundDrawables()[0].getConstantState()
                == activity.getResources().getDrawable(drawable).getConstantState();
    }

    @Test
    public void lineDetailShowsTheNextBusAndSavesTheLineAndTheReminder() {
        Activity activity = open(BusTest.line("1", 0));
        assertEquals("1路", text(activity, R.id.tv_quickpass_title));
        // The title view holds both end stops with no separator between them.
        assertEquals("火车站体育场", text(activity, R.id.bus_line_title));
        assertEquals("05:3022:001元", text(activity, R.id.bus_line_info));
        VerticalBusStopView stops = activity.findViewById(R.id.bus_stops);
        // Stop 1 is selected because it is the stop nearest the location set in setUp.
        assertEquals(1, stops.getSelectedStop());

        // one bus heads to 人民广场: it left 火车站 a minute ago, three minutes between stops
        await("real-time status", () -> "2分钟".equals(text(activity, R.id.remaining_time_1)));
        // A minute gone out of three leaves two minutes, with one stop to go.
        assertTrue(text(activity, R.id.remaining_distance_1).startsWith("1站"));
        // Only one bus is on its way, so the second bus's group is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.group_second_bus).getVisibility());

        // Each tap changes the icon only after the server answers, so each state is awaited. The
        // counts show one add and one delete for each pair of taps.
        activity.findViewById(R.id.save).performClick();
        await("saved", () -> shows(activity, R.id.save, R.drawable.ic_quickpass_bus_collected));
        assertEquals(1, server.hits("collect/add"));
        activity.findViewById(R.id.save).performClick();
        await("unsaved", () -> shows(activity, R.id.save, R.drawable.ic_quickpass_bus_collect));
        assertEquals(1, server.hits("collect/delete"));

        activity.findViewById(R.id.notify).performClick();
        await("reminder on", () -> shows(activity, R.id.notify, R.drawable.ic_quickpass_bus_alerted));
        assertEquals(1, server.hits("notify/add"));
        activity.findViewById(R.id.notify).performClick();
        await("reminder off", () -> shows(activity, R.id.notify, R.drawable.ic_quickpass_bus_alert));
        assertEquals(1, server.hits("notify/delete"));

        // This button closes the current page.
        activity.findViewById(R.id.back_to_qrcode).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReminderSavedEarlierShowsAndTheNextTapRemovesIt() {
        BusLineDetail line = BusTest.line("1", 0);
        Activity first = open(line);
        first.findViewById(R.id.notify).performClick();
        await("reminder on", () -> shows(first, R.id.notify, R.drawable.ic_quickpass_bus_alerted));

        // A second page for the same line shows the reminder the first page set, and its single
        // tap deletes it. Totals of one add and one delete show that the second page did not add
        // the reminder again.
        Activity again = open(line);
        await("saved reminder shown", () -> shows(again, R.id.notify, R.drawable.ic_quickpass_bus_alerted));
        again.findViewById(R.id.notify).performClick();
        await("reminder off", () -> shows(again, R.id.notify, R.drawable.ic_quickpass_bus_alert));
        assertEquals(1, server.hits("notify/add"));
        assertEquals(1, server.hits("notify/delete"));
    }

    @Test
    public void aLineOpenedInDirectionOneListsThatDirectionsStops() {
        BusLineDetail line = BusTest.line("1", 1);
        // With the server stopped, no real-time data can reach the page, so the drawing depends
        // only on the line passed in.
        server.stop();
        VerticalBusStopView stops = open(line).findViewById(R.id.bus_stops);
        // A 1080 × 2000 ARGB bitmap gives the view a canvas to draw into, and ShadowCanvas records
        // each drawn text in order.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888));
        stops.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // The first text drawn is the first stop of direction 1.
        assertEquals("体育场", drawn.getDrawnTextEvent(0).text);
    }

    /** A page that opened another and closed itself leaves the other for back-to-QR-code to close. */
    @Test
    public void backToQrcodeClosesThePageLeftOpen() {
        BusLineDetail line = BusTest.line("1", 0);
        ActivityController<LineDetailActivity> first = page(line);
        Activity second = open(line);
        // The first page is finished and destroyed before the button is pressed on the second
        // page, so only the second page is left to close.
        first.get().finish();
        first.destroy();
        second.findViewById(R.id.back_to_qrcode).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void changingDirectionKeepsTheStopOrAsksTheServerForTheNearestOne() {
        Activity activity = open(BusTest.line("1", 0));
        activity.findViewById(R.id.change_direction).performClick();
        assertEquals("体育场火车站", text(activity, R.id.bus_line_title));
        VerticalBusStopView stops = activity.findViewById(R.id.bus_stops);
        assertEquals(2, stops.getSelectedStop());
        assertEquals(0, server.hits("get/latestStop"));

        // line 3 comes back another way: 人民广场 has no stop in direction 1
        Activity loop = open(BusTest.line("3", 0));
        View change = loop.findViewById(R.id.change_direction);
        change.performClick();
        // The button stays disabled while the nearest-stop request is out, and is enabled again
        // once its answer has switched the page.
        assertFalse(change.isEnabled());
        await("nearest stop of direction 1", () -> change.isEnabled());
        assertEquals("北山火车站", text(loop, R.id.bus_line_title));
        assertEquals(2, ((VerticalBusStopView) loop.findViewById(R.id.bus_stops)).getSelectedStop());
    }

    @Test
    public void withNotificationsOffTheReminderAsksToOpenTheSettings() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications turned off in the shadow NotificationManager, tapping the reminder
        // shows a dialog instead of sending notify/add.
        shadowOf(manager).setNotificationsEnabled(false);
        Activity activity = open(BusTest.line("1", 0));
        activity.findViewById(R.id.notify).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, server.hits("notify/add"));
    }
}
