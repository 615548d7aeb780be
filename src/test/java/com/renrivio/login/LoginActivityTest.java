/*
 * Checks the navigation that starts at the app's launcher entry. The package's launch intent must
 * name LoginActivity, its login button must start LoginWithEmailActivity, and its login_email
 * button must start SignUpActivity. Each started intent is then built into its activity, to show
 * that screen sets up from that intent.
 */
package com.renrivio.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renrivio.R;
import com.renrivio.login.activities.LoginActivity;
import com.renrivio.login.activities.LoginWithEmailActivity;
import com.renrivio.signup.activities.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherOpensEmailLoginAndSignUp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renrivio");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Runs the work posted to the main looper during setup before any button is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.login).performClick();
        Intent emailLogin = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginWithEmailActivity.class.getName(), emailLogin.getComponent().getClassName());
        // Building the screen from the recorded intent fails the test if that activity cannot be
        // created and set up from it.
        Robolectric.buildActivity(LoginWithEmailActivity.class, emailLogin).setup();

        activity.findViewById(R.id.login_email).performClick();
        Intent signUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        Robolectric.buildActivity(SignUpActivity.class, signUp).setup();
    }
}
