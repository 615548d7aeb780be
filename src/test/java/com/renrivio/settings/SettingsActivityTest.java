/*
 * Checks where each entry on the settings screen leads. Tests that need no session build the
 * activity directly and click a row, found by id or, for buttons without ids, by exact text. They
 * then inspect the intent started next and sometimes build the target activity from it. Share and
 * logout need a session, so loggedInSettings logs in through the e-mail screen the account
 * registered in setUp, waiting until the login is recorded. The backend is started before each
 * test and stopped after it.
 */
package com.renrivio.settings;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static com.renrivio.TestSupport.pressDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.AlmostDoneActivity;
import com.renrivio.dashboard.activities.KeyboardInstructionsActivity;
import com.renrivio.dashboard.activities.SettingsActivity;
import com.renrivio.dashboard.networkApis.SettingsApis;
import com.renrivio.login.Accounts;
import com.renrivio.login.LoginWithEmailActivityTest;
import com.renrivio.login.activities.LoginActivity;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private BackendServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
        Accounts.register("sam@example.com", "secret123");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Logs in through the e-mail screen and opens Settings
     */
    private static SettingsActivity loggedInSettings() {
        LoginWithEmailActivityTest.login("sam@example.com", "secret123");
        idleUntil(() -> SharedPreferencesUtility.getBoolean(RuntimeEnvironment.getApplication(), "isLoggedIn"));
        // Built only after the isLoggedIn flag is set, so the screen starts in the logged-in
        // state.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static Intent click(SettingsActivity pActivity, View pView) {
        pView.performClick();
        // Returns the intent the click started, which the tests compare instead of a running
        // activity.
        return nextStarted(pActivity);
    }

    /**
     * The view showing exactly this text (the id-less buttons)
     */
    private static View withText(SettingsActivity pActivity, String pText) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings without regard to case, so the filter keeps only
        // views whose text equals pText exactly; get throws if none does.
        pActivity.getWindow().getDecorView().findViewsWithText(found, pText, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> pText.contentEquals(((TextView) v).getText())).findFirst().get();
    }

    @Test
    public void instructionsOpenKeyboardInstructions() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent next = click(activity, activity.findViewById(R.id.instructions_layout));
        assertEquals(KeyboardInstructionsActivity.class.getName(), next.getComponent().getClassName());
        // Building the target from the intent Settings sent checks that the activity can start
        // with it.
        Robolectric.buildActivity(KeyboardInstructionsActivity.class, next).setup();
    }

    @Test
    public void rateUsOpensThePlayStorePage() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent next = click(activity, activity.findViewById(R.id.rate_layout));
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=com.renrivio", next.getDataString());
    }

    @Test
    public void permissionsOpenAlmostDoneWithoutItsHeader() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent next = click(activity, activity.findViewById(R.id.permissions_layout));
        assertEquals(AlmostDoneActivity.class.getName(), next.getComponent().getClassName());
        AlmostDoneActivity almostDone = Robolectric.buildActivity(AlmostDoneActivity.class, next).setup().get();
        // Opened from Settings, the title view carries permissions_text.
        assertEquals(activity.getString(R.string.permissions_text), ((TextView) almostDone.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void supportOpensTheSupportPage() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent next = click(activity, activity.findViewById(R.id.support_layout));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // The URL travels in the intent and is compared against what the web view last loaded.
        assertEquals("https://support.example", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void shareSendsTheReferralLink() {
        SettingsActivity activity = loggedInSettings();
        String code = SharedPreferencesUtility.getReferralCode(activity);
        // A logged-in account has a referral code, and the shared text must carry it URL-encoded
        // as referralCode%3D followed by the code, %3D being an encoded '='.
        assertFalse(code.isEmpty());
        Intent chooser = click(activity, withText(activity, "Share"));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("referralCode%3D" + code));
    }

    @Test
    public void buyTokensOpensPurchase() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent next = click(activity, withText(activity, "Buy tokens"));
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutShowsWhenLoggedInAndEndsTheSession() throws Exception {
        SettingsActivity guest = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A guest sees no logout row.
        assertEquals(View.GONE, guest.findViewById(R.id.logout_text).getVisibility());

        SettingsActivity activity = loggedInSettings();
        String session = SharedPreferencesUtility.getString(activity, "sessionToken");
        // The session token is kept so the backend can be called after logout, and a device token
        // is stored to check that logout leaves it in place.
        SharedPreferencesUtility.putString(activity, "deviceToken", "device-1");
        View logout = activity.findViewById(R.id.logout_text);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        assertEquals(activity.getString(R.string.logout_message), dialogMessage());
        // Confirming the dialog starts LoginActivity and clears the login flag, while the stored
        // device token survives.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(SharedPreferencesUtility.getBoolean(activity, "isLoggedIn"));
        assertEquals("device-1", SharedPreferencesUtility.getString(activity, "deviceToken"));
        // Calls logout again with the saved session token, to check the backend's answer for that
        // token, which is expected to be status code 5010.
        assertEquals(5010, new BaseService(session).getClient().create(SettingsApis.class).logout().execute().body().getStatusCode());
    }
}
