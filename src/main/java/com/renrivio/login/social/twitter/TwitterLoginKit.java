/*
 * Sets up the Twitter SDK and runs a sign-in through a TwitterLoginButton, then looks up the
 * account's name and email. The constructor initializes Twitter with this class's key and secret
 * in debug mode, so it must run before login(). login() attaches a callback and clicks the button.
 * On success, the active session's credentials are verified on a new thread, and the details go to
 * the static mListener. Success is therefore reported off the calling thread, while failure is
 * reported straight from the SDK callback.
 */
package com.renrivio.login.social.twitter;

import android.app.Activity;
import android.util.Log;

import com.renrivio.constants.Constants;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import retrofit2.Call;

public class TwitterLoginKit {
    private Activity mContext;
    /**
     * Static, shared by every kit; both paths skip it when it is null.
     */
    public static TwitterLoginListener mListener;
    public static final String sAPI_KEY = "YOUR_TWITTER_API_KEY";
    public static final String sAPI_SECRET = "YOUR_TWITTER_API_SECRET";

    public interface TwitterLoginListener {
        void onTwitterLoginSuccess(String activeUserId,String userName, String email);

        void onTwitterLoginFailed();

    }
    public TwitterLoginKit(Activity context){
        mContext = context;
        TwitterConfig config = new TwitterConfig.Builder(mContext)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(sAPI_KEY, sAPI_SECRET))
                .debug(true)
                .build();
        // Global SDK setup with debug logging turned on.
        Twitter.initialize(config);
    }
    public void login(TwitterLoginButton loginButton) {
        loginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(final Result<TwitterSession> result) {
                // Takes the session manager's active session rather than result.data, which only
                // the fallback below reads.
                TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
                TwitterApiClient twitterApiClient = new TwitterApiClient(twitterSession);
                AccountService accountService = twitterApiClient.getAccountService();
                // Asks for the email address and entities in the response; skipStatus false keeps
                // the latest status in the user object.
                Boolean includeEmail = true, includeEntities = true, skipStatus = false;

                final Call<User> verifyCredentialsCall = accountService.verifyCredentials(includeEntities,
                        skipStatus, includeEmail);
                // execute() blocks until the response arrives, so the call runs on its own thread
                // instead of the caller's.
                Thread networkCall = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null body, such as from a non-2xx response, is handled as a failed
                            // call.
                            User twitterUserDetail = verifyCredentialsCall.execute().body();
                            if (twitterUserDetail == null)
                                throw new IOException("No user details");
                            String twitterProfileName = twitterUserDetail.name;
                            String socialUserId = twitterUserDetail.idStr;
                            if (mListener != null)
                                mListener.onTwitterLoginSuccess(socialUserId, twitterProfileName, twitterUserDetail.email);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (mListener != null)
                                mListener.onTwitterLoginSuccess(result.data.getUserId() + Constants.sEMPTY_STRING, Constants.sEMPTY_STRING, Constants.sEMPTY_STRING);

                        }
                    }
                });
                networkCall.start();
            }
            @Override
            public void failure(TwitterException exception) {
                if(mListener != null)
                    mListener.onTwitterLoginFailed();
               Log.d(TwitterLoginKit.class.getSimpleName()," Twitter login : "+exception);
            }
       });
        // Starts the sign-in flow right after the callback is attached, so the callback is in
        // place before any result arrives.
        loginButton.performClick();
    }
}
