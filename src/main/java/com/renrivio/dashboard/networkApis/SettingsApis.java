/*
 * Retrofit endpoints for settings: a GET that logs out and a POST that sends a
 * SetNotificationsRequest, serialized as the request body by the configured converter.
 */
package com.renrivio.dashboard.networkApis;

import com.renrivio.dashboard.models.settings.LogoutResponse;
import com.renrivio.dashboard.models.settings.SetNotificationsRequest;
import com.renrivio.dashboard.models.settings.SetNotificationsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SettingsApis {

    @GET("v1/users/logout")
    Call<LogoutResponse> logout();

    @POST("v1/users/settings")
    Call<SetNotificationsResponse> setNotifications(@Body SetNotificationsRequest request);

}
