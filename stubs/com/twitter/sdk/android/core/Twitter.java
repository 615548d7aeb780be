// Stand-in for Twitter Kit's Twitter: initialize(TwitterConfig) records the settings; no network; not the real SDK.
package com.twitter.sdk.android.core;

import android.util.Log;

public class Twitter {
    private static volatile TwitterConfig sConfig;

    public static void initialize(TwitterConfig config) {
        if (config == null) throw new IllegalArgumentException("TwitterConfig must not be null.");
        sConfig = config;
        TwitterCore.getInstance();
    }

    public static boolean isInitialized() { return sConfig != null; }

    static TwitterConfig getConfig() { return sConfig; }

    public static Logger getLogger() {
        TwitterConfig c = sConfig;
        return c != null && c.logger != null ? c.logger : new DefaultLogger(Log.DEBUG);
    }
}
