/*
 * Static helpers for progress, toasts, bars, dialogs, rating and photo picking. State is shared
 * across calls: a single progress dialog, a single picker dialog and a weak reference to the
 * activity that opened the picker. Dialog answers and picker choices are routed back by checking
 * the activity's concrete type. The picker's camera and gallery handlers find their activity
 * through showCustomImagePickerDialog, so that method must run before either handler can do
 * anything.
 */
package com.renrivio.utilities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.renrivio.R;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.activities.DashboardActivity;
import com.renrivio.dashboard.activities.SettingsActivity;
import com.renrivio.dashboard.activities.StickersStatusScreen;
import com.renrivio.dashboard.activities.UploadProcessActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.databinding.ImagePickerDialogLayoutBinding;
import com.renrivio.forgotPassword.activities.ForgotPasswordActivity;
import com.renrivio.signup.activities.SignUpActivity;

import java.io.File;
import java.lang.ref.WeakReference;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Progress, toasts, snackbars and dialogs shown to the user
 */
public class UserAlertUtility {

    /**
     * Only one progress dialog exists at a time; showProgress replaces any open one.
     */
    private static ProgressDialog sProgressDialog;
    private static Dialog sImagePickerDialog;
    /**
     * A weak reference lets the activity be collected; once it is gone, the picker handlers return
     * without acting.
     */
    private static WeakReference<Activity> sImagePickerActivity;

    public static void showProgress(Activity pActivity, String pMessage, boolean pIsCancelable) {
        // Runs before the activity check, so a call with a null or finishing activity still
        // dismisses the previous dialog.
        hideProgress();
        if (pActivity == null || pActivity.isFinishing())
            return;
        sProgressDialog = new ProgressDialog(pActivity);
        sProgressDialog.setMessage(pMessage);
        sProgressDialog.setCancelable(pIsCancelable);
        sProgressDialog.show();
    }

    public static void hideProgress() {
        if (sProgressDialog != null && sProgressDialog.isShowing())
            sProgressDialog.dismiss();
        sProgressDialog = null;
    }

