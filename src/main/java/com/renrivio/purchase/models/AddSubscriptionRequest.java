/*
 * Holds the body of a subscription-add call, which Gson writes as JSON using the @SerializedName
 * keys rather than the field names. One constructor fills the fields for a card purchase, and the
 * other takes the payment details and outcome from the caller. Both stamp the current time and
 * copy the stored device token when the object is built. Setters let a caller change any field
 * before PurchaseApis.addSubscription sends it, and purchaseToken and productId are set only
 * through them.
 */
package com.renrivio.purchase.models;

import com.google.gson.annotations.SerializedName;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.utilities.DateTimeUtility;
import com.renrivio.utilities.SharedPreferencesUtility;

public class AddSubscriptionRequest {

    @SerializedName("plan_name")
    private String planName;

    /**
     * Sent under the key token_avail, so renaming the field leaves the JSON unchanged, while
     * changing the annotation changes the request.
     */
    @SerializedName("token_avail")
    private int tokensPurchased;

    @SerializedName("payment_mode")
    private String paymentMode;

    @SerializedName("plan_price")
    private String planPrice;

    @SerializedName("success")
    private String success;

    @SerializedName("failure")
    private String failure;

    @SerializedName("failure_log")
    private String failureLog;

    @SerializedName("plan_type")
    private String planType;

    @SerializedName("purchase_datetime")
    private String purchaseDateTime;

    @SerializedName("device_token")
    private String deviceToken;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("purchase_token")
    private String purchaseToken;

    @SerializedName("product_id")
    private String productId;

    /**
     * Builds a card purchase with an empty failure log and an empty transaction id; success,
     * failure, purchaseToken and productId stay null until set.
     */
    public AddSubscriptionRequest(String planName,int tokensPurchased, String planType,String plantPrice){
        paymentMode="card";
        failureLog="";
        // Both constructors set device_type to the same "0" value, and only setDeviceType changes
        // it afterwards.
        deviceType="0";
        transactionId="";
        this.planName=planName;
        this.tokensPurchased=tokensPurchased;
        this.planType=planType;
        this.planPrice=plantPrice;
        // The timestamp is taken here, not when the call is sent, so an object kept and sent later
        // carries the time it was built.
        purchaseDateTime= DateTimeUtility.getCurrentDateTime();
        // Reads the token that MyFireBaseInstanceIDService.onNewToken stores under the same
        // deviceToken key; if none has been stored yet, the request carries whatever the lookup
        // returns for a missing key.
        deviceToken= SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance, "deviceToken");
    }

    /**
     * Takes the payment mode, outcome flags, failure log and transaction id from the caller, for
     * reporting a purchase result; purchaseToken and productId are left null.
     */
    public AddSubscriptionRequest(String planName,int tokensPurchased, String paymentMode,String plantPrice,
                                  String sucess,String failure,String failureLog,
                                  String planType, String transactionId) {
        deviceType="0";
       this.planName=planName;
       this.tokensPurchased=tokensPurchased;
       this.paymentMode=paymentMode;
       this.planPrice=plantPrice;
       this.success=sucess;
       this.failure=failure;
       this.failureLog=failureLog;
       this.planType=planType;
       purchaseDateTime= DateTimeUtility.getCurrentDateTime();
        deviceToken= SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance, "deviceToken");
        this.transactionId = transactionId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getTokensPurchased() {
        return tokensPurchased;
    }

    public void setTokensPurchased(int tokensPurchased) {
        this.tokensPurchased = tokensPurchased;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getFailure() {
        return failure;
    }

    public void setFailure(String failure) {
        this.failure = failure;
    }

    public String getFailureLog() {
        return failureLog;
    }

    public void setFailureLog(String failureLog) {
        this.failureLog = failureLog;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPurchaseDateTime() {
        return purchaseDateTime;
    }

    public void setPurchaseDateTime(String purchaseDateTime) {
        this.purchaseDateTime = purchaseDateTime;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
