/*
 * Gson body of the transaction status check, carrying the Play order id as transaction_id.
 */
package com.renrivio.purchase.models;

import com.google.gson.annotations.SerializedName;

public class GetTransactionStatusRequest {

    @SerializedName("transaction_id")
    private String transactionId;

    public GetTransactionStatusRequest(String transactionId) {
        this.transactionId = transactionId;
    }
}
