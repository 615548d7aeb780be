/*
 * Drives the welcome screen under Robolectric: a gallery or camera photo goes through the uCrop
 * request, is uploaded to the test server and opens the naming screen. Around that, the tests
 * check the token count, the purchase prompt once tokens run out, the pet list with its edit and
 * delete actions, where skip and finish lead, and the return to login once the session is gone. An
 * upload takes a fixed order: pickFromGallery or the camera steps deliver a photo, crop answers
 * the crop request, and nextStarted reads the screen the upload opens. loggedIn, waitFor, jpeg,
 * cropAndUpload and uploadFromGallery are shared with the other test classes.
 */
package com.renrivio.dashboard;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static com.renrivio.TestSupport.nextStarted;
import static com.renrivio.TestSupport.pressDialogButton;
import static com.renrivio.TestSupport.setText;
import static com.renrivio.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.dashboard.activities.AlmostDoneActivity;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.UploadProcessActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.networkApis.SettingsApis;
import com.renrivio.login.Accounts;
import com.renrivio.login.LoginWithEmailActivityTest;
import com.renrivio.login.activities.LoginActivity;
import com.renrivio.pawmojikeyboard.service.RenriVioInputMethodService;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeActivityTest {

    private BackendServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = loggedIn();
    }

    /**
     * Starts the backend stand-in and logs a new account in through the login screen
     */
    static BackendServer loggedIn() throws Exception {
        // The server has to be running before Accounts.register, which sends its sign-up request
        // to it.
        BackendServer server = TestSupport.startBackend();
        Accounts.register("ann@example.com", "secret123");
        nextStarted(LoginWithEmailActivityTest.login("ann@example.com", "secret123"));
        return server;
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Waits while time passes, for the screen's layout passes and Picasso's delayed batches
     */
    static void waitFor(BooleanSupplier pCondition) {
        idleUntil(() -> {
            // Each poll advances the main looper's clock by 100 ms before checking, so delayed
            // work gets to run; a condition met only after 300 ms of delays is seen on the third
            // poll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pCondition.getAsBoolean();
        });
    }

    /**
     * A small real JPEG in the app's files folder
     */
    static File jpeg(File pFile) throws Exception {
        // 64 by 48 pixels; the width 64 is what galleryPhotoIsUploadedAndOpensNaming later finds
        // in the naming screen's image.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc8844);
        // The folder is created first, since FileOutputStream fails when the parent directory
        // doesn't exist.
        pFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pFile)) {
            // Writes compressed JPEG data at quality 90, so the file decodes as a real image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return pFile;
    }

    /**
     * Hands the crop request back as uCrop's activity would, and returns the screen the upload opens
     */
    static Intent cropAndUpload(WelcomeActivity pActivity) {
        // Works for a photo from either the gallery or the camera; the crop request must be the
        // next started-for-result intent.
        crop(pActivity);
        return nextStarted(pActivity);
    }

    private static void crop(WelcomeActivity pActivity) {
        IntentForResult crop = shadowOf(pActivity).getNextStartedActivityForResult();
        // The checks pin the crop request to uCrop's activity and request code, which the result
        // below answers.
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        while (shadowOf(pActivity).getNextStartedActivity() != null) ;
        // The loop above drains the other recorded started intents, so nextStarted afterwards
        // returns the screen the upload opens; the result carries back the same output URI the
        // request named, as uCrop's own activity answers.
        shadowOf(pActivity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    /**
     * Uploads a photo picked in the gallery and returns the screen the upload opens
     */
    static Intent uploadFromGallery(WelcomeActivity pActivity) throws Exception {
        pickFromGallery(pActivity);
        return cropAndUpload(pActivity);
    }

    private static void pickFromGallery(WelcomeActivity pActivity) throws Exception {
        // Tapping the progress circle opens the sheet of photo sources while tokens remain; at
        // zero, withNoTokensUploadOffersPurchase shows the sheet staying hidden.
        pActivity.findViewById(R.id.circular_progress).performClick();
        assertEquals(View.VISIBLE, pActivity.findViewById(R.id.bottomSheetLL).getVisibility());
        Application app = RuntimeEnvironment.getApplication();
        // Storage is granted before the tap, so the next started-for-result intent checked below
        // is the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pActivity.findViewById(R.id.addPhotoTV).performClick();
        IntentForResult pick = shadowOf(pActivity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = jpeg(new File(app.getFilesDir(), "pick.jpg"));
        // The picker's answer carries, as its data, a file URI of the JPEG written to the files
        // folder.
        shadowOf(pActivity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void galleryPhotoIsUploadedAndOpensNaming() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        Intent next = uploadFromGallery(activity);

        assertEquals(UploadProcessActivity.class.getName(), next.getComponent().getClassName());
        Pet pet = (Pet) next.getSerializableExtra("petDetails");
        byte[] kept;
        try (InputStream in = new URL(pet.getImage()).openStream()) {
            kept = in.readAllBytes();
        }
        // Reads the first two bytes little-endian: kept[0] must be 0xff and kept[1] 0xd8, the FF
        // D8 start marker a JPEG begins with.
        assertEquals(0xd8ff, (kept[1] & 0xff) << 8 | kept[0] & 0xff);
        // The served bytes differ from the picked file, so the photo was re-encoded rather than
        // sent as it was.
        assertFalse("compressed before upload", Arrays.equals(kept, Files.readAllBytes(new File(activity.getFilesDir(), "pick.jpg").toPath())));
        // A fresh account's three tokens drop by one per upload: 3 becomes 2 here, and three
        // uploads in withNoTokensUploadOffersPurchase reach 0.
        assertEquals(2, SharedPreferencesUtility.getAvailableTokenCount(activity));
        assertEquals("2 PHOTO REMAINING", ((TextView) activity.findViewById(R.id.photos_remaining)).getText().toString());

        UploadProcessActivity naming = Robolectric.buildActivity(UploadProcessActivity.class, next).setup().get();
        // The loader going away marks the end of loading the pet image.
        waitFor(() -> naming.findViewById(R.id.image_loader).getVisibility() == View.GONE);
        Drawable shown = ((ImageView) naming.findViewById(R.id.pet_image)).getDrawable();
        // A width of 64 shows the image decoded at the size jpeg wrote.
        assertEquals(64, ((BitmapDrawable) shown).getBitmap().getWidth());
    }

    @Test
    public void aFailedUploadSaysSoAndPickingWorksAgain() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        pickFromGallery(activity);
        // Stopping the server after the pick but before the crop result makes the upload, which
        // follows the crop result, fail.
        mServer.stop();
        crop(activity);
        waitFor(() -> activity.getString(R.string.error_uploading_image).equals(dialogMessage()));
        // After the error the photo sources open again, so a new attempt can begin.
        activity.findViewById(R.id.circular_progress).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomSheetLL).getVisibility());
    }

    @Test
    public void cameraPhotoIsUploadedAfterBothPermissions() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        activity.findViewById(R.id.circular_progress).performClick();
        activity.findViewById(R.id.takePhotoTV).performClick();
        // The camera permission is requested first, under request code 1002.
        assertEquals(1002, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The test grants the permission and then calls the callback itself with a matching grant
        // result.
        activity.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the camera is granted, storage is requested under 1004 before any capture starts.
        assertEquals(1004, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(1004, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});

        IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri target = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is a content URI of the app's FileProvider, not a file URI.
        assertEquals("com.renrivio.fileprovider", target.getAuthority());
        // The camera app writes the photo through the file provider
        ProviderInfo provider = app.getPackageManager().resolveContentProvider(target.getAuthority(), PackageManager.GET_META_DATA);
        // Creating the provider from its manifest entry registers it, so openOutputStream below
        // can resolve the target URI.
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        File captured = jpeg(new File(app.getCacheDir(), "capture.jpg"));
        try (OutputStream out = app.getContentResolver().openOutputStream(target)) {
            out.write(Files.readAllBytes(captured.toPath()));
        }
        // The result carries no data, so the photo is only at the target URI the capture was
        // given.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent next = cropAndUpload(activity);

        assertEquals(UploadProcessActivity.class.getName(), next.getComponent().getClassName());
        // The uploaded image is served from under the test server's /files/ path.
        assertTrue(((Pet) next.getSerializableExtra("petDetails")).getImage().startsWith(mServer.url() + "/files/"));
    }

    @Test
    public void cameraOpensOnItsGrantWhenStorageWasGrantedBefore() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // With storage already granted, the camera grant alone is enough and the capture starts
        // with no second request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.circular_progress).performClick();
        activity.findViewById(R.id.takePhotoTV).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1002, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
    }

    @Test
    public void aDialogAnsweredNoLeavesTheNextDialogToItsOwnAnswer() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = controller.get();
        // The skip confirmation is answered with its negative button, so that dialog's action is
        // not taken.
        activity.findViewById(R.id.skip_text).performClick();
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        uploadFromGallery(activity);
        // The list is checked after a pause and resume, as when the naming screen has closed.
        controller.pause().resume();

        RecyclerView rows = activity.findViewById(R.id.stickers_list);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.delete_icon).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // Confirming the delete starts no screen, so the skip dialog's positive action, which in
        // skipAndFinishLeadToDashboardAndToKeyboardSetupWhileItIsOff starts AlmostDoneActivity and
        // DashboardActivity, is not run by this answer.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, UploadProcessActivityTest.petsOnServer().size());
    }

    @Test
    public void withNoTokensUploadOffersPurchase() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Three uploads use up the three tokens of a fresh account.
        for (int i = 0; i < 3; i++)
            uploadFromGallery(activity);
        assertEquals(0, SharedPreferencesUtility.getAvailableTokenCount(activity));

        activity.findViewById(R.id.circular_progress).performClick();
        // At zero tokens the tap leaves the photo sources hidden and asks the user to buy instead.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomSheetLL).getVisibility());
        assertEquals(activity.getString(R.string.purchase_subscription_message), dialogMessage());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dashboardListEditsAndDeletesPets() throws Exception {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        uploadFromGallery(first);
        uploadFromGallery(first);

        // The isFromDashboard extra opens the same activity as a list of the user's pets.
        Intent open = new Intent(first, WelcomeActivity.class).putExtra("isFromDashboard", true);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, open).setup();
        WelcomeActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.stickers_list);
        waitFor(() -> rows.getChildCount() == 2);
        // Both pets are still unnamed, so their rows show the na_text placeholder.
        assertTrue(shows(list, list.getString(R.string.na_text)));

        rows.getChildAt(0).findViewById(R.id.edit_icon).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertTrue(edit.getBooleanExtra("isEdit", false));
        controller.pause();
        UploadProcessActivity editing = UploadProcessActivityTest.open(edit);
        // In edit mode the naming screen shows update_text.
        assertTrue(shows(editing, editing.getString(R.string.update_text)));
        UploadProcessActivityTest.saveName(editing, "Max");
        controller.resume();
        waitFor(() -> shows(list, "Max"));

        // Taps while a change of the list is pending do nothing
        rows.getAdapter().notifyDataSetChanged();
        // notifyDataSetChanged just above leaves the adapter positions unknown until the next
        // layout pass, and both taps fall in that window.
        rows.getChildAt(1).findViewById(R.id.delete_icon).performClick();
        rows.getChildAt(1).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        // waitFor lets the layout pass run, after which the rows answer taps again.
        waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).findViewById(R.id.delete_icon).performClick();
        assertEquals(list.getString(R.string.delete_renrivio_confirmation), dialogMessage());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> rows.getChildCount() == 1);
        // Row 0 was the one renamed Max, so deleting row 1 keeps it.
        assertTrue(shows(list, "Max"));
        // Tokens trace 3, then 1 after two uploads, then 2 once deleting a pet returns one.
        assertEquals(2, SharedPreferencesUtility.getAvailableTokenCount(list));
        assertEquals(1, UploadProcessActivityTest.petsOnServer().size());
    }

    @Test
    public void skipAndFinishLeadToDashboardAndToKeyboardSetupWhileItIsOff() throws Exception {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        first.findViewById(R.id.finish).performClick();
        assertNull("finish waits for a pet", shadowOf(first).getNextStartedActivity());
        first.findViewById(R.id.skip_text).performClick();
        assertEquals(first.getString(R.string.skip_renrivio_confirmation), dialogMessage());
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // With none of the app's input methods enabled, the confirmed skip starts
        // AlmostDoneActivity and then DashboardActivity, read in that order.
        assertEquals(AlmostDoneActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertEquals(DashboardActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        InputMethodManager imm = (InputMethodManager) first.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Lists the app's own input method service as enabled, so the second run sees the keyboard
        // on.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(first.getPackageName(),
                RenriVioInputMethodService.class.getName(), "RenriVio", null)));
        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        uploadFromGallery(second);
        second.findViewById(R.id.finish).performClick();
        // With the keyboard on, finish after an upload starts DashboardActivity and nothing after
        // it.
        assertEquals(DashboardActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void replyOf5010LogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WelcomeActivity upload = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The naming screen is opened before the session ends, so its look-up on opening still
        // works; Pet("1", null) gives it an id and no image.
        UploadProcessActivity naming = UploadProcessActivityTest.open(new Intent(app, UploadProcessActivity.class)
                .putExtra("petDetails", new Pet("1", null)));
        // The server forgets the session
        new BaseService(SharedPreferencesUtility.getString(app, "sessionToken")).getClient().create(SettingsApis.class).logout().execute();

        // With the session gone, the next upload leads to LoginActivity instead of the naming
        // screen, and the isLoggedIn flag is cleared.
        assertEquals(LoginActivity.class.getName(), uploadFromGallery(upload).getComponent().getClassName());
        assertFalse(SharedPreferencesUtility.getBoolean(app, "isLoggedIn"));
        setText(naming, R.id.petname_et, "Rex");
        naming.findViewById(R.id.add_btn).performClick();
        // Saving a name on the screen opened earlier also ends on LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(naming).getComponent().getClassName());
        // The pet list and the notifications button of AlmostDoneActivity lead there too.
        WelcomeActivity list = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(app, WelcomeActivity.class).putExtra("isFromDashboard", true)).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        AlmostDoneActivity almostDone = Robolectric.buildActivity(AlmostDoneActivity.class).setup().get();
        almostDone.findViewById(R.id.allow_notifications_btn).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(almostDone).getComponent().getClassName());
    }
}
