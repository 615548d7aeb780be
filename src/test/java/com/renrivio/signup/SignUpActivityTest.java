/*
 * Robolectric tests of SignUpActivity that run against a local backend, which setUp starts before
 * building the activity and tearDown stops. Each form submission goes through signUp, which fills
 * the e-mail and password fields, clicks the sign-up button and runs the main looper before any
 * assertion. The tests cover a successful sign-up, three invalid forms and the two links in the
 * sign-up message.
 */
package com.renrivio.signup;

import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static com.renrivio.TestSupport.setText;
import static com.renrivio.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.signup.activities.SignUpActivity;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private BackendServer mServer;
    private SignUpActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
        mActivity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void signUp(String pEmail, String pPassword) {
        setText(mActivity, R.id.email, pEmail);
        setText(mActivity, R.id.password, pPassword);
        mActivity.findViewById(R.id.signup_btn).performClick();
        // Runs the tasks queued on the main looper, so work posted by the click is not still
        // pending when the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signUpWithEmailOpensWelcome() {
        signUp("ann@example.com", "secret123");

        Intent next = nextStarted(mActivity);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SharedPreferencesUtility.getBoolean(mActivity, "isLoggedIn"));
        // Checks that a session token from the sign-up answer was stored, not only the logged-in
        // flag.
        assertTrue(!SharedPreferencesUtility.getString(mActivity, "sessionToken").isEmpty());
        assertTrue(SharedPreferencesUtility.getString(mActivity, "userDetails").contains("ann@example.com"));
    }

    @Test
    public void badFormsShowTheirMessage() {
        // All three attempts use the same activity and each changes one field: an empty e-mail,
        // then an e-mail ending at '@', then a five-character password, so each assertion checks a
        // different rule.
        signUp("", "secret123");
        assertTrue(shows(mActivity, mActivity.getString(R.string.empty_email)));
        signUp("ann@", "secret123");
        assertTrue(shows(mActivity, mActivity.getString(R.string.invalid_email)));
        signUp("ann@example.com", "short");
        assertTrue(shows(mActivity, mActivity.getString(R.string.invalid_password)));
        // Checked once, after all three attempts: none of the invalid forms may open another
        // screen.
        assertTrue(shadowOf(mActivity).getNextStartedActivity() == null);
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        TextView message = mActivity.findViewById(R.id.sign_up_message);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links)
            link.onClick(message);
        Intent terms = shadowOf(mActivity).getNextStartedActivity();
        Intent privacy = shadowOf(mActivity).getNextStartedActivity();
        // The first started intent is read as the terms link and the second as the privacy link,
        // so this depends on the order of the spans in the message.
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://www.app-site.example/privacy-policy/", privacy.getStringExtra("url"));
        assertEquals("https://www.app-site.example/terms-of-use/", terms.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, terms).setup().get();
        // Waits until the web view opened from the terms intent has been asked to load the terms
        // URL.
        idleUntil(() -> "https://www.app-site.example/terms-of-use/".equals(shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl()));
    }
}
