// Stand-in for Twitter Kit's SessionManager: keeps the active session in memory; not the real SDK.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private volatile T mActive;

    public T getActiveSession() { return mActive; }

    public void setActiveSession(T session) {
        if (session == null) throw new IllegalArgumentException("Session must not be null!");
        mActive = session;
    }

    public void clearActiveSession() { mActive = null; }
}
