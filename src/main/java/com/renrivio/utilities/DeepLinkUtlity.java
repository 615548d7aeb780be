/*
 * Builds and reads Firebase dynamic links. createSharePackLink wraps a site URL that carries
 * either a pack id or a referral code in a long dynamic link. getDeepLinkData reads the link that
 * opened the activity and, on the login screen, passes its authentication token and its pack or
 * referral data to LoginActivity. On the login screen, every path through the reader ends in
 * exactly one onAppLaunch call, with either a bundle or null.
 */
package com.renrivio.utilities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.renrivio.login.activities.LoginActivity;

import java.net.URL;

public class DeepLinkUtlity {


    public static URL createSharePackLink(Bundle data) {
        try {
            Uri.Builder builder = new Uri.Builder()
                    .scheme("https")
                    .authority("www.app-site.example")
                    .path("/");
            // A pack id takes precedence; a referral code is added only when there is no packId
            // key, and a bundle with neither key gives a bare link.
            if (data.containsKey("packId"))
                builder.appendQueryParameter("packId", data.getString("packId", ""));
            else if (data.containsKey("referralCode"))
                builder.appendQueryParameter("referralCode", data.getString("referralCode", ""));
            final Uri dynamicLinkUri = builder.build();

            // buildDynamicLink assembles the long link locally without a network call, so this
            // method returns synchronously.
            Uri dynamicLinkUrl = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(dynamicLinkUri)
                    .setDomainUriPrefix("https://links.app-site.example")
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                            .setAppStoreId("YOUR_APP_STORE_ID")
                            .build())
                    .buildDynamicLink().getUri();
            return new URL(dynamicLinkUrl.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void getDeepLinkData(final Activity pActivity) {
        // The listeners are bound to the activity, so they are not delivered after it stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(pActivity.getIntent())
                .addOnSuccessListener(pActivity, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            if (deepLink != null) {
                                String authToken = deepLink.getQueryParameter("authenticationToken");
                                if (pActivity instanceof LoginActivity) {
                                    Bundle bundle = new Bundle();
                                    // The token login starts even when pack or referral data
                                    // follows, so the activity can receive loginWithLink and then
                                    // onAppLaunch.
                                    if (authToken != null) {
                                        ((LoginActivity) pActivity).loginWithLink(authToken);
                                    }
                                    // Blank values count as absent, and a pack id wins over a
                                    // referral code, matching createSharePackLink.
                                    if (deepLink.getQueryParameter("packId") != null
                                            && !deepLink.getQueryParameter("packId").trim().isEmpty()) {
                                        bundle.putString("packId", deepLink.getQueryParameter("packId"));
                                        ((LoginActivity) pActivity).onAppLaunch(bundle);
                                        // Returning here skips the fallback onAppLaunch(null)
                                        // below.
                                        return;
                                    } else if (deepLink.getQueryParameter("referralCode") != null
                                            && !deepLink.getQueryParameter("referralCode").trim().isEmpty()) {
                                        bundle.putString("referralCode", deepLink.getQueryParameter("referralCode"));
                                        ((LoginActivity) pActivity).onAppLaunch(bundle);
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached when there is no link, when the link has no usable pack or
                        // referral data, or for a non-login activity, where it does nothing.
                        if (pActivity instanceof LoginActivity)
                            ((LoginActivity) pActivity).onAppLaunch(null);
                    }
                })
                .addOnFailureListener(pActivity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure the login screen still launches, just without link data.
                        if (pActivity instanceof LoginActivity)
                            ((LoginActivity) pActivity).onAppLaunch(null);
                        Log.w(DeepLinkUtlity.class.getSimpleName(), "getDynamicLink:onFailure", e);
                    }
                });
    }
}
