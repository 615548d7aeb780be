/*
 * Gson target for a wallet reply, reading the integer tokenCount key; a missing key leaves the
 * count at 0.
 */
package com.renrivio.dashboard.models.payment;

import com.google.gson.annotations.SerializedName;

public class Wallet {

    @SerializedName("tokenCount")
    private int tokenCount;

    public int getTokenCount() {
        return tokenCount;
    }

    public void setTokenCount(int tokenCount) {
        this.tokenCount = tokenCount;
    }
}
