/*
 * Retrofit definition of the registration call: the request object is sent as the JSON body of a
 * POST, and the reply is decoded into SignUpResponse.
 */
package com.renrivio.signup.networkApis;

import com.renrivio.signup.models.SignUpRequest;
import com.renrivio.signup.models.SignUpResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignUpApis {

    @POST("v1/users/register")
    Call<SignUpResponse> signUp(@Body SignUpRequest signUpRequest);
}
