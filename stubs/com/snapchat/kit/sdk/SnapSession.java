// Stand-in state behind Snap Login Kit's SnapLogin: the granted user and the login state listeners; not the real SDK.
package com.snapchat.kit.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.core.networking.AuthTokenManager;
import com.snapchat.kit.sdk.login.models.MeData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class SnapSession implements LoginStateController, AuthTokenManager {
    static final SnapSession INSTANCE = new SnapSession();
    private final List<OnLoginStateChangedListener> mListeners = new CopyOnWriteArrayList<>();
    volatile Context context;
    volatile MeData user;

    @Override
    public void addOnLoginStateChangedListener(OnLoginStateChangedListener l) { if (l != null) mListeners.add(l); }

    @Override
    public void removeOnLoginStateChangedListener(OnLoginStateChangedListener l) { mListeners.remove(l); }

    @Override
    public void startTokenGrant() {
        // With no Snapchat app installed this reports failure, while the real Login Kit falls back
        // to signing in through a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("snapchat://")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            onTokenGrantFailed();
        }
    }

    @Override
    public void revokeToken() {
        user = null;
        for (OnLoginStateChangedListener l : mListeners) l.onLogout();
    }

    @Override
    public boolean isUserLoggedIn() { return user != null; }

    @Override
    public void onTokenGranted(String externalId, String displayName) {
        user = new MeData(externalId, displayName);
        for (OnLoginStateChangedListener l : mListeners) l.onLoginSucceeded();
    }

    @Override
    public void onTokenGrantFailed() {
        for (OnLoginStateChangedListener l : mListeners) l.onLoginFailed();
    }
}
