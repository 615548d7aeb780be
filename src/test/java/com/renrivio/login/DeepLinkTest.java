/*
 * Tests how the app starts from its launcher with or without dynamic-link data, and checks the
 * dynamic links it shares. launch puts DynamicLinkData into the launch intent under the extra the
 * Firebase Dynamic Links library reads, so the deep link inside decides where the login screen
 * goes. A token in it logs in, a referral code is kept for the next sign-up, and a pack id opens
 * that pack on the dashboard. sharedLink does the reverse, pulling the deep link out of the text
 * given to a share sheet. namedPet and makePack create data through the app's own calls with the
 * stored session token, so logIn must run first.
 */
package com.renrivio.login;

import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static com.renrivio.TestSupport.setText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.JsonObject;
import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.asynctasks.FileUploadInterface;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.SettingsActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.networkApis.WelcomeApis;
import com.renrivio.login.activities.LoginActivity;
import com.renrivio.login.models.LoginRequest;
import com.renrivio.login.networkApis.LoginNetworkApis;
import com.renrivio.services.BaseService;
import com.renrivio.signup.activities.SignUpActivity;
import com.renrivio.utilities.SharedPreferencesUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.BackendServer;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's start with the dynamic link it was opened with, and the links it shares
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private BackendServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Starts the app from its launcher, with the link data the platform hands over when a
     * dynamic link opened it
     */
    private static LoginActivity launch(String pLink) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renrivio");
        // With no link the plain launcher intent is used; otherwise the first URL is the dynamic
        // link and pLink the deep link inside it, which is what the app reads.
        if (pLink != null)
            SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://links.app-site.example/x1",
                    pLink, 0, 0L, null, null), launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Idling the main looper lets the link look-up, and any screen it starts, finish before
        // the test checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void logIn(String pEmail) throws Exception {
        Accounts.register(pEmail, "secret123");
        LoginWithEmailActivityTest.login(pEmail, "secret123");
        // Returns only once the stored isLoggedIn flag is set.
        idleUntil(() -> SharedPreferencesUtility.getBoolean(RuntimeEnvironment.getApplication(), "isLoggedIn"));
    }

    /**
     * The deep link inside the dynamic link a share sheet was opened with
     */
    private static Uri sharedLink(Activity pActivity) {
        Intent chooser = shadowOf(pActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        Uri dynamicLink = Uri.parse(text.substring(text.indexOf("https://links.app-site.example")).split("\\s")[0]);
        return Uri.parse(dynamicLink.getQueryParameter("link"));
    }

    @Test
    public void launchWithoutLinkStartsNormally() throws Exception {
        LoginActivity guest = launch(null);
        // With no one logged in and no link, the login screen stays open and starts nothing.
        assertNull(shadowOf(guest).getNextStartedActivity());
        assertFalse(guest.isFinishing());

        logIn("lee@example.com");
        // Clears the intents recorded while logging in, so nextStarted below reads the one the
        // second launch starts.
        shadowOf(guest).clearNextStartedActivities();
        LoginActivity user = launch(null);
        assertEquals(WelcomeActivity.class.getName(), nextStarted(user).getComponent().getClassName());
        assertTrue(user.isFinishing());
    }

    @Test
    public void linkWithTokenLogsIn() throws Exception {
        Accounts.register("kim@example.com", "secret123");
        // issueLinkToken has the server issue a login token for the account, and the link carries
        // it as authenticationToken.
        LoginActivity activity = launch("https://www.app-site.example/?authenticationToken=" + mServer.issueLinkToken("kim@example.com"));

        assertEquals(WelcomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The stored user details name the account the token belonged to.
        assertTrue(SharedPreferencesUtility.getString(activity, "userDetails").contains("kim@example.com"));
    }

    @Test
    public void referralCodeIsSentWithTheNextSignUp() throws Exception {
        String code = Accounts.register("ray@example.com", "secret123").getUserData().getReferralCode();
        LoginActivity activity = launch("https://www.app-site.example/?referralCode=" + code);
        // The referral code from the link is stored as referredBy before anyone signs up.
        assertEquals(code, SharedPreferencesUtility.getString(activity, "referredBy"));

        // The intent this tap starts is the one used to build SignUpActivity.
        activity.findViewById(R.id.login_email).performClick();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        setText(signUp, R.id.email, "new@example.com");
        setText(signUp, R.id.password, "secret123");
        signUp.findViewById(R.id.signup_btn).performClick();
        nextStarted(signUp);
        // A completed sign-up clears the stored code to an empty string.
        assertEquals("", SharedPreferencesUtility.getString(signUp, "referredBy"));

        LoginRequest referrer = new LoginRequest();
        referrer.setLoginType(1);
        referrer.setEmailId("ray@example.com");
        referrer.setPassword("secret123");
        // The referrer's token count comes back as 4, one more than the three a fresh account has
        // in WelcomeActivityTest.
        assertEquals(4, new BaseService().getClient().create(LoginNetworkApis.class).login(referrer).execute().body().getUserData().getTokenCount());
    }

    /**
     * A pet of the logged-in user's, uploaded and named through the app's own calls
     */
    public static Pet namedPet(String pName) throws Exception {
        BaseService service = new BaseService(SharedPreferencesUtility.getString(RuntimeEnvironment.getApplication(), "sessionToken"));
        // The upload body is just the four bytes 0x89 'P' 'N' 'G', the start of the PNG signature,
        // sent as the uploaded_photo form field.
        JsonObject upload = service.getClient().create(FileUploadInterface.class).uploadImage(MultipartBody.Part.createFormData("uploaded_photo",
                "pet.png", RequestBody.create(null, new byte[]{(byte) 0x89, 'P', 'N', 'G'}))).execute().body();
        // The upload reply's pet_id and file_url become the pet, which is then named and saved
        // with editPetDetails.
        Pet pet = new Pet(upload.get("pet_id").getAsString(), upload.get("file_url").getAsString());
        pet.setName(pName);
        service.getClient().create(WelcomeApis.class).editPetDetails(pet).execute();
        return pet;
    }

    private int makePack(String pName) throws Exception {
        namedPet(pName);
        // After mServer.processPets, the user's pack list is read and the id of its first pack is
        // returned.
        mServer.processPets();
        BaseService service = new BaseService(SharedPreferencesUtility.getString(RuntimeEnvironment.getApplication(), "sessionToken"));
        return service.getClient().create(WelcomeApis.class).getUserPacks().execute().body().getPacksList().get(0).getId();
    }

    @Test
    public void packLinkOpensThePackOnTheDashboard() throws Exception {
        logIn("pat@example.com");
        int packId = makePack("Rex");
        // showWelcomeScreen is set to true, so the test shows that a pack link leads to the
        // dashboard even then.
        SharedPreferencesUtility.putBoolean(RuntimeEnvironment.getApplication(), "showWelcomeScreen", true);

        Intent next = nextStarted(launch("https://www.app-site.example/?packId=" + packId));
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(DashboardActivity.class, next).setup();
        // Waits until the latest dialog exists and contains the add_pack view, which marks the
        // pack dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.add_pack) != null);
        Dialog pack = ShadowDialog.getLatestDialog();
        ArrayList<View> name = new ArrayList<>();
        // The pack dialog has to show the pet's name somewhere in its view tree.
        pack.getWindow().getDecorView().findViewsWithText(name, "Rex", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(pack.isShowing() && !name.isEmpty());
    }

    @Test
    public void referralAndPackLinksOpenTheShareSheet() throws Exception {
        logIn("sue@example.com");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The tap below hits the child at index 2 of the invite icon's parent.
        shadowOf(settings).clearNextStartedActivities();
        ((ViewGroup) settings.findViewById(R.id.invite_icon).getParent()).getChildAt(2).performClick();
        assertEquals(SharedPreferencesUtility.getReferralCode(settings), sharedLink(settings).getQueryParameter("referralCode"));

        int packId = makePack("Rex");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.my_paw_mojis).performClick();
        RecyclerView myPacks = dashboard.findViewById(R.id.my_stickers_listing_view);
        // Waits for the first pack's row to be laid out before tapping its expand icon.
        idleUntil(() -> myPacks.findViewHolderForAdapterPosition(0) != null);
        myPacks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expand_icon).performClick();
        // The shared link carries the id makePack returned.
        assertEquals(String.valueOf(packId), sharedLink(dashboard).getQueryParameter("packId"));
    }
}
