/*
 * Retrofit endpoints of the password recovery flow. One POST sends an email to ask for a reset
 * code; the other sends the code together with the new password. Each returns a Call that the
 * presenter enqueues.
 */
package com.renrivio.forgotPassword.networkApis;

import com.renrivio.forgotPassword.models.ForgotPasswordRequest;
import com.renrivio.forgotPassword.models.ForgotPasswordResponse;
import com.renrivio.forgotPassword.models.ResetPasswordRequest;
import com.renrivio.forgotPassword.models.ResetPasswordResponse;
import com.renrivio.services.AllUrl;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ForgotPasswordApis {

    @POST(AllUrl.sFORGOT_PASSWORD)
    Call<ForgotPasswordResponse> recoverAccount(@Body ForgotPasswordRequest data);

    @POST(AllUrl.sRESET_PASSWORD)
    Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest data);
}
