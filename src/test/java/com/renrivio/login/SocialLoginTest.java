/*
 * Signs in through each social provider from the login screen, against a backend server and a
 * local HTTP server that answers the Facebook SDK's Graph calls. setUp starts both servers, points
 * the GraphRequest shadow at the local one, initializes the Facebook SDK through its provider and
 * builds LoginActivity. Each signInWith helper clicks a provider button and delivers that
 * provider's result to the activity. The tests assert the welcome screen and stored details, each
 * provider's failure message, and what logout from SettingsActivity clears or keeps.
 */
package com.renrivio.login;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.SettingsActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.login.activities.LoginActivity;
import com.renrivio.pushNotifications.MyFireBaseInstanceIDService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.snapchat.kit.sdk.SnapLogin;
import com.sun.net.httpserver.HttpServer;
import com.twitter.sdk.android.core.TwitterCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;

/**
 * Social sign-in from the login screen: each provider's answer stands in where its screen or
 * server would give it, and the login goes to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SocialLoginTest.ShadowGraphRequest.class)
public class SocialLoginTest {

    /**
     * Facebook's Graph server cannot be reached: the SDK's connections go to a local stand-in
     * instead, keeping their path.
     */
    @Implements(className = "com.facebook.GraphRequest", isInAndroidSdk = false)
    public static class ShadowGraphRequest {
        /**
         * Base address of the local Graph server, set in setUp once its port is known; it is
         * static because the shadow method that reads it is static.
         */
        static String sGraphServer;

        @Implementation
        protected static HttpURLConnection createConnection(URL pUrl) throws IOException {
            // Only the host part changes: getFile keeps the path and query, so a request for /me
            // with its fields goes to /me on the local server.
            return (HttpURLConnection) new URL(sGraphServer + pUrl.getFile()).openConnection();
        }
    }

    private BackendServer mServer;
    private HttpServer mGraph;
    private LoginActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
        mGraph = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mGraph.createContext("/", e -> {
            byte[] body = (e.getRequestURI().getPath().endsWith("/me") ? "{\"id\":\"fb-7\",\"name\":\"Fay Fox\",\"email\":\"fay@example.com\"}" : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            e.sendResponseHeaders(200, body.length);
            e.getResponseBody().write(body);
            e.close();
        });
        mGraph.start();
        ShadowGraphRequest.sGraphServer = "http://127.0.0.1:" + mGraph.getAddress().getPort();
        // What the platform does at start for the provider the manifest declares
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        // Built after the provider so the Facebook SDK is initialized before the activity is
        // created.
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        mGraph.stop(0);
        mServer.stop();
    }

    /**
     * Clicks the sign-in button and returns what the kit asked the platform to start
     */
    private Intent click(int pId) {
        mActivity.findViewById(pId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the oldest recorded start, or null if the click started nothing; the helpers that
        // ignore the value still remove it from the queue.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    private void assertSignedIn(int pLoginType, String pName) {
        assertEquals(WelcomeActivity.class.getName(), nextStarted(mActivity).getComponent().getClassName());
        String user = SharedPreferencesUtility.getString(mActivity, "userDetails");
        // The stored user details are JSON text checked by substring: for Google both
        // "loginType":6 and Gus Gray must appear, while an empty pName makes only the login type
        // count, since contains("") is always true. The details are the assertion message, so a
        // failure prints them.
        assertTrue(user, user.contains("\"loginType\":" + pLoginType) && user.contains(pName));
        assertFalse(SharedPreferencesUtility.getString(mActivity, "sessionToken").isEmpty());
    }

    private void signInWithFacebook() throws Exception {
        Intent login = click(R.id.login_facebook);
        // What FacebookActivity hands back: a token for the request it was started with
        Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token's user id fb-7 is the id the local Graph server returns for /me.
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-7", Arrays.asList("public_profile", "email"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is reached by reflection and made accessible, then called as a static
        // method with the request and the token.
        Method result = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        // The result goes back as the RESULT_OK answer to the exact intent the click started,
        // under the LoginFragment result key.
        shadowOf(mActivity).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token)));
    }

    /**
     * The account Play services' sign-in screen hands back, in its parcel form
     */
    private static GoogleSignInAccount googleAccount(String pId, String pEmail, String pName) {
        Parcel parcel = Parcel.obtain();
        // Writes the account in the numbered-field form its CREATOR reads: field 1 gets 3; the id,
        // email and name go to fields 2, 4 and 5; field 10 gets an empty scope list.
        // finishObjectHeader fills in the size that beginObjectHeader left open.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        SafeParcelWriter.writeString(parcel, 2, pId, false);
        SafeParcelWriter.writeString(parcel, 4, pEmail, false);
        SafeParcelWriter.writeString(parcel, 5, pName, false);
        SafeParcelWriter.writeTypedList(parcel, 10, new ArrayList<Scope>(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds to the start, since reading from where writing stopped would find no data.
        parcel.setDataPosition(0);
        return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
    }

    private void signInWithGoogle() {
        shadowOf(mActivity).receiveResult(click(R.id.login_google), Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", googleAccount("g-6", "gus@example.com", "Gus Gray")));
    }

    private void signInWithTwitter() {
        // Twitter's answer is a user id, a screen name and an email given as extras; the screen
        // name is the name assertSignedIn later looks for.
        shadowOf(mActivity).receiveResult(click(R.id.login_twitter), Activity.RESULT_OK,
                new Intent().putExtra("user_id", 44L).putExtra("screen_name", "Tia Tern").putExtra("email", "tia@example.com"));
    }

    private void signInWithSnapchat() {
        click(R.id.login_snapchat);
        // No activity result is involved here: the token manager's grant callback is called
        // directly, with the token and the name the login then stores.
        SnapLogin.getAuthTokenManager(mActivity).onTokenGranted("snap-5", "Sam Snap");
    }

    /**
     * Instagram's authorization page redirects its web view to the app's redirect URI
     */
    private void redirectInstagram(String pQuery) {
        click(R.id.login_instagram);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The client must take over the redirect by returning true and close the dialog. The query
        // decides the outcome: code=ivy signs in as ig_ivy, and error=access_denied fails.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.app-site.example/instagram/?" + pQuery));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void facebookSignsIn() throws Exception {
        signInWithFacebook();
        assertSignedIn(2, "Fay Fox");
        assertTrue(SharedPreferencesUtility.getString(mActivity, "userDetails").contains("fay@example.com"));
    }

    @Test
    public void googleSignsIn() {
        signInWithGoogle();
        assertSignedIn(6, "Gus Gray");
    }

    @Test
    public void twitterSignsIn() {
        signInWithTwitter();
        assertSignedIn(4, "Tia Tern");
    }

    @Test
    public void snapchatSignsIn() {
        signInWithSnapchat();
        assertSignedIn(5, "Sam Snap");
    }

    @Test
    public void instagramSignsIn() {
        redirectInstagram("code=ivy");
        assertSignedIn(3, "ig_ivy");
    }

    @Test
    public void failedSignInsShowTheirMessageAndCancelHidesProgress() {
        Intent facebook = click(R.id.login_facebook);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(mActivity).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        String failed = mActivity.getString(R.string.social_login_failed);
        // A cancelled Google result carries a Status with SIGN_IN_CANCELLED, and it must show the
        // shared social_login_failed text.
        shadowOf(mActivity).receiveResult(click(R.id.login_google), Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        assertEquals(failed, dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(mActivity).receiveResult(click(R.id.login_twitter), Activity.RESULT_CANCELED, null);
        // Twitter's failure message shows up only after later main-looper work, so the test polls
        // for it.
        idleUntil(() -> dialogMessage() != null);
        assertEquals(failed, dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        click(R.id.login_snapchat);
        SnapLogin.getAuthTokenManager(mActivity).onTokenGrantFailed();
        assertEquals(failed, dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        redirectInstagram("error=access_denied");
        assertEquals(failed, dialogMessage());
        // click already removed each intent the buttons started, so an empty queue here means no
        // failure went on to start another screen, such as the welcome screen.
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void logoutSignsOutOfTheProviderAndKeepsThePushToken() throws Exception {
        new MyFireBaseInstanceIDService().onNewToken("push-token-1");
        // The types follow the login types the single-provider tests assert: 2 Facebook, 3
        // Instagram, 4 Twitter, 5 Snapchat and 6 Google.
        for (int type = 2; type <= 6; type++) {
            if (type == 2) signInWithFacebook();
            if (type == 3) redirectInstagram("code=ivy");
            if (type == 4) signInWithTwitter();
            if (type == 5) signInWithSnapchat();
            if (type == 6) signInWithGoogle();
            assertSignedIn(type, "");
            if (type == 3) // the session Instagram's authorization page keeps
                CookieManager.getInstance().setCookie("https://www.instagram.com", "sessionid=ig");
            // A fresh settings screen for each provider; its logout click asks for confirmation,
            // which the dialog's positive button accepts.
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            settings.findViewById(R.id.logout_text).performClick();
            TestSupport.pressDialogButton(Dialog.BUTTON_POSITIVE);
            if (type == 6) { // Google's sign-out asks Play services, whose error dialog the user dismisses here
                idleUntil(() -> settings.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog") != null);
                ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog")).getDialog().cancel();
            }
            assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
            assertFalse(SharedPreferencesUtility.getBoolean(settings, "isLoggedIn"));
            assertTrue(SharedPreferencesUtility.getString(settings, "sessionToken").isEmpty());
            assertEquals("push-token-1", SharedPreferencesUtility.getString(settings, "deviceToken"));
            if (type == 2) assertNull(AccessToken.getCurrentAccessToken());
            if (type == 3) assertNull(CookieManager.getInstance().getCookie("https://www.instagram.com"));
            if (type == 4) assertNull(TwitterCore.getInstance().getSessionManager().getActiveSession());
            if (type == 5) assertFalse(SnapLogin.getAuthTokenManager(settings).isUserLoggedIn());
            // The next round's helpers click on and read from mActivity, so a new login screen
            // replaces the one this round left behind.
            mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        }
    }
}
