// Stand-in for Snap Login Kit's AuthTokenManager: starts the sign-in and takes the Snapchat app's answer; no network;
// not the real SDK. onTokenGranted/onTokenGrantFailed are where the app's redirect (or a test) completes the grant.
package com.snapchat.kit.sdk.core.networking;

public interface AuthTokenManager {
    void startTokenGrant();

    void revokeToken();

    boolean isUserLoggedIn();

    void onTokenGranted(String externalId, String displayName);

    void onTokenGrantFailed();
}
