/*
 * Drives the token purchase screen against a local test backend: each test registers and logs in
 * an account, waits until the login is recorded, then builds the activity. Play's answers are fed
 * in by calling BillingUtility's static purchases listener directly and then running the main
 * looper. Each test reads the balance back from shared preferences. Across the tests it starts at
 * 3, rises to 4 after a one-time purchase and to 14 after a subscription, and does not change when
 * the same order is answered a second time.
 */
package com.renrivio.purchase;

import static com.renrivio.TestSupport.dialogMessage;
import static com.renrivio.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.firebase.FirebaseApp;
import com.renrivio.R;
import com.renrivio.TestSupport;
import com.renrivio.login.Accounts;
import com.renrivio.login.LoginWithEmailActivityTest;
import com.renrivio.purchase.activities.PurchaseActivity;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.billing.BillingUtility;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    /**
     * Started before each test and stopped after it, so one test's server is not left running into
     * the next.
     */
    private BackendServer mServer;
    private PurchaseActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startBackend();
        Accounts.register("pia@example.com", "secret123");
        LoginWithEmailActivityTest.login("pia@example.com", "secret123");
        // Login completes asynchronously, so idleUntil polls until the isLoggedIn flag is true,
        // and only then is the purchase activity created.
        idleUntil(() -> SharedPreferencesUtility.getBoolean(RuntimeEnvironment.getApplication(), "isLoggedIn"));
        mActivity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Token balance as stored in shared preferences; it reads 3 in these tests before any purchase
     * is credited.
     */
    private int balance() {
        return SharedPreferencesUtility.getAvailableTokenCount(mActivity);
    }

    /**
     * Play's answer to the billing flow, as the Play Store would send it
     */
    private static void playAnswers(int pResponseCode, Purchase pPurchase) {
        // A null purchase is passed as a null list rather than an empty one, which is what the
        // cancel and error cases send.
        BillingUtility.sPurchasesUpdatedListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(pResponseCode).build(),
                pPurchase == null ? null : Collections.singletonList(pPurchase));
        // Runs the work the listener posted to the main looper, so its dialogs and toasts exist
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Purchase purchase(String pOrderId, String pProductId) throws JSONException {
        // The purchase token is built from the order id, so "GPA.1" gives "token-GPA.1", and
        // building a purchase again with the same order id repeats the same purchase.
        return new Purchase("{\"orderId\":\"" + pOrderId + "\",\"productId\":\"" + pProductId + "\",\"purchaseToken\":\"token-" + pOrderId
                + "\",\"purchaseState\":1}", "signature");
    }

    @Test
    public void bothChoicesLaunchBillingWhichAnswersUnpaid() {
        mActivity.findViewById(R.id.one_time_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.one_time_purchase_layout).getVisibility());
        // No answer from Play has been injected here, so the click shows the option's layout along
        // with the purchase_failed dialog.
        assertEquals(mActivity.getString(R.string.purchase_failed), dialogMessage());
        // Dismissed before the second choice, so the check below concerns the dialog that the
        // subscription click raises.
        ShadowDialog.getLatestDialog().dismiss();

        mActivity.findViewById(R.id.monthly_subscription).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.monthly_subscription_layout).getVisibility());
        assertEquals(mActivity.getString(R.string.purchase_failed), dialogMessage());
        // Neither failed launch changes the balance of 3.
        assertEquals(3, balance());
    }

    @Test
    public void completedPurchaseIsCheckedCreditedOnceAndShown() throws Exception {
        mActivity.findViewById(R.id.one_time_purchase).performClick();
        // The launch's failure dialog is dismissed first, so the later wait on the latest dialog
        // is not held open by it.
        ShadowDialog.getLatestDialog().dismiss();
        Purchase tokens = purchase("GPA.1", BillingUtility.sONE_TIME_PURCHASE);

        playAnswers(BillingClient.BillingResponseCode.OK, tokens);
        // An OK answer is credited asynchronously, so the test waits for the balance to go from 3
        // to 4 before it reads the toast.
        idleUntil(() -> balance() == 4);
        assertEquals("4 tokens available", ShadowToast.getTextOfLatestToast());

        // Answering again with the same order GPA.1 must not credit it twice: once the latest
        // dialog has closed, the balance is still 4.
        playAnswers(BillingClient.BillingResponseCode.OK, tokens);
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, balance());
        mActivity.findViewById(R.id.monthly_subscription).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        playAnswers(BillingClient.BillingResponseCode.OK, purchase("GPA.2", BillingUtility.sMONTHLY_SUBSCRIPTION));
        // Waiting for any change rather than for 14 means a wrong amount fails the assert below
        // instead of ending in a timeout; the subscription takes the balance from 4 to 14.
        idleUntil(() -> balance() != 4);
        assertEquals(14, balance());
    }

    @Test
    public void cancelledOrFailedPurchaseLeavesTheBalance() {
        mActivity.findViewById(R.id.one_time_purchase).performClick();
        ShadowDialog.getLatestDialog().dismiss();

        playAnswers(BillingClient.BillingResponseCode.USER_CANCELED, null);
        // A user cancel raises no dialog, while a generic error raises purchase_failed; neither
        // touches the balance.
        assertNull(dialogMessage());
        playAnswers(BillingClient.BillingResponseCode.ERROR, null);
        assertEquals(mActivity.getString(R.string.purchase_failed), dialogMessage());
        assertEquals(3, balance());
    }

    @Test
    public void appStartAsksForSubscriptionsAndAnswersUnpaid() {
        // The application's start asked Play, then went on to set up Firebase (this throws otherwise)
        FirebaseApp.getInstance();
        // In this setup the subscription query made at start finds nothing, so no subscription
        // counts as active.
        assertFalse(BillingUtility.isAnySubsCriptionActive());
    }
}
