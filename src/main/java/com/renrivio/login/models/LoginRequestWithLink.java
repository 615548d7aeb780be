/*
 * Request body for signing in with a link. Gson sends the link's authentication token and the
 * stored device token under their own keys.
 */
package com.renrivio.login.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of v1/users/autheticateWithToken, built from the deep link's authenticationToken query.
 */
public class LoginRequestWithLink {

    @SerializedName("authenticationToken")
    private String authenticationToken;

    @SerializedName("deviceToken")
    private String deviceToken;

    public LoginRequestWithLink(String authenticationToken, String deviceToken) {
        this.authenticationToken = authenticationToken;
        this.deviceToken = deviceToken;
    }
}
