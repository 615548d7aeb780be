/*
 * Retrofit calls that fetch processing and rejected sticker lists; both take the full target
 * through @Url, so the caller builds the path and any query parameters.
 */
package com.renrivio.dashboard.networkApis;

import com.renrivio.dashboard.models.stickers.GetProcessingStickersResponse;
import com.renrivio.dashboard.models.stickers.GetRejectedStickersResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface StatusApis {

    @GET
    Call<GetProcessingStickersResponse> getProcessingStickers(@Url String url);

    @GET
    Call<GetRejectedStickersResponse> getRejectedStickers(@Url String url);



}
