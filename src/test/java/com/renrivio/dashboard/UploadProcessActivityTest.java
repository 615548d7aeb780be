/*
 * Tests the naming screen reached after an upload. A name of only spaces is refused, and a saved
 * name reaches both the welcome list and the server. Leaving without a name removes the pet and
 * returns its token, and a fixed pack name locks the field. The static helpers open, saveName and
 * petsOnServer are also used by WelcomeActivityTest; open takes an intent produced by an upload,
 * and saveName returns only once the screen is finishing. Each test logs a freshly registered
 * account in first and stops the server afterwards.
 */
package com.renrivio.dashboard;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.pressDialogButton;
import static com.renrivio.TestSupport.setText;
import static com.renrivio.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.dashboard.activities.UploadProcessActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.networkApis.WelcomeApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadProcessActivityTest {

    private BackendServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = WelcomeActivityTest.loggedIn();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Opens the naming screen and waits for its look-up of the last named pet
     */
    static UploadProcessActivity open(Intent pIntent) {
        UploadProcessActivity activity = Robolectric.buildActivity(UploadProcessActivity.class, pIntent).setup().get();
        // Returns once the most recent dialog is no longer showing. ShadowDialog.getLatestDialog
        // returns null when no dialog was ever shown, so the screen has to show one while it
        // loads.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    static void saveName(UploadProcessActivity pActivity, String pName) {
        setText(pActivity, R.id.petname_et, pName);
        pActivity.findViewById(R.id.add_btn).performClick();
        idleUntil(pActivity::isFinishing);
    }

    static List<Pet> petsOnServer() throws Exception {
        String token = SharedPreferencesUtility.getString(RuntimeEnvironment.getApplication(), "sessionToken");
        // Reads the list straight from the server with the session token the login stored, so the
        // checks see what was saved there rather than what the screen shows.
        return new BaseService(token).getClient().create(WelcomeApis.class).getPetsList().execute().body().getPetsList();
    }

    @Test
    public void namingSavesTheNameAndLeavingUnnamedDeletesThePet() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        Intent next = WelcomeActivityTest.uploadFromGallery(welcome);
        // The welcome screen is paused while the naming screen is in front and resumed once that
        // screen closes, as when one screen covers another.
        controller.pause();
        UploadProcessActivity naming = open(next);

        // A name of only spaces is refused: the screen stays open and shows the empty-name
        // message.
        setText(naming, R.id.petname_et, "   ");
        naming.findViewById(R.id.add_btn).performClick();
        assertTrue(shows(naming, naming.getString(R.string.empty_pet_name)));
        saveName(naming, "Rex");
        controller.resume();
        WelcomeActivityTest.waitFor(() -> shows(welcome, "Rex"));
        assertEquals("Rex", petsOnServer().get(0).getName());

        next = WelcomeActivityTest.uploadFromGallery(welcome);
        controller.pause();
        UploadProcessActivity leaving = open(next);
        leaving.findViewById(R.id.cross_icon).performClick();
        assertEquals(leaving.getString(R.string.dont_save_pet_confirmation), dialogMessage());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(leaving::isFinishing);
        controller.resume();
        // Only the named pet is left in the list; the unnamed one went when the screen was left.
        assertEquals(1, ((RecyclerView) welcome.findViewById(R.id.stickers_list)).getAdapter().getItemCount());
        assertEquals(1, petsOnServer().size());
        // Tokens trace 3 to 2 after the first upload and to 1 after the second, and deleting the
        // unnamed pet brings the count back to 2.
        assertEquals("the token comes back", 2, SharedPreferencesUtility.getAvailableTokenCount(welcome));
    }

    @Test
    public void aFixedPackNameStaysLockedWithNoEarlierName() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The fixed name is set on the very first upload, so the field holds it with no earlier
        // name to come from.
        UploadProcessActivity naming = open(WelcomeActivityTest.uploadFromGallery(welcome).putExtra("fixedPackName", "Rex"));
        assertEquals("Rex", ((TextView) naming.findViewById(R.id.petname_et)).getText().toString());
        assertFalse(naming.findViewById(R.id.petname_et).isEnabled());
    }
}
