/*
 * Defines the two purchase calls a screen starts; results reach the view given to the
 * implementation, not return values.
 */
package com.renrivio.purchase.presenters;

import com.renrivio.purchase.models.AddSubscriptionRequest;
import com.renrivio.purchase.models.GetTransactionStatusRequest;

public interface PurchasePresenter {

    void addSubscription(AddSubscriptionRequest addSubscriptionRequest);

    void getTransactionStatus(GetTransactionStatusRequest getTransactionStatusRequest);
}
