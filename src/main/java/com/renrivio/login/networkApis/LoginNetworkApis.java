/*
 * Retrofit interface for the two login endpoints. Both post a JSON body and return a
 * LoginResponse, so callers handle password and token logins the same way.
 */
package com.renrivio.login.networkApis;

import com.renrivio.login.models.LoginRequest;
import com.renrivio.login.models.LoginRequestWithLink;
import com.renrivio.login.models.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginNetworkApis {

    /**
     * login with username and password
     */
    @POST("v1/users/authenticate")
    Call<LoginResponse> login(@Body LoginRequest data);

    @POST("v1/users/autheticateWithToken")
    Call<LoginResponse> loginWithLink(@Body LoginRequestWithLink data);
}
