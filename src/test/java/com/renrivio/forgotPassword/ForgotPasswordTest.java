/*
 * Tests the forgotten-password flow against the test server: the forgot screen sends the email and
 * opens the reset screen, where the emailed code and a new password are entered. requestCode must
 * run before reset, and the code comes from mServer.lastOtp, the last one the server issued for
 * the address. Each test starts its own server and registers the one account first.
 */
package com.renrivio.forgotPassword;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static com.renrivio.TestSupport.pressDialogButton;
import static com.renrivio.TestSupport.setText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.forgotPassword.activities.ForgotPasswordActivity;
import com.renrivio.forgotPassword.activities.ResetPasswordActivity;
import com.renrivio.login.Accounts;
import com.renrivio.login.LoginWithEmailActivityTest;
import com.renrivio.login.activities.LoginWithEmailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private static final String sEMAIL = "cat@example.com";
    private BackendServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
        Accounts.register(sEMAIL, "secret123");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private ResetPasswordActivity requestCode(ForgotPasswordActivity pForgot) {
        setText(pForgot, R.id.email, sEMAIL);
        pForgot.findViewById(R.id.send_btn).performClick();
        // The reset screen learns which address it resets through the email extra.
        Intent reset = nextStarted(pForgot);
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(sEMAIL, reset.getStringExtra("email"));
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        // The countdown shows minutes and seconds as two digits each, such as 04:59.
        assertTrue(((TextView) activity.findViewById(R.id.timer)).getText().toString().matches("\\d\\d:\\d\\d"));
        return activity;
    }

    private void reset(ResetPasswordActivity pActivity, String pCode, String pPassword) {
        setText(pActivity, R.id.otp, pCode);
        setText(pActivity, R.id.new_password, pPassword);
        setText(pActivity, R.id.confirm_password, pPassword);
        pActivity.findViewById(R.id.reset_btn).performClick();
    }

    @Test
    public void resetWithTheEmailedCodeChangesThePassword() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ResetPasswordActivity activity = requestCode(forgot);

        reset(activity, mServer.lastOtp(sEMAIL), "newpass123");
        idleUntil(activity::isFinishing);
        // A successful reset closes the forgot screen as well as the reset screen.
        assertTrue(forgot.isFinishing());

        LoginWithEmailActivity login = LoginWithEmailActivityTest.login(sEMAIL, "newpass123");
        // Logging in with the new password reaches the welcome screen, so the change reached the
        // server.
        assertEquals(WelcomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheMessageAndAllowsResend() {
        ResetPasswordActivity activity = requestCode(Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get());
        String code = mServer.lastOtp(sEMAIL);

        // Picks a code that cannot match the real one: 111111, unless that is the real code, then
        // 222222.
        reset(activity, code.equals("111111") ? "222222" : "111111", "newpass123");
        // The error dialog comes asynchronously, so the test waits for a message before checking
        // it.
        idleUntil(() -> dialogMessage() != null);
        assertNotNull(dialogMessage());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        activity.findViewById(R.id.resend_otp).performClick();
        // Resending issues a new code; the wait ends once the server's last code differs from the
        // first.
        idleUntil(() -> !code.equals(mServer.lastOtp(sEMAIL)));
        assertNotEquals(code, mServer.lastOtp(sEMAIL));
    }
}
