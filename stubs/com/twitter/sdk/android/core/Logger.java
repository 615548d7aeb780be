// Stand-in for Twitter Kit's Logger: the tiny logging interface TwitterConfig takes; not the real SDK.
package com.twitter.sdk.android.core;

public interface Logger {
    void log(int priority, String tag, String msg);
}
