// Stand-in for Twitter Kit's TwitterApiClient: its AccountService answers from the active session, no network; not the real SDK.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes no network request: verifyCredentials ignores includeEntities and skipStatus and answers
 * from TwitterCore's active session.
 */
public class TwitterApiClient {
    /**
     * The session passed in is ignored, unlike Twitter Kit, which signs the client's requests with
     * it.
     */
    public TwitterApiClient(TwitterSession session) {}

    public AccountService getAccountService() {
        return new AccountService() {
            @Override
            public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
                return new VerifyCredentialsCall(Boolean.TRUE.equals(includeEmail));
            }
        };
    }

    /** execute() answers the active session's user; IOException when there is none. */
    private static final class VerifyCredentialsCall implements Call<User> {
        private final boolean mIncludeEmail;
        private volatile boolean mExecuted, mCanceled;

        VerifyCredentialsCall(boolean includeEmail) { mIncludeEmail = includeEmail; }

        @Override
        public Response<User> execute() throws IOException {
            synchronized (this) {
                if (mExecuted) throw new IllegalStateException("Already executed.");
                mExecuted = true;
            }
            if (mCanceled) throw new IOException("Canceled");
            TwitterSession s = TwitterCore.getInstance().getSessionManager().getActiveSession();
            if (s == null) throw new IOException("No active Twitter session");
            return Response.success(new User(s.getUserName(), String.valueOf(s.getUserId()), mIncludeEmail ? s.email : null));
        }

        @Override
        public void enqueue(final retrofit2.Callback<User> callback) {
            // Runs execute() on the calling thread and only posts the answer to the main thread,
            // whereas Retrofit's enqueue makes the request in the background.
            Handler main = new Handler(Looper.getMainLooper());
            try {
                final Response<User> r = execute();
                main.post(new Runnable() { @Override public void run() { callback.onResponse(VerifyCredentialsCall.this, r); } });
            } catch (final IOException e) {
                main.post(new Runnable() { @Override public void run() { callback.onFailure(VerifyCredentialsCall.this, e); } });
            }
        }

        @Override public boolean isExecuted() { return mExecuted; }

        @Override public void cancel() { mCanceled = true; }

        @Override public boolean isCanceled() { return mCanceled; }

        @Override public Call<User> clone() { return new VerifyCredentialsCall(mIncludeEmail); }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build();
        }

        @Override public Timeout timeout() { return Timeout.NONE; }
    }
}
