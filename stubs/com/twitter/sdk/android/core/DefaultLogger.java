// Stand-in for Twitter Kit's DefaultLogger: writes to android.util.Log at or above a level; not the real SDK.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {
    private final int mLevel;

    public DefaultLogger(int level) { mLevel = level; }

    @Override
    public void log(int priority, String tag, String msg) {
        if (priority >= mLevel) Log.println(priority, tag, msg);
    }
}
