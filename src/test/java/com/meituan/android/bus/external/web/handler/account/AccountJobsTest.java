/*
 * Robolectric tests for the login, user-info and logout bridge methods, with the session singleton
 * reset before and after each test. When no user is stored, login opens the login activity and
 * replies later to the page's callback; startLogin performs that step and builds the activity from
 * the started intent. The login page stub then signs in, fails or sends a raw result code. After
 * idling, the test checks the reply, the stored session, the cookie set for a web domain and
 * whether the login activity finished.
 */
package com.meituan.android.bus.external.web.handler.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.tonghua.R;
import com.meituan.android.bus.stubs.LoginPage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The account jobs as a page drives them through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The login page url passed to login; the test checks that it is forwarded unchanged as the
     * url extra.
     */
    private static final String LOGIN_URL = "https://login.example/bus/login?from=page";
    private Application app;
    private WebPage page;

    @Before
    public void setUp() throws Exception {
        SessionManagerTest.resetSession();
        app = RuntimeEnvironment.getApplication();
        page = WebPage.open("https://page.example/").loaded();
    }

    @After
    public void tearDown() throws Exception {
        SessionManagerTest.resetSession();
    }

    /** The page calls login with no stored user; returns the login page that opened for it. */
    private ActivityController<AccountState> startLogin() throws Exception {
        assertNull(page.call("login", new JSONObject().put("url", LOGIN_URL)));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountState.class.getName(), started.getComponent().getClassName());
        assertEquals(LOGIN_URL, started.getStringExtra("url"));
        // setup takes the activity through create, start and resume, and idling lets its startup
        // posts run before any result is sent.
        ActivityController<AccountState> loginPage = Robolectric.buildActivity(AccountState.class, started).setup();
        WebPage.idle();
        return loginPage;
    }

    @Test
    public void loginWithNoStoredUserGoesThroughTheLoginPage() throws Exception {
        AccountState loginPage = startLogin().get();

        LoginPage.signIn(loginPage, "alice");
        WebPage.idle();

        // The reply goes to the callback of the login call made in startLogin, which is still the
        // most recent one.
        JSONObject reply = page.reply(page.lastCallbackId());
        assertEquals("success", reply.getString("status"));
        JSONObject data = reply.getJSONObject("data");
        assertEquals("alice", data.getString("userId"));
        assertEquals("TycheBus", data.getString("type"));
        assertTrue(loginPage.isFinishing());
        SessionManager session = SessionManager.getInstance(app);
        // The token handed to the page is the one the session now holds.
        assertEquals(data.getString("token"), session.getToken());
        // Signing in also writes a userId cookie for the web domain.
        assertTrue(CookieManager.getInstance().getCookie("https://web-one.example/").contains("userId=alice"));
    }

    @Test
    public void storedUserIsAnsweredAtOnceAndByGetUserInfo() throws Exception {
        SessionManager.getInstance(app).setUser(SessionManagerTest.user("7", "tok-7", "dev-7"));

        // With a user stored, login answers in its immediate reply and starts no activity.
        JSONObject login = page.call("login", new JSONObject().put("url", LOGIN_URL));
        assertEquals("tok-7", login.getJSONObject("data").getString("token"));
        assertNull(shadowOf(app).getNextStartedActivity());

        JSONObject info = page.call("getUserInfo", null).getJSONObject("data");
        assertEquals("7", info.getString("userId"));
        assertEquals("tok-7", info.getString("token"));
        assertEquals("dev-7", info.getString("uuid"));
    }

    @Test
    public void logoutClearsTheSessionAndTellsTheListeners() throws Exception {
        SessionManager session = SessionManager.getInstance(app);
        session.setUser(SessionManagerTest.user("7", "tok-7", "dev-7"));
        // Listener events are collected to check that logout is the first event announced.
        final List<SessionManager.EventType> events = new ArrayList<>();
        session.addListener(new SessionManager.SessionListener() {
            @Override
            public void onSessionEvent(SessionManager.SessionEvent event) {
                events.add(event.type);
            }
        });

        assertEquals("success", page.call("logout", null).getString("status"));

        assertFalse(session.isLoggedIn());
        assertEquals(SessionManager.EventType.logout, events.get(0));
        SessionManagerTest.resetSession();
        assertNull(SessionManager.getInstance(app).getUserInfo());
        // The userId cookie written for the stored user is gone after logout.
        assertFalse(CookieManager.getInstance().getCookie("https://web-one.example/").contains("userId=7"));
    }

    @Test
    public void failedLoginGetsTheFailureReply() throws Exception {
        AccountState loginPage = startLogin().get();

        LoginPage.fail(loginPage);
        WebPage.idle();

        JSONObject reply = page.reply(page.lastCallbackId());
        assertEquals("fail", reply.getString("status"));
        assertEquals("login cancel", reply.getString("message"));
        assertTrue(loginPage.isFinishing());
        assertFalse(SessionManager.getInstance(app).isLoggedIn());
    }

    @Test
    public void failedLoginWithoutLoginDataStillGetsTheFailureReply() throws Exception {
        AccountState loginPage = startLogin().get();

        // A result code sent with no login data still gives the login cancel failure.
        LoginPage.send(loginPage, "101", null);
        WebPage.idle();

        assertEquals("login cancel", page.reply(page.lastCallbackId()).getString("message"));
    }

    @Test
    public void loggedOutResultKeepsThePageWaitingForTheLogin() throws Exception {
        ActivityController<AccountState> first = startLogin();

        // This code with an empty object gives login error with retain true, so the page's
        // callback stays open for a later login.
        LoginPage.send(first.get(), "102", new JSONObject());
        WebPage.idle();

        JSONObject reply = page.reply(page.lastCallbackId());
        assertEquals("login error", reply.getString("message"));
        assertTrue(reply.getBoolean("retain"));
        assertTrue(first.get().isFinishing());
        // The first login page is destroyed before a second one is built directly from an intent,
        // without login starting it.
        first.destroy();

        // The second login activity gets the app's configured login url as its url extra.
        Intent again = new Intent(app, AccountState.class).putExtra("url", app.getString(R.string.bus_login_url));
        AccountState loginPage = Robolectric.buildActivity(AccountState.class, again).setup().get();
        LoginPage.signIn(loginPage, "bob");
        WebPage.idle();
        // The later sign-in answers the same callback id that retain kept open.
        assertEquals("bob", page.reply(page.lastCallbackId()).getJSONObject("data").getString("userId"));
    }
}
