package com.renrivio.login.social.instagram;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrivio.services.BaseService;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Instagram sign-in: Instagram's authorization page in a web view dialog; the code its redirect
 * carries is exchanged for the user's id. The listener is static and shared, like the other kits.
 */
public class InstagramApp {

    public static final String sCLIENT_ID = "YOUR_INSTAGRAM_CLIENT_ID";
    public static final String sCLIENT_SECRET = "YOUR_INSTAGRAM_CLIENT_SECRET";
    public static final String sREDIRECT_URI = "https://www.app-site.example/instagram/";

    public static InstagramLoginListener mListener;

    private Activity mContext;
    private Dialog mDialog;

    public interface InstagramLoginListener {
        void onInstagramLoginSuccess(String userId, String userName);

        void onInstagramLoginFailed();
    }

    public InstagramApp(Activity context) {
        mContext = context;
    }

    /**
     * Opens Instagram's authorization page; its redirect is handled by {@link #onRedirect(String)}
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void login() {
        WebView webView = new WebView(mContext);
        webView.getSettings().setJavaScriptEnabled(true);
        // Every page load in the dialog passes through onRedirect. Returning false lets the web
        // view load the page itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onRedirect(url);
            }
        });
        // Authorization-code flow: the code comes back on the redirect URI, and the token exchange
        // must send that same URI.
        webView.loadUrl(Uri.parse("https://api.instagram.com/oauth/authorize").buildUpon()
                .appendQueryParameter("client_id", sCLIENT_ID)
                .appendQueryParameter("redirect_uri", sREDIRECT_URI)
                .appendQueryParameter("scope", "user_profile")
                .appendQueryParameter("response_type", "code").build().toString());
        // Each call makes a new dialog. mDialog holds the latest one, which is the one onRedirect
        // dismisses.
        mDialog = new Dialog(mContext);
        mDialog.setContentView(webView);
        mDialog.show();
    }

    /**
     * Takes over a page load that goes to the redirect URI: its code is exchanged for the user,
     * and an error or a missing code fails the sign-in.
     */
    public boolean onRedirect(String url) {
        // A prefix match, so any path or query under the redirect URI counts as the redirect.
        if (!url.startsWith(sREDIRECT_URI))
            return false;
        mDialog.dismiss();
        // A denied authorization carries an error instead of a code, so it arrives here as null.
        final String code = Uri.parse(url).getQueryParameter("code");
        if (code == null) {
            if (mListener != null)
                mListener.onInstagramLoginFailed();
            return true;
        }
        // The network calls run on their own thread because Android does not allow them on the
        // main thread.
        new Thread(() -> fetchUser(code)).start();
        return true;
    }

    private void fetchUser(String code) {
        // Only a null userId means failure. A missing username leaves the name empty, since
        // optString returns an empty string.
        String userId = null, userName = "";
        try {
            // The app's client, so that the server setting reaches Instagram's hosts too
            OkHttpClient client = (OkHttpClient) new BaseService().getClient().callFactory();
            Request tokenRequest = new Request.Builder().url("https://api.instagram.com/oauth/access_token")
                    .post(new FormBody.Builder().add("client_id", sCLIENT_ID).add("client_secret", sCLIENT_SECRET)
                            .add("grant_type", "authorization_code").add("redirect_uri", sREDIRECT_URI).add("code", code).build())
                    .build();
            // try-with-resources closes each response body.
            try (Response response = client.newCall(tokenRequest).execute()) {
                // A non-JSON body or a missing user_id throws here and fails the sign-in.
                JSONObject token = new JSONObject(response.body().string());
                userId = token.getString("user_id");
                // user_id is already read at this point, so a failure fetching the username still
                // counts as success, with an empty name.
                Request userRequest = new Request.Builder().url("https://graph.instagram.com/me?fields=id,username&access_token="
                        + token.getString("access_token")).build();
                try (Response user = client.newCall(userRequest).execute()) {
                    userName = new JSONObject(user.body().string()).optString("username");
                }
            }
        } catch (Exception e) {
            Log.d(InstagramApp.class.getSimpleName(), "Instagram login failed " + e);
        }
        final String id = userId, name = userName;
        // The listener is read when the post runs, so the result goes to whichever screen holds
        // the listener at that moment.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener == null)
                return;
            if (id != null)
                mListener.onInstagramLoginSuccess(id, name);
            else
                mListener.onInstagramLoginFailed();
        });
    }

    /**
     * Forgets the Instagram session the authorization page keeps in its cookies
     */
    public static void logoutInstagram(Activity activity) {
        // Removes the cookies of every web view in the app, not only Instagram's.
        CookieManager.getInstance().removeAllCookies(null);
    }
}
