// Stand-in for Snap Login Kit's UserData: holds "me"; not the real SDK.
package com.snapchat.kit.sdk.login.models;

public class UserData {
    private final MeData mMe;

    public UserData(MeData me) { mMe = me; }

    public MeData getMe() { return mMe; }
}
