package com.renrivio.forgotPassword.models;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

public class ForgotPasswordResponse extends APIResponse {

    /**
     * Seconds before another OTP may be requested. Stays 0 when the key is absent.
     */
    @SerializedName("timeRemaining")
    private int timeRemaining;

    /**
     * Zero means either no wait or a missing key; the two cannot be told apart.
     */
    public int getTimeRemaining() {
        return timeRemaining;
    }
}
