// Stand-in for Snap Login Kit's UserDataResponse: the answer to fetchUserData; not the real SDK.
package com.snapchat.kit.sdk.login.models;

public class UserDataResponse {
    private final UserData mData;

    public UserDataResponse(UserData data) { mData = data; }

    public UserData getData() { return mData; }
}
