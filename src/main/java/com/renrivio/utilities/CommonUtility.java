/*
 * Static helpers shared by the app's screens: keyboard show, hide and state; navigation to the
 * login, web view, permissions and share screens; storing a login result; and logging out. Logout
 * signs out of the provider recorded as the login type, clears shared preferences except for the
 * device token, and returns to login with an empty back stack. handleLogin writes the same
 * preference keys. isAppOnForeground relies on the current-activity and visibility fields that
 * auth screens such as SignUpActivity maintain in onResume and onStop.
 */
package com.renrivio.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.activities.AlmostDoneActivity;
import com.renrivio.dashboard.activities.WelcomeActivity;
import com.renrivio.forgotPassword.activities.ForgotPasswordActivity;
import com.renrivio.forgotPassword.activities.ResetPasswordActivity;
import com.renrivio.login.activities.LoginActivity;
import com.renrivio.login.activities.LoginWithEmailActivity;
import com.renrivio.login.models.LoginResponse;
import com.renrivio.login.social.instagram.InstagramApp;
import com.renrivio.signup.activities.SignUpActivity;
import com.snapchat.kit.sdk.SnapLogin;
import com.twitter.sdk.android.core.TwitterCore;

public class CommonUtility {


    public static void hideKeyboard(Activity pActivity) {
        InputMethodManager imm =
                (InputMethodManager) pActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = pActivity.getCurrentFocus();
        if (view == null) {
            // A fresh View stands in when nothing has focus, so getWindowToken is never called on
            // null.
            view = new View(pActivity);
        }
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity pActivity, EditText pEditText) {
        InputMethodManager imm = (InputMethodManager) pActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(pEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * goToLoginActivity() opens login page on log out and clears back stack
     */
    public static void goToLoginActivity(Activity pActivity) {
        pActivity.startActivity(new Intent(pActivity, LoginActivity.class));
        pActivity.finishAffinity();
    }


    /**
     * Shows a progress dialog, signs out of the social provider that matches the stored login
     * type, then resets stored state. For every type except Google, the dialog is hidden and login
     * opened at the end of this method. For Google, both happen in the sign-out completion
     * callback, which runs after the preferences have already been cleared.
     */
    public static void logOutUser(final Activity pContext) {
        UserAlertUtility.showProgress(pContext, Constants.sEMPTY_STRING, false);
        // Stays false only for Google, whose navigation waits for the completion listener.
        boolean shouldLogout = false;
        switch (SharedPreferencesUtility.getLoginType(pContext)) {
            // Facebook
            case 2:
                LoginManager.getInstance().logOut();
                shouldLogout = true;
                break;
            // Google: navigation happens once sign-out completes
            case 6:
                GoogleSignInOptions googleOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();

                GoogleSignInClient signInClient = GoogleSignIn.getClient(pContext, googleOptions);
                // Passing the activity ties the listener to its lifecycle, so the listener is
                // dropped if the activity stops before sign-out finishes.
                signInClient.signOut().addOnCompleteListener(pContext, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        UserAlertUtility.hideProgress();
                        goToLoginActivity(pContext);
                    }
                });
                break;
            // Snapchat
            case 5:
                if (SnapLogin.getAuthTokenManager(pContext) != null) {
                    SnapLogin.getAuthTokenManager(pContext).revokeToken();
                }
                shouldLogout = true;
                break;
            // Twitter
            case 4:
                if (TwitterCore.getInstance() != null &&
                        TwitterCore.getInstance().getSessionManager() != null) {
                    TwitterCore.getInstance().getSessionManager().clearActiveSession();
                }
                shouldLogout = true;
                break;
            // Instagram
            case 3:
                InstagramApp.logoutInstagram(pContext);
                shouldLogout = true;
                break;
            default:
                shouldLogout = true;
                break;
        }

        // The device token is read before clearSharedPreferences and written back afterwards, so
        // it is kept across logout.
        String deviceToken = SharedPreferencesUtility.getString(pContext, "deviceToken");
        SharedPreferencesUtility.clearSharedPreferences(pContext);
        SharedPreferencesUtility.putString(pContext, "deviceToken", deviceToken);

        if (shouldLogout) {
            UserAlertUtility.hideProgress();
            goToLoginActivity(pContext);
        }
    }

