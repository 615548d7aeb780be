package com.renrivio.dashboard;

import static com.renrivio.TestSupport.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.renrivio.R;
import com.renrivio.asynctasks.FileUploadInterface;
import com.renrivio.dashboard.models.pets.DeletePetRequest;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.networkApis.WelcomeApis;
import com.renrivio.login.Accounts;
import com.renrivio.services.BaseService;
import com.renrivio.signup.models.SignUpResponse;
import com.renrivio.utilities.ConversionsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;

import com.yalantis.ucrop.UCrop;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Pets, stickers and packs made on the backend stand-in through the app's own calls
 */
final class Packs {

    /** A 1x1 PNG */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private Packs() {
    }

    /** Registers an account and returns its session token */
    static String account(String pEmail) throws Exception {
        // Every account gets the same password; only the session token is returned.
        return Accounts.register(pEmail, "secret123").getSessionToken();
    }

    /** Registers an account and keeps its session in the app, as a login does */
    static String logIn(String pEmail) throws Exception {
        SignUpResponse response = Accounts.register(pEmail, "secret123");
        Context context = RuntimeEnvironment.getApplication();
        // Unlike account, this also writes userDetails, sessionToken and isLoggedIn, so the app
        // treats this user as signed in.
        SharedPreferencesUtility.putString(context, "userDetails", ConversionsUtility.convertObjectToString(response.getUserData()));
        SharedPreferencesUtility.putString(context, "sessionToken", response.getSessionToken());
        SharedPreferencesUtility.putBoolean(context, "isLoggedIn", true);
        return response.getSessionToken();
    }

    /** Uploads a photo through the app's upload call, names the pet when a name is given; the pet id */
    static String pet(String pToken, String pName) throws Exception {
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploaded_photo", "pet.png", RequestBody.create(MediaType.parse("image/png"), PNG));
        // execute runs the call synchronously on the test thread; the reply carries the new pet_id
        // and file_url.
        JsonObject reply = new BaseService(pToken).getClient().create(FileUploadInterface.class).uploadImage(part).execute().body();
        String id = reply.get("pet_id").getAsString();
        // A null name leaves the pet unnamed, which the status screen test relies on for its N/A
        // label.
        if (pName != null) {
            Pet pet = new Pet(id, reply.get("file_url").getAsString());
            pet.setName(pName);
            new BaseService(pToken).getClient().create(WelcomeApis.class).editPetDetails(pet).execute();
        }
        return id;
    }

    /** Picks a photo in the open image picker's gallery and crops it */
    static void pickAndCrop(Activity pActivity) throws Exception {
        // Granted first, so the gallery click goes through without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.img_gallery).performClick();
        Intent pick = nextStarted(pActivity);
        File photo = new File(pActivity.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), PNG);
        // Answers the gallery pick with a file URI to a cache file holding the PNG bytes; the app
        // then starts the crop screen.
        shadowOf(pActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = nextStarted(pActivity);
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Returns the output URI that the crop request itself named, so the app reads the result
        // from the place it chose.
        shadowOf(pActivity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
    }

    static void deletePet(String pToken, String pPetId) throws Exception {
        new BaseService(pToken).getClient().create(WelcomeApis.class).deletePet(new DeletePetRequest(pPetId)).execute();
    }
}
