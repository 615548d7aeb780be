/*
 * Registers an account by sending the app's own sign-up request, with only the email and password
 * set, through a BaseService built without a session token, and returns the response body.
 */
package com.renrivio.login;

import com.renrivio.services.BaseService;
import com.renrivio.signup.models.SignUpRequest;
import com.renrivio.signup.models.SignUpResponse;
import com.renrivio.signup.networkApis.SignUpApis;

/**
 * Accounts made on the backend stand-in through the app's own sign-up call
 */
public final class Accounts {

    private Accounts() {
    }

    public static SignUpResponse register(String pEmail, String pPassword) throws Exception {
        SignUpRequest request = new SignUpRequest();
        request.setEmail(pEmail);
        request.setPassword(pPassword);
        return new BaseService().getClient().create(SignUpApis.class).signUp(request).execute().body();
    }
}
