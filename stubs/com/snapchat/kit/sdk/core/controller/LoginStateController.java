// Stand-in for Snap Login Kit's LoginStateController: listener registration for login state; not the real SDK.
package com.snapchat.kit.sdk.core.controller;

public interface LoginStateController {
    interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLoginFailed();

        void onLogout();
    }

    void addOnLoginStateChangedListener(OnLoginStateChangedListener listener);

    void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener);
}
