// Stand-in for Twitter Kit's TwitterLoginButton: a click asks for "com.twitter.sdk.android.AUTHORIZE" (request 140),
// and onActivityResult turns the answer into a session; no network; not the real SDK.
// Answer with RESULT_OK and extras "user_id" (long), "screen_name", "email"; anything else fails.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
    public static final int REQUEST_CODE = 140;
    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.AUTHORIZE";
    private static final String TAG = "Twitter";
    private Callback<TwitterSession> mCallback;

    public TwitterLoginButton(Context context) { this(context, null); }

    public TwitterLoginButton(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.buttonStyle); }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) { authorize(); }
        });
    }

    public void setCallback(Callback<TwitterSession> callback) { mCallback = callback; }

    private void authorize() {
        if (!Twitter.isInitialized()) {
            Log.w(TAG, "Twitter.initialize was not called; login ignored");
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            Twitter.getLogger().log(Log.ERROR, TAG, "TwitterLoginButton is not inside an Activity");
            return;
        }
        TwitterAuthConfig auth = TwitterCore.getInstance().getAuthConfig();
        // Twitter Kit signs in through OAuth, using the Twitter app or a web page; this stub only
        // sends its own action, so whichever app answers it supplies the user.
        Intent intent = new Intent(ACTION_AUTHORIZE);
        if (auth != null) intent.putExtra("consumer_key", auth.getConsumerKey());
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Twitter.getLogger().log(Log.ERROR, TAG, "No app answers " + ACTION_AUTHORIZE);
            if (mCallback != null) mCallback.failure(new TwitterException("Authorize failed."));
        }
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return;
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("user_id")) {
            // Twitter Kit's session comes from that OAuth exchange and holds a token; here no
            // token is obtained, and a missing user_id falls back to 0.
            TwitterSession session = new TwitterSession(data.getLongExtra("user_id", 0L),
                    data.getStringExtra("screen_name"), data.getStringExtra("email"));
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
            if (mCallback != null) mCallback.success(new Result<>(session, null));
        } else if (mCallback != null) {
            mCallback.failure(new TwitterException("Authorize failed."));
        }
    }
}
