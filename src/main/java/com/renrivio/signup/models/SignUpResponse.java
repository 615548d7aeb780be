/*
 * Gson model of the registration reply. Besides the common API fields it carries the session token
 * and user record that SignUpActivity stores after a successful sign-up; the SerializedName values
 * fix the JSON keys.
 */
package com.renrivio.signup.models;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;
import com.renrivio.models.User;

public class SignUpResponse extends APIResponse {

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
