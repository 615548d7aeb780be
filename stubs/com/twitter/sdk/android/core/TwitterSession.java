// Stand-in for Twitter Kit's TwitterSession: the signed-in user's id, screen name and email; not the real SDK.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final long mUserId;
    private final String mUserName;
    final String email;

    public TwitterSession(long userId, String userName, String email) {
        mUserId = userId;
        mUserName = userName;
        this.email = email;
    }

    public long getUserId() { return mUserId; }

    public String getUserName() { return mUserName; }
}
