/*
 * Gson model for the login reply. Besides the inherited response fields, it carries the session
 * token and user data read from the sessionToken and userData JSON keys.
 */
package com.renrivio.login.models;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;
import com.renrivio.models.User;

/**
 * LoginResponse class mapped response from login network call
 */
public class LoginResponse extends APIResponse {

    @SerializedName("sessionToken")
    private String sessionToken;

    @SerializedName("userData")
    private User userData;

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public User getUserData() {
        return userData;
    }

    public void setUserData(User userData) {
        this.userData = userData;
    }
}
