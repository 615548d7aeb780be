// Stand-in for Twitter Kit's TwitterAuthConfig: holds the consumer key (the secret is unused, no network); not the real SDK.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    private final String mConsumerKey;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        mConsumerKey = consumerKey;
    }

    public String getConsumerKey() { return mConsumerKey; }
}
