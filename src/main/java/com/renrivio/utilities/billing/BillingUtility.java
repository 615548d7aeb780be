package com.renrivio.utilities.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.renrivio.application.RenriVioApplication;

/**
 * Google Play Billing: one client for the app, connected on first use.
 */
public class BillingUtility {

    private static BillingClient sBillingClient;
    private static boolean sIsSubscriptionActive;

    /**
     * Asks Play, asynchronously, whether the user has a running subscription, and answers what is
     * known so far: false until Play has answered, and always false where Play is absent.
     */
    public static boolean isAnySubsCriptionActive() {
        getClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
                    return;
                sBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> {
                    boolean isActive = false;
                    for (Purchase purchase : purchases)
                        isActive |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                    sIsSubscriptionActive = isActive;
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                sIsSubscriptionActive = false;
            }
        });
        return sIsSubscriptionActive;
    }

    private static BillingClient getClient() {
        if (sBillingClient == null)
            sBillingClient = BillingClient.newBuilder(RenriVioApplication.mCurrentInstance)
                    .setListener((billingResult, purchases) -> {
                    })
                    .enablePendingPurchases()
                    .build();
        return sBillingClient;
    }
}
