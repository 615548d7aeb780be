/*
 * Carries the reply to a subscription-add call: the fields inherited from APIResponse plus the
 * token count that Gson reads from the tokenCount key.
 */
package com.renrivio.purchase.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

public class AddSubscriptionResponse extends APIResponse {

    @SerializedName("tokenCount")
    @Expose
    private int tokenCount;

    public int getTokenCount() {
        return tokenCount;
    }

    public void setTokenCount(int tokenCount) {
        this.tokenCount = tokenCount;
    }
}
