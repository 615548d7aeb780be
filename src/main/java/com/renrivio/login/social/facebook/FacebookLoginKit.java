/*
 * Wraps the Facebook SDK login. login() asks for the public_profile and email read permissions and
 * registers a callback on the supplied CallbackManager. On success it runs a Graph "me" request
 * for id, name and email. Results reach the static mLoginListener, and each notification is
 * skipped when that listener is null. A missing email is replaced by the Facebook user id, while
 * other parse errors and SDK errors are reported as failures.
 */
package com.renrivio.login.social.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.renrivio.utilities.UserAlertUtility;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginKit {

    //login listener
    public static FacebookLoginListener mLoginListener;

    private CallbackManager mCallbackManager;
    private Activity mContext;

    private GraphRequest mGraphRequest;


    public FacebookLoginKit(CallbackManager callbackManager, Activity context) {
        this.mCallbackManager = callbackManager;
        this.mContext = context;
    }

    /**
     * Method to {@link #login()} handle facebook login networkRequest wrapper
     */
    public void login() {
        LoginManager.getInstance().logInWithReadPermissions(mContext, Arrays.asList("public_profile", "email"));
        // Each call to login registers a new callback on the same CallbackManager. Results arrive
        // only once the activity forwards its activity result to that manager.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                mGraphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.d(FacebookLoginKit.class.getSimpleName(), "Facebook Login successful");

                        try {
                            if (mLoginListener != null) {
                                mLoginListener.onFBLoginSuccess(
                                        loginResult.getAccessToken().getUserId(),
                                        object.getString("email"),
                                        object.getString("name"));
                            }
                        } catch (JSONException e) {

                            try {
                                //check if email is not present then send userId as fallback
                                if (mLoginListener != null && "No value for email".equals(e.getMessage())) {
                                    mLoginListener.onFBLoginSuccess(
                                            loginResult.getAccessToken().getUserId(),
                                            loginResult.getAccessToken().getUserId(),
                                            object.getString("name"));
                                } else if (mLoginListener != null) {
                                    mLoginListener.onFBLoginFailed();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                if (mLoginListener != null) {
                                    mLoginListener.onFBLoginFailed();
                                }
                            }
                        }
                    }
                });

                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                // The fields are attached before executeAsync so the request asks for id, name and
                // email.
                mGraphRequest.setParameters(parameters);

                mGraphRequest.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancellation hides the shared progress indicator but does not notify the
                // listener.
                UserAlertUtility.hideProgress();
                Log.d(FacebookLoginKit.class.getSimpleName(), "Facebook Login cancelled");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d(FacebookLoginKit.class.getSimpleName(), "Facebook Login error occurred " + exception.toString());
                if (mLoginListener != null) {
                    mLoginListener.onFBLoginFailed();
                }
            }
        });

    }

    /**
     * Listener notified of Facebook login results
     */
    public interface FacebookLoginListener {
        void onFBLoginFailed();

        void onFBLoginSuccess(String fbId, String emailId, String fName);
    }

}
