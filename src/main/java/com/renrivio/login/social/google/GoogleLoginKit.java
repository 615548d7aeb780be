/*
 * Wraps Google sign-in for an Activity: the constructor builds a client that asks for the user's
 * email, login opens the sign-in screen, and handleSignInResult turns the finished task into a
 * success or failure callback. The activity must pass its result for request code 1001 into
 * handleSignInResult, since nothing here receives that result.
 */
package com.renrivio.login.social.google;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleLoginKit {

    private Activity mContext;

    private GoogleSignInClient mGoogleSignInClient;

    public GoogleLoginKit(Activity context) {

        this.mContext = context;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
    }

    public void login() {

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mContext.startActivityForResult(signInIntent, 1001);
    }

    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {

            // Signed in successfully, notify the listener.
            if (mListener != null)
                mListener.onGoogleLoginSuccess(completedTask.getResult(ApiException.class));

            Log.d(GoogleLoginKit.class.getSimpleName(), "Login with Google Successfull");
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            if (mListener != null)
                mListener.onGoogleLoginFailed();

            Log.d(GoogleLoginKit.class.getSimpleName(), "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Static, so one listener is shared by every instance; it must be set before the result
     * arrives or no callback fires.
     */
    public static GoogleLoginListener mListener;

    public interface GoogleLoginListener{

        void onGoogleLoginSuccess(GoogleSignInAccount account);
        void onGoogleLoginFailed();
    }
}
