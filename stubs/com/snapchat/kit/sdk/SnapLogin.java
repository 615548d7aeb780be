// Stand-in for Snap Login Kit's SnapLogin: entry points for login state, token grant and user data; no network;
// not the real SDK.
package com.snapchat.kit.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.core.networking.AuthTokenManager;
import com.snapchat.kit.sdk.login.models.MeData;
import com.snapchat.kit.sdk.login.models.UserData;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

import java.util.Map;

public class SnapLogin {
    private SnapLogin() {}

    private static SnapSession session(Context context) {
        SnapSession s = SnapSession.INSTANCE;
        if (context != null) s.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return s;
    }

    public static LoginStateController getLoginStateController(Context context) { return session(context); }

    public static AuthTokenManager getAuthTokenManager(Context context) { return session(context); }

    /** Answers on the main thread: the granted user as data.me, or onFailure(false, 401) if none was granted. */
    public static void fetchUserData(Context context, String query, Map<String, Object> variables,
                                     final FetchUserDataCallback callback) {
        // The query and variables are ignored here; the real Login Kit sends them to Snap's
        // servers.
        final MeData me = session(context).user;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (me == null) callback.onFailure(false, 401);
                else callback.onSuccess(new UserDataResponse(new UserData(me)));
            }
        });
    }
}
