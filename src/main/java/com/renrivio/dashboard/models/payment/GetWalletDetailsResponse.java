package com.renrivio.dashboard.models.payment;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

/**
 * The balance may come as the top-level "tokenCount" or inside "wallet"; Gson leaves the count 0
 * and the wallet null when its key is absent.
 */
public class GetWalletDetailsResponse extends APIResponse {

    @SerializedName("tokenCount")
    private int tokenCount;

    @SerializedName("wallet")
    private Wallet wallet;

    /**
     * The dashboard saves this top-level count as the balance and does not read the wallet.
     */
    public int getTokenCount() {
        return tokenCount;
    }

    public Wallet getWallet() {
        return wallet;
    }
}
