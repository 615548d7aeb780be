/*
 * Connects five third-party sign-in kits to one login handler and one MVPView. Each kit reports
 * through a static listener field, and setListeners points all of them at this instance. Results
 * then pass through the private login, which builds a LoginRequest with the stored device token,
 * or through loginFailed. The screen must forward its activity results to onActivityResult, since
 * the Google result and the Facebook callback manager are fed from there.
 */
package com.renrivio.login.social;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.renrivio.R;
import com.renrivio.constants.Constants;
import com.renrivio.login.models.LoginRequest;
import com.renrivio.login.social.facebook.FacebookLoginKit;
import com.renrivio.login.social.google.GoogleLoginKit;
import com.renrivio.login.social.instagram.InstagramApp;
import com.renrivio.login.social.snapchat.SnapLoginKit;
import com.renrivio.login.social.twitter.TwitterLoginKit;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.views.MVPView;
import com.snapchat.kit.sdk.login.models.MeData;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * The social sign-in kits of one screen. Each kit's success becomes a login request of its
 * provider's login type (2 Facebook, 3 Instagram, 4 Twitter, 5 Snapchat, 6 Google) handed to the
 * screen's login; a failure hides the progress and shows a message.
 */
public class SocialLogin implements FacebookLoginKit.FacebookLoginListener, GoogleLoginKit.GoogleLoginListener,
        SnapLoginKit.SnapLoginListener, TwitterLoginKit.TwitterLoginListener, InstagramApp.InstagramLoginListener {

    public interface LoginHandler {
        void login(LoginRequest pRequest);
    }

    private Activity mActivity;
    private MVPView mView;
    private LoginHandler mHandler;
    /**
     * One callback manager per instance, shared with the Facebook kit and fed by onActivityResult.
     */
    private CallbackManager mCallbackManager = CallbackManager.Factory.create();
    private FacebookLoginKit mFacebookLoginKit;
    private GoogleLoginKit mGoogleLoginKit;
    private SnapLoginKit mSnapLoginKit;
    private TwitterLoginKit mTwitterLoginKit;
    private InstagramApp mInstagramApp;

    /**
     * Create it before the screen's layout: the Twitter kit must be set up before its button is.
     */
    public SocialLogin(Activity pActivity, MVPView pView, LoginHandler pHandler) {
        mActivity = pActivity;
        mView = pView;
        mHandler = pHandler;
        mFacebookLoginKit = new FacebookLoginKit(mCallbackManager, pActivity);
        mGoogleLoginKit = new GoogleLoginKit(pActivity);
        mSnapLoginKit = new SnapLoginKit(pActivity);
        mTwitterLoginKit = new TwitterLoginKit(pActivity);
        mInstagramApp = new InstagramApp(pActivity);
        // The constructor claims the static listeners at once, so the newest SocialLogin gets the
        // results until another one calls setListeners.
        setListeners();
    }

    /**
     * The kits' listeners are shared statics: the screen on top takes them back when it resumes.
     */
    public void setListeners() {
        FacebookLoginKit.mLoginListener = this;
        GoogleLoginKit.mListener = this;
        SnapLoginKit.mLoginStateListener = this;
        TwitterLoginKit.mListener = this;
        InstagramApp.mListener = this;
    }

    public void loginWithFacebook() {
        // A cancelled login only hides the progress.
        mView.showProgress(Constants.sEMPTY_STRING);
        mFacebookLoginKit.login();
    }

    /**
     * Facebook is the only provider that shows progress before starting; the other kits start
     * without it.
     */
    public void loginWithGoogle() {
        mGoogleLoginKit.login();
    }

    public void loginWithSnapChat() {
        mSnapLoginKit.login();
    }

    public void loginWithTwitter(TwitterLoginButton pButton) {
        mTwitterLoginKit.login(pButton);
    }

    public void loginWithInstagram() {
        mInstagramApp.login();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code matched for Google's sign-in intent. Every result, Google's
        // included, is also passed to the Facebook callback manager.
        if (requestCode == 1001)
            mGoogleLoginKit.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Example: a Google account with id "42" gives loginType 6 and socialId "42", with its email
     * and display name as emailId and fullName. No password is set.
     */
    private void login(int pLoginType, String pSocialId, String pEmail, String pName) {
        // Progress is hidden before the handler runs, so any progress the handler shows is not
        // undone afterwards.
        mView.hideProgress();
        LoginRequest request = new LoginRequest();
        request.setLoginType(pLoginType);
        request.setSocialId(pSocialId);
        // Snapchat and Instagram pass the empty string here, since they provide no email.
        request.setEmailId(pEmail);
        request.setFullName(pName);
        // The device token is read from preferences under deviceToken, the same key the link login
        // uses.
        request.setDeviceToken(SharedPreferencesUtility.getString(mActivity, "deviceToken"));
        mHandler.login(request);
    }

    private void loginFailed() {
        mView.hideProgress();
        // Every provider gets one generic message; the kit's own reason is not passed on.
        mView.onError(mActivity.getString(R.string.social_login_failed), Constants.ErrorType.OTHER.getValue());
    }

    @Override
    public void onFBLoginSuccess(String fbId, String emailId, String fName) {
        login(2, fbId, emailId, fName);
    }

    @Override
    public void onFBLoginFailed() {
        loginFailed();
    }

    @Override
    public void onGoogleLoginSuccess(GoogleSignInAccount account) {
        login(6, account.getId(), account.getEmail(), account.getDisplayName());
    }

    @Override
    public void onGoogleLoginFailed() {
        loginFailed();
    }

    @Override
    public void onSnapLoginSuccess(MeData snapChatUserDetails) {
        // The Snapchat external id serves as the social id, and the display name becomes the full
        // name.
        login(5, snapChatUserDetails.getExternalId(), Constants.sEMPTY_STRING, snapChatUserDetails.getDisplayName());
    }

    @Override
    public void onSnapLoginFailed() {
        loginFailed();
    }

    /**
     * Twitter answers on a background thread.
     */
    @Override
    public void onTwitterLoginSuccess(String activeUserId, String userName, String email) {
        // The result is moved onto the UI thread because login hides progress on the view and
        // updates a bound request.
        mActivity.runOnUiThread(() -> login(4, activeUserId, email, userName));
    }

    @Override
    public void onTwitterLoginFailed() {
        // The failure is also moved onto the UI thread, since loginFailed touches the view.
        mActivity.runOnUiThread(this::loginFailed);
    }

    @Override
    public void onInstagramLoginSuccess(String userId, String userName) {
        // Instagram supplies a user id and a username, which is sent as the full name.
        login(3, userId, Constants.sEMPTY_STRING, userName);
    }

    @Override
    public void onInstagramLoginFailed() {
        loginFailed();
    }
}
