/*
 * Bridges Snapchat Login Kit sign-in to the app. login() starts the token grant, and the SDK's
 * login state controller then calls back onLoginSucceeded or onLoginFailed; a success triggers a
 * fetch of the user's profile. Every outcome goes to the static mLoginStateListener, which all
 * instances share, so it must be set before login() for results to arrive; when it is null,
 * results are dropped.
 */
package com.renrivio.login.social.snapchat;

import android.app.Activity;
import android.util.Log;

import com.renrivio.constants.Constants;
import com.renrivio.utilities.UserAlertUtility;
import com.snapchat.kit.sdk.SnapLogin;
import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.login.models.MeData;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

public class SnapLoginKit implements LoginStateController.OnLoginStateChangedListener {
    private Activity mContext;
    /**
     * Static, so one listener serves every kit; each callback checks it for null before use.
     */
    public static SnapLoginListener mLoginStateListener;
    public interface SnapLoginListener {
        void onSnapLoginSuccess(MeData snapChatUserDetails);

        void onSnapLoginFailed();

    }
    /**
     * The kit currently registered with the controller, replaced on each construction.
     */
    private static SnapLoginKit sListeningKit;
    public SnapLoginKit(Activity context){
        mContext = context;
        // Only the newest kit listens to the controller, so that a sign-in is answered once.
        SnapLogin.getLoginStateController(mContext).removeOnLoginStateChangedListener(sListeningKit);
        sListeningKit = this;
        SnapLogin.getLoginStateController(mContext).addOnLoginStateChangedListener(this);
    }
    public void login(){
       // Only begins the grant; the result comes later through the controller callbacks below.
       SnapLogin.getAuthTokenManager(mContext).startTokenGrant();
    }

    @Override
    public void onLoginSucceeded() {
        UserAlertUtility.showProgress(mContext, Constants.sEMPTY_STRING,false);
        // A progress indicator with an empty message is shown first, then only the avatar, display
        // name and external id are requested.
        SnapLogin.fetchUserData(mContext, "{me{bitmoji{avatar},displayName,externalId}}", null, new FetchUserDataCallback() {
            @Override
            public void onSuccess(UserDataResponse userDataResponse) {
                // A null response, null data or no user is a failed login.
                if (userDataResponse == null || userDataResponse.getData() == null) {
                    // Reuses the failure path, so a logged status code of 0 means the response was
                    // empty rather than an HTTP code.
                    onFailure(false, 0);
                    return;
                }

                MeData snapChatUserDetails = userDataResponse.getData().getMe();
                if (snapChatUserDetails == null) {
                    onFailure(false, 0);
                    return;
                }
                if(mLoginStateListener != null)
                mLoginStateListener.onSnapLoginSuccess(snapChatUserDetails);

            }

            @Override
            public void onFailure(boolean isNetworkError, int statusCode) {
                if(mLoginStateListener != null)
                    mLoginStateListener.onSnapLoginFailed();
                // Logged only after the listener has been told.
                Log.d("SnapChat error Code :", "" + statusCode);
            }
        });
    }

    @Override
    public void onLoginFailed() {
        if(mLoginStateListener != null)
            mLoginStateListener.onSnapLoginFailed();
    }

    @Override
    public void onLogout() {
        Log.d(SnapLoginKit.class.getSimpleName(), "SnapChat logged out");
    }
}
