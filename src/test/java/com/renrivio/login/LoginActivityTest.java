package com.renrivio.login;

import static com.renrivio.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.login.activities.LoginActivity;
import com.renrivio.login.activities.LoginWithEmailActivity;
import com.renrivio.signup.activities.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherOpensEmailLoginAndSignUp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renrivio");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.login).performClick();
        Intent emailLogin = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginWithEmailActivity.class.getName(), emailLogin.getComponent().getClassName());
        Robolectric.buildActivity(LoginWithEmailActivity.class, emailLogin).setup();

        activity.findViewById(R.id.login_email).performClick();
        Intent signUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        Robolectric.buildActivity(SignUpActivity.class, signUp).setup();
    }

    @Test
    public void linkTokenLogsIn() throws Exception {
        BackendServer server = TestSupport.startBackend();
        try {
            Accounts.register("dan@example.com", "secret123");
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

            activity.loginWithLink(server.issueLinkToken("dan@example.com"));

            assertEquals(WelcomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
            assertTrue(SharedPreferencesUtility.getBoolean(activity, "isLoggedIn"));
            assertTrue(SharedPreferencesUtility.getString(activity, "userDetails").contains("dan@example.com"));
        } finally {
            server.stop();
        }
    }
}
