/*
 * Drives the email login screen against a backend server started for each test, with one account
 * registered before each test. The login helper builds a fresh screen, fills both fields, clicks
 * the button and idles the main looper. The tests then read shared preferences, the next started
 * activity or the shown messages. RenriVioInputMethodServiceTest reuses the public login helper to
 * sign in before it opens the keyboard.
 */
package com.renrivio.login;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static com.renrivio.TestSupport.setText;
import static com.renrivio.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.login.activities.LoginWithEmailActivity;
import com.renrivio.utilities.SharedPreferencesUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginWithEmailActivityTest {

    private BackendServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
        Accounts.register("bob@example.com", "secret123");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Logs in on a new login screen and returns it
     */
    public static LoginWithEmailActivity login(String pEmail, String pPassword) {
        LoginWithEmailActivity activity = Robolectric.buildActivity(LoginWithEmailActivity.class).setup().get();
        setText(activity, R.id.email, pEmail);
        setText(activity, R.id.password, pPassword);
        activity.findViewById(R.id.login_btn).performClick();
        // Idling runs only what is already queued on the main thread; answers that arrive later
        // need the caller's own waiting, as with idleUntil in the wrong-password case.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rightPasswordStoresSessionAndOpensWelcome() {
        LoginWithEmailActivity activity = login("bob@example.com", "secret123");

        Intent next = nextStarted(activity);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SharedPreferencesUtility.getBoolean(activity, "isLoggedIn"));
        assertTrue(!SharedPreferencesUtility.getString(activity, "sessionToken").isEmpty());
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowTheirMessage() {
        // The checks go in order: with both fields empty the email message shows, and with an
        // email but no password the password message shows.
        LoginWithEmailActivity activity = login("", "");
        assertTrue(shows(activity, activity.getString(R.string.empty_email)));
        activity = login("bob@example.com", "");
        assertTrue(shows(activity, activity.getString(R.string.empty_password)));

        login("bob@example.com", "wrong-password1");
        // The wrong-password answer comes from the server after login returns, so the test polls
        // until a dialog message exists.
        idleUntil(() -> dialogMessage() != null);
        assertNotNull(dialogMessage());
        assertTrue(!SharedPreferencesUtility.getBoolean(activity, "isLoggedIn"));
    }
}
