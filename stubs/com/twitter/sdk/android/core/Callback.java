// Stand-in for Twitter Kit's Callback: success/failure of a sign-in or request; not the real SDK.
package com.twitter.sdk.android.core;

/**
 * Unlike Twitter Kit's, this does not implement retrofit2.Callback.
 */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
