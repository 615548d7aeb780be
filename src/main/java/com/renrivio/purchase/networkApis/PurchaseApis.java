/*
 * Declares the two purchase endpoints for Retrofit, which turns each method into a POST of its
 * request object as the JSON body, sent to the relative path from AllUrl and parsed into the
 * matching response type.
 */
package com.renrivio.purchase.networkApis;

import com.renrivio.purchase.models.AddSubscriptionRequest;
import com.renrivio.purchase.models.AddSubscriptionResponse;
import com.renrivio.purchase.models.GetTransactionStatusRequest;
import com.renrivio.purchase.models.GetTransactionStatusResponse;
import com.renrivio.services.AllUrl;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PurchaseApis {

    @POST(AllUrl.sADD_SUBSCRIPTION)
    public Call<AddSubscriptionResponse> addSubscription(@Body AddSubscriptionRequest addSubscriptionRequest);

    @POST(AllUrl.sGET_TRANSACTION_STATUS)
    public Call<GetTransactionStatusResponse> getTransactionStatus(@Body GetTransactionStatusRequest getTransactionStatusRequest);

}
