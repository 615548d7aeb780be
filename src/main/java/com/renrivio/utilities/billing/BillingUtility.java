package com.renrivio.utilities.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.renrivio.application.RenriVioApplication;

import java.util.Collections;

/**
 * Google Play Billing: one client for the app, connected on each use. Where Play is absent every
 * call answers unpaid.
 */
public class BillingUtility {

    /**
     * The one-time token purchase and the monthly subscription sold in the Play Store
     */
    public static final String sONE_TIME_PURCHASE = "renrivio_one_time_tokens";
    /**
     * These ids are also matched against purchase SKU lists to tell a subscription from a token
     * purchase.
     */
    public static final String sMONTHLY_SUBSCRIPTION = "renrivio_monthly_tokens";

    public interface PurchaseListener {
        void onPurchased(Purchase pPurchase);

        void onPurchaseFailed(int pResponseCode);
    }

    private static BillingClient sBillingClient;
    /**
     * Play's last answer, returned before a new query has finished.
     */
    private static boolean sIsSubscriptionActive;
    /**
     * Only the latest caller of launchPurchase receives results.
     */
    private static PurchaseListener sPurchaseListener;

    /**
     * Play's answer to a billing flow: each completed purchase goes to the purchase screen, a
     * cancelled or failed one is reported to it.
     */
    public static final PurchasesUpdatedListener sPurchasesUpdatedListener = (billingResult, purchases) -> {
        // Updates arriving before any purchase was launched are dropped.
        if (sPurchaseListener == null)
            return;
        // Only PURCHASED items are delivered, so pending ones are skipped. An OK result with a
        // null list counts as failed.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases)
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                    sPurchaseListener.onPurchased(purchase);
        } else
            sPurchaseListener.onPurchaseFailed(billingResult.getResponseCode());
    };

    /**
     * Asks Play, asynchronously, whether the user has a running subscription, and answers what is
     * known so far: false until Play has answered, and always false where Play is absent.
     */
    public static boolean isAnySubsCriptionActive() {
        // Returns the previous answer, so the first call after start returns false even with an
        // active subscription.
        connect(() -> sBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> {
            boolean isActive = false;
            // One purchased subscription is enough to count as active.
            for (Purchase purchase : purchases)
                isActive |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            sIsSubscriptionActive = isActive;
        }), responseCode -> sIsSubscriptionActive = false);
        return sIsSubscriptionActive;
    }

    /**
     * Starts Play's billing flow for the product; the outcome reaches the listener
     */
    public static void launchPurchase(final Activity pActivity, final String pProductId, final String pSkuType, final PurchaseListener pListener) {
        sPurchaseListener = pListener;
        // The listener is stored before connecting so Play's answer reaches it.
        connect(() -> sBillingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(pProductId)).setType(pSkuType).build(),
                (result, skuDetails) -> {
                    // An OK code with no details still reports failure, with code OK.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null && !skuDetails.isEmpty())
                        sBillingClient.launchBillingFlow(pActivity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build());
                    else
                        pListener.onPurchaseFailed(result.getResponseCode());
                }), pListener::onPurchaseFailed);
    }

    /**
     * Once the tokens are credited: consumes a token purchase so it can be bought again, or
     * acknowledges a subscription.
     */
    public static void completePurchase(final Purchase pPurchase) {
        connect(() -> {
            // A subscription is acknowledged and anything else is consumed, so tokens can be
            // bought again. Results and connection failures are ignored.
            if (pPurchase.getSkus().contains(sMONTHLY_SUBSCRIPTION))
                sBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(pPurchase.getPurchaseToken()).build(), result -> {
                });
            else
                sBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(pPurchase.getPurchaseToken()).build(), (result, token) -> {
                });
        }, responseCode -> {
        });
    }

    private interface FailureHandler {
        void onFailure(int pResponseCode);
    }

    private static void connect(final Runnable pOnReady, final FailureHandler pOnFailure) {
        // Built once on first use and shared by every call. Pending purchases must be enabled
        // before build.
        if (sBillingClient == null)
            sBillingClient = BillingClient.newBuilder(RenriVioApplication.mCurrentInstance)
                    .setListener(sPurchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        // A ready client runs the action at once. Otherwise the action runs after setup succeeds.
        if (sBillingClient.isReady()) {
            pOnReady.run();
            return;
        }
        sBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    pOnReady.run();
                else
                    pOnFailure.onFailure(billingResult.getResponseCode());
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A later disconnect also calls the failure handler, even after the action has
                // run.
                pOnFailure.onFailure(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
            }
        });
    }
}
