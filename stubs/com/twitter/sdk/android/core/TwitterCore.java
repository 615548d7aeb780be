// Stand-in for Twitter Kit's TwitterCore: a singleton holding the session manager; not the real SDK.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore sInstance = new TwitterCore();
    private final SessionManager<TwitterSession> mSessionManager = new SessionManager<>();

    private TwitterCore() {}

    /**
     * This works before Twitter.initialize here; Twitter Kit throws IllegalStateException then.
     */
    public static TwitterCore getInstance() { return sInstance; }

    public SessionManager<TwitterSession> getSessionManager() { return mSessionManager; }

    /** The auth config given to Twitter.initialize, or null before it. */
    public TwitterAuthConfig getAuthConfig() {
        TwitterConfig c = Twitter.getConfig();
        return c == null ? null : c.authConfig;
    }
}
