// Stand-in for Twitter Kit's TwitterException: the failure a Callback receives; not the real SDK.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public TwitterException(String message) { super(message); }
}
