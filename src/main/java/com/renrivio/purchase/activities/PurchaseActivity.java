/*
 * Runs a token purchase from the user's tap to the stored token count. Either button shows its own
 * panel and starts Play's billing flow with this screen as the listener. A completed purchase is
 * kept in mPurchase and its order id is sent to the presenter for a transaction status check. The
 * presenter's answers come back through onSuccess: an unused transaction leads to an
 * add-subscription request, and a successful one updates the saved user's token count and
 * completes the purchase. Both answers read mPurchase, so it must still hold the purchase that
 * started the chain.
 */
package com.renrivio.purchase.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.renrivio.R;
import com.renrivio.activities.BaseActivity;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.databinding.ActivityPurchaseBinding;
import com.renrivio.models.User;
import com.renrivio.purchase.models.AddSubscriptionRequest;
import com.renrivio.purchase.models.AddSubscriptionResponse;
import com.renrivio.purchase.models.GetTransactionStatusRequest;
import com.renrivio.purchase.models.GetTransactionStatusResponse;
import com.renrivio.purchase.presenters.PurchasePresenter;
import com.renrivio.purchase.presenters.PurchasePresenterImp;
import com.renrivio.utilities.CommonUtility;
import com.renrivio.utilities.ConversionsUtility;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.renrivio.utilities.billing.BillingUtility;

/**
 * Buys tokens through Play Billing: one token at a time, or a monthly subscription. A completed
 * purchase is checked with the server, credited once, and then consumed or acknowledged.
 */
public class PurchaseActivity extends BaseActivity implements BillingUtility.PurchaseListener {

    /**
     * Token counts sent with the add-subscription request, picked by whether the purchase holds
     * the monthly product.
     */
    private static final int sONE_TIME_TOKENS = 1;
    private static final int sMONTHLY_TOKENS = 10;

    private ActivityPurchaseBinding mBinding;
    private PurchasePresenter mPresenter;
    /**
     * Set by onPurchased and read by both response branches of onSuccess; a later purchase
     * replaces it.
     */
    private Purchase mPurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        mBinding.setActivity(this);
        mPresenter = new PurchasePresenterImp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RenriVioApplication.mCurrentInstance.setCurrentActivity(this);
    }

    public void goBack() {
        super.onBackPressed();
    }

    public void oneTimePurchase() {
        mBinding.oneTimePurchaseLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden panel's space, so the layout does not shift
        // between the two choices.
        mBinding.monthlySubscriptionLayout.setVisibility(View.INVISIBLE);
        BillingUtility.launchPurchase(this, BillingUtility.sONE_TIME_PURCHASE, BillingClient.SkuType.INAPP, this);
    }

    public void monthlySubscription() {
        mBinding.oneTimePurchaseLayout.setVisibility(View.INVISIBLE);
        mBinding.monthlySubscriptionLayout.setVisibility(View.VISIBLE);
        BillingUtility.launchPurchase(this, BillingUtility.sMONTHLY_SUBSCRIPTION, BillingClient.SkuType.SUBS, this);
    }

    @Override
    public void onPurchased(Purchase pPurchase) {
        mPurchase = pPurchase;
        // The Play order id serves as the transaction id; the status answer arrives later in
        // onSuccess.
        mPresenter.getTransactionStatus(new GetTransactionStatusRequest(pPurchase.getOrderId()));
    }

    @Override
    public void onPurchaseFailed(int pResponseCode) {
        // A user's cancel is silent; any other code, including connection failures passed on by
        // BillingUtility, shows the purchase-failed error.
        if (pResponseCode != BillingClient.BillingResponseCode.USER_CANCELED)
            onError(getString(R.string.purchase_failed), Constants.ErrorType.OTHER.getValue());
    }

    @Override
    public void onSuccess(Object object) {
        // Two separate checks; an answer object matches at most one of them.
        if (object instanceof GetTransactionStatusResponse) {
            GetTransactionStatusResponse response = (GetTransactionStatusResponse) object;
            // Status 5010 logs out without completing the purchase. A transaction the server
            // already used is only completed, so it is never credited twice; any other status asks
            // the server to credit it.
            if (response.getStatusCode() == 5010)
                CommonUtility.logOutUser(this);
            else if (response.isTransactionAlreadyUsed())
                BillingUtility.completePurchase(mPurchase);
            else
                mPresenter.addSubscription(getSubscriptionRequest(mPurchase));
        }
        if (object instanceof AddSubscriptionResponse) {
            AddSubscriptionResponse response = (AddSubscriptionResponse) object;
            switch (response.getStatusCode()) {
                // The server's token count replaces the stored one in the saved user JSON before
                // the purchase is completed. Completion happens only after this credit, so a
                // failed credit leaves the Play purchase unconsumed or unacknowledged.
                case 1045:
                    User user = (User) ConversionsUtility.convertStringToObject(SharedPreferencesUtility.getString(this, "userDetails"), new User());
                    user.setTokenCount(response.getTokenCount());
                    SharedPreferencesUtility.putString(this, "userDetails", ConversionsUtility.convertObjectToString(user));
                    BillingUtility.completePurchase(mPurchase);
                    // Exactly one token uses the singular text; any other count is formatted into
                    // the plural text.
                    UserAlertUtility.showToast(response.getTokenCount() == 1 ? getString(R.string.one_token_available)
                            : String.format(getString(R.string.tokens_avlbl), response.getTokenCount() + Constants.sEMPTY_STRING), this);
                    break;
                case 5010:
                    CommonUtility.logOutUser(this);
                    break;
                default:
                    // Any other status shows the server's own message.
                    super.onError(response.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        }
    }

    private AddSubscriptionRequest getSubscriptionRequest(Purchase pPurchase) {
        // A purchase counts as monthly when its SKUs hold the subscription id. For example, a
        // monthly purchase gives the monthly product id, 10 tokens and SUBS; anything else gives
        // the one-time id, 1 token and INAPP.
        boolean isMonthly = pPurchase.getSkus().contains(BillingUtility.sMONTHLY_SUBSCRIPTION);
        String productId = isMonthly ? BillingUtility.sMONTHLY_SUBSCRIPTION : BillingUtility.sONE_TIME_PURCHASE;
        AddSubscriptionRequest request = new AddSubscriptionRequest(productId, isMonthly ? sMONTHLY_TOKENS : sONE_TIME_TOKENS,
                isMonthly ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP, Constants.sEMPTY_STRING);
        request.setPurchaseToken(pPurchase.getPurchaseToken());
        request.setProductId(productId);
        request.setTransactionId(pPurchase.getOrderId());
        return request;
    }
}
