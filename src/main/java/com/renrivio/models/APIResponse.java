package com.renrivio.models;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope every API response carries: a status code and a message to show
 */
public class APIResponse {

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("message")
    private String message;

    /**
     * 0 when the key is missing, because Gson leaves an int field at its default.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
