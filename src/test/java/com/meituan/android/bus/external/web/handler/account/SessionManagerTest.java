/*
 * Checks that SessionManager stores the user in the app's private preferences in a form that does
 * not contain the token. It also checks that a new singleton built from those preferences restores
 * the account, token and device id, that logout leaves nothing for the next instance to read, and
 * that a stored value that cannot be decoded yields no user. Each test starts and ends by clearing
 * the singleton through reflection, so every getInstance call after a reset builds its manager
 * from storage rather than reusing one held in memory.
 */
package com.meituan.android.bus.external.web.handler.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private Application app;

    /** The singleton outlives a test's Application under Robolectric: start each test with none. */
    static void resetSession() throws Exception {
        // Reflection reaches the private static field by name; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException and every test fails in setUp.
        Field instance = SessionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SessionManager.lastUrl = "";
    }

    /**
     * Fills in only the three fields the session tests read back.
     */
    static UserInfo user(String userId, String token, String uuid) {
        UserInfo user = new UserInfo();
        user.userId = userId;
        user.token = token;
        user.uuid = uuid;
        return user;
    }

    @Before
    public void setUp() throws Exception {
        resetSession();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        resetSession();
    }

    @Test
    public void storedSessionIsEncryptedAndReadBackByANewManager() throws Exception {
        SessionManager.getInstance(app).setUser(user("42", "tok-42", "dev-1"));

        // Reads the raw value from preferences without going through SessionManager, so the checks
        // see what is actually persisted.
        String stored = app.getSharedPreferences("u_config", Context.MODE_PRIVATE).getString("", "");
        assertFalse(stored.isEmpty());
        // A non-empty value without the token in plain text shows it was transformed before it was
        // written.
        assertFalse(stored.contains("tok-42"));

        // Dropping the singleton forces the next getInstance to rebuild the session from
        // preferences instead of returning the in-memory user.
        resetSession();
        SessionManager session = SessionManager.getInstance(app);
        assertTrue(session.isLoggedIn());
        assertEquals("42", session.getAccount());
        assertEquals("tok-42", session.getToken());
        assertEquals("dev-1", session.getUid());

        // Resetting after logout proves the cleared state reached storage and was not only dropped
        // from the instance.
        session.logout();
        resetSession();
        assertNull(SessionManager.getInstance(app).getUserInfo());
    }

    @Test
    public void unreadableStoredSessionCountsAsLoggedOut() {
        // commit writes synchronously, so the bad value is in place before the manager is created
        // and reads it.
        app.getSharedPreferences("u_config", Context.MODE_PRIVATE).edit().putString("", "not-a-cipher").commit();
        SessionManager session = SessionManager.getInstance(app);
        // The value fails to decode, and the expected result is no user and a logged-out state
        // rather than an exception.
        assertNull(session.getUserInfo());
        assertFalse(session.isLoggedIn());
    }
}
