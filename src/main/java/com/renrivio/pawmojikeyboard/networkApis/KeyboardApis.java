/*
 * Retrofit interface for the keyboard's sticker endpoints. Each method returns a Call, and no
 * request is sent until the caller executes or enqueues it. Three methods take their full URL at
 * call time through @Url, so the presenter writes page numbers and sizes into the path itself. The
 * share-status update posts to a fixed absolute URL instead.
 */
package com.renrivio.pawmojikeyboard.networkApis;

import com.google.gson.JsonObject;
import com.renrivio.dashboard.models.stickers.GetMyStickersApiResponse;
import com.renrivio.pawmojikeyboard.models.SearchResultsResponse;
import com.renrivio.pawmojikeyboard.models.SearchStickersRequest;
import com.renrivio.pawmojikeyboard.models.TrendingOrRecentsResponse;
import com.renrivio.pawmojikeyboard.models.UpdateStickerShareStatusRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface KeyboardApis {

    @GET
    Call<TrendingOrRecentsResponse> getTrendingOrRecentStickers(@Url String url);

    @POST
    Call<SearchResultsResponse> searchStickers(@Url String url,
                                               @Body SearchStickersRequest searchStickersRequest);

    @POST("https://api.sticker-keyboard.example/webservices/v1/updateStickerShareStatus")
    Call<JsonObject> updateShareStickerStatus(@Body UpdateStickerShareStatusRequest updateStickerShareStatusRequest);

    @GET
    Call<GetMyStickersApiResponse> getLinkedStickers(@Url String url);
}