    public static void showToast(String pMessage, Context pContext) {
        Toast.makeText(pContext, pMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message for a few seconds in a bar at the bottom of the given content view
     */
    public static void showSnackBar(String pMessage, View pView, Activity pActivity) {
        // pView must be a ViewGroup or the cast throws. The bottom gravity in the FrameLayout
        // params positions the bar only when the parent lays out its children like a FrameLayout.
        final ViewGroup parent = (ViewGroup) pView;
        final TextView bar = new TextView(pActivity);
        bar.setText(pMessage);
        bar.setTextColor(ContextCompat.getColor(pActivity, R.color.colorWhite));
        bar.setBackgroundColor(ContextCompat.getColor(pActivity, R.color.colorBlack));
        int padding = DimensionsUtility.dpToPx(16);
        bar.setPadding(padding, padding, padding, padding);
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Each call adds its own bar with its own removal after 3000 ms, so quick repeated calls
        // overlap bars.
        bar.postDelayed(() -> parent.removeView(bar), 3000);
    }

    /**
     * Shows a dialog; with no positive text the positive button reads OK, with no negative text
     * there is no negative button. The answer goes to the given listener, or else back to the
     * screen that opened the dialog.
     */
    public static void showAlertDialog(String pTitle, String pMessage, final Activity pActivity, DialogInterface.OnClickListener pListener, final String pPositive, String pNegative) {
        // Nothing is shown for a null or finishing activity, and the listener is never called.
        if (pActivity == null || pActivity.isFinishing())
            return;
        // Both buttons share one listener. The default listener passes whether the positive button
        // was pressed, and whether the caller gave positive text, which separates a confirm dialog
        // from a plain OK message.
        DialogInterface.OnClickListener listener = pListener != null ? pListener
                : (dialog, which) -> onAlertAnswered(pActivity, which == DialogInterface.BUTTON_POSITIVE, pPositive != null);
        // Not cancelable, so the dialog closes only through a button and the listener always
        // receives an answer.
        AlertDialog.Builder builder = new AlertDialog.Builder(pActivity)
                .setTitle(pTitle)
                .setMessage(pMessage)
                .setCancelable(false)
                .setPositiveButton(pPositive != null ? pPositive : pActivity.getString(android.R.string.ok), listener);
        if (pNegative != null)
            builder.setNegativeButton(pNegative, listener);
        builder.show();
    }

    /**
     * Hands the answer to the screen's own handler; a plain OK of a message dialog does not log
     * out of Settings.
     */
    private static void onAlertAnswered(Activity pActivity, boolean pIsPositive, boolean pHasPositiveText) {
        // Four screens receive both answers; the rest act only on a positive answer. Settings logs
        // out only when the dialog had its own positive text: a confirm with custom text logs out,
        // while the default OK of a message does nothing.
        if (pActivity instanceof UploadProcessActivity)
            ((UploadProcessActivity) pActivity).onAlertButtonPressed(pIsPositive);
        else if (pActivity instanceof StickersStatusScreen)
            ((StickersStatusScreen) pActivity).onAlertButtonPressed(pIsPositive);
        else if (pActivity instanceof DashboardActivity)
            ((DashboardActivity) pActivity).onAlertButtonPressed(pIsPositive);
        else if (pActivity instanceof WelcomeActivity)
            ((WelcomeActivity) pActivity).alertButtonPressed(pIsPositive);
        else if (!pIsPositive)
            return;
        else if (pActivity instanceof SettingsActivity && pHasPositiveText)
            ((SettingsActivity) pActivity).settingPresenterLogout();
        else if (pActivity instanceof ForgotPasswordActivity)
            ((ForgotPasswordActivity) pActivity).launchResetPasswordActivity();
        else if (pActivity instanceof SignUpActivity)
            ((SignUpActivity) pActivity).verificationEmailSent();
    }

    /**
     * Asks once for a rating; the stored rating time is cleared so the prompt does not come back
     */
    public static void showRateDialog(final Activity pActivity) {
        // Once the stored rating time equals the empty constant, the prompt is skipped.
        if (pActivity.isFinishing() || SharedPreferencesUtility.getString(pActivity, "ratingTime").equals(Constants.sEMPTY_STRING))
            return;
        // Cleared before the dialog appears, so a No or an ignored prompt also ends the prompting.
        SharedPreferencesUtility.putString(pActivity, "ratingTime", Constants.sEMPTY_STRING);
        new AlertDialog.Builder(pActivity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.rate_us_message)
                .setPositiveButton(R.string.rate_us_text, (dialog, which) -> openPlayStoreForRating(pActivity))
                .setNegativeButton(R.string.no_text, null)
                .show();
    }

    /**
     * Opens the app's page in the Play Store app, or on the web where the store is absent
     */
    public static void openPlayStoreForRating(Activity pActivity) {
        // The market scheme needs a store app; when nothing can handle it, the throw falls back to
        // the web page.
        try {
            pActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pActivity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            pActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pActivity.getPackageName())));
        }
    }

    /**
     * Offers the camera or the gallery for a new photo; the choice is carried out for this activity
     */
    public static void showCustomImagePickerDialog(Activity pActivity) {
        // Kept for the static click handlers; a second call replaces both the activity and the
        // dialog.
        sImagePickerActivity = new WeakReference<>(pActivity);
        ImagePickerDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(pActivity), R.layout.image_picker_dialog_layout, null, false);
        binding.imgCamera.setOnClickListener(v -> performDialogClickViaCamera());
        binding.imgGallery.setOnClickListener(v -> performDialogClickViaGallery());
        sImagePickerDialog = new Dialog(pActivity);
        sImagePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sImagePickerDialog.setContentView(binding.getRoot());
        sImagePickerDialog.show();
    }

    /**
     * Takes a photo once the camera and storage permissions are granted (requests 1002, 1004); the
     * result comes back to the activity under request 1005.
     */
    public static void performDialogClickViaCamera() {
        // Closes the picker and gets its activity, or null when no picker was opened or the
        // activity was collected.
        Activity activity = dismissImagePicker();
        if (activity == null)
            return;
        // Because && short-circuits, storage is checked only after the camera check returned true;
        // the camera opens only when both returned true.
        if (PermissionsUtility.askForPermission(Manifest.permission.CAMERA, 1002, activity)
                && PermissionsUtility.askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1004, activity)) {
            // The screen gets the file path before the camera starts. Screens of other types get
            // no path, but the camera still launches.
            File file = FilesUtility.getOutputMediaFile();
            if (activity instanceof StickersStatusScreen)
                ((StickersStatusScreen) activity).uploadImageViaCamera(file.getPath());
            else if (activity instanceof DashboardActivity)
                ((DashboardActivity) activity).uploadImageViaCamera(file.getPath());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app gets a content URI from the FileProvider authority, package name plus
            // ".fileprovider", and the write grant lets it write the file. The file must lie in a
            // folder the provider shares.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, 1005);
        }
    }

    /**
     * Opens the gallery once the storage permission is granted (request 1003)
     */
    public static void performDialogClickViaGallery() {
        Activity activity = dismissImagePicker();
        // Uses 1003 as the gallery request code, the same number as its permission request.
        if (activity != null && PermissionsUtility.askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1003, activity))
            EasyImage.openGallery(activity, 1003);
    }

    private static Activity dismissImagePicker() {
        if (sImagePickerDialog != null && sImagePickerDialog.isShowing())
            sImagePickerDialog.dismiss();
        // Null when no picker was ever shown or the activity has been collected.
        return sImagePickerActivity != null ? sImagePickerActivity.get() : null;
    }
}