    public static void openKeyboardSettings(Activity pActivity) {
        pActivity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
    }

    /**
     * The flag is sent as the showAlmostDone extra for the target screen to read.
     */
    public static void openPermissionsScreen(Activity activity, boolean showAlmostDone) {
        Intent intent = new Intent(activity, AlmostDoneActivity.class);
        intent.putExtra("showAlmostDone", showAlmostDone);
        activity.startActivity(intent);
    }

    public static void openWebViewActivity(String url, Activity act) {
        Intent i = new Intent(act, WebViewActivity.class);
        i.putExtra("url", url);
        act.startActivity(i);
    }

    public static void openShareIntent(Activity activity, String shareBody, String subject) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        if (subject != null)
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        // Wrapping the intent in a chooser shows the app picker every time instead of using a
        // remembered default.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Looks for the package name in the string form of the enabled input-method list, so any entry
     * whose text contains that name counts as enabled.
     */
    public static boolean isKeyboardEnabled(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isEnabled = imm.getEnabledInputMethodList().toString().contains(activity.getPackageName());
        Log.d(CommonUtility.class.getSimpleName(), " isEnabled " + isEnabled);
        return isEnabled;
    }

    /**
     * Stores a LoginResponse the same way SignUpActivity stores a registration (referral cleared,
     * user JSON, logged-in flag, session token) and opens the welcome screen; other objects are
     * ignored. Unlike sign-up, it does not finish the calling activity.
     */
    public static void handleLogin(Object responseObject, Activity activity) {
        if (responseObject instanceof LoginResponse) {
            SharedPreferencesUtility.putString(activity, "referredBy", Constants.sEMPTY_STRING);
            LoginResponse responseModel = (LoginResponse) responseObject;
            SharedPreferencesUtility.putString(activity, "userDetails", ConversionsUtility.convertObjectToString(responseModel.getUserData()));
            SharedPreferencesUtility.putBoolean(activity, "isLoggedIn", true);
            SharedPreferencesUtility.putString(activity, "sessionToken", responseModel.getSessionToken());
            // Resets the transaction-check flag so it starts as false for this session.
            SharedPreferencesUtility.putBoolean(activity, "isCheckTransactionCallMade", false);
            Intent intent = new Intent(activity, WelcomeActivity.class);
            intent.putExtra("isFromDashboardCLICKED", true);
            activity.startActivity(intent);
            // A user with at least one pet whose keyboard is not yet enabled also gets the
            // almost-done screen, started after the welcome screen and so above it. For example,
            // petCount 2 with the keyboard disabled opens both screens.
            if (responseModel.getUserData() != null && responseModel.getUserData().getPetCount() > 0 && !CommonUtility.isKeyboardEnabled(activity))
                activity.startActivity(new Intent(activity, AlmostDoneActivity.class));
        }
    }

    /**
     * Ignores both parameters. It reports visible only while the current activity is one of the
     * five auth screens and that screen has not recorded a stop; any other current activity, or
     * none, gives false.
     */
    public static boolean isAppOnForeground(Context context, String appPackageName) {
        Activity currentActivity = RenriVioApplication.mCurrentInstance.getCurrentActivity();
        if (currentActivity instanceof LoginActivity || currentActivity instanceof LoginWithEmailActivity
                || currentActivity instanceof SignUpActivity || currentActivity instanceof ForgotPasswordActivity
                || currentActivity instanceof ResetPasswordActivity) {
            return RenriVioApplication.mIsActivityVisible;
        }
        return false;
    }

    public static void checkTokensAvailabilityAndShowImagePicker(Activity activity) {
        int availableTokens = SharedPreferencesUtility.getAvailableTokenCount(activity);
        // A balance of zero or less shows the purchase prompt; a balance of 1 or more opens the
        // image picker.
        if (availableTokens <= 0)
            UserAlertUtility.showAlertDialog(activity.getString(R.string.purchase_token_to_continue), activity.getString(R.string.purchase_subscription_message), activity, null
                    , activity.getString(R.string.make_a_purchase), activity.getString(R.string.cancel_text));
        else
            UserAlertUtility.showCustomImagePickerDialog(activity);
    }
}
