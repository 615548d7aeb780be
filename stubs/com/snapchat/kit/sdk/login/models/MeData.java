// Stand-in for Snap Login Kit's MeData: the granted user's external id and display name; not the real SDK.
package com.snapchat.kit.sdk.login.models;

public class MeData {
    private final String mExternalId;
    private final String mDisplayName;

    public MeData(String externalId, String displayName) {
        mExternalId = externalId;
        mDisplayName = displayName;
    }

    public String getExternalId() { return mExternalId; }

    public String getDisplayName() { return mDisplayName; }
}
