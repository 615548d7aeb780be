/*
 * Carries the reply to a transaction-status check; Gson fills transactionAlreadyUsed from the
 * transAlreadyUsed key, and it stays false when the key is absent.
 */
package com.renrivio.purchase.models;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

public class GetTransactionStatusResponse extends APIResponse {

    @SerializedName("transAlreadyUsed")
    private boolean transactionAlreadyUsed;

    public boolean isTransactionAlreadyUsed() {
        return transactionAlreadyUsed;
    }

    public void setTransactionAlreadyUsed(boolean transactionAlreadyUsed) {
        this.transactionAlreadyUsed = transactionAlreadyUsed;
    }
}
