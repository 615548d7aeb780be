/*
 * Retrofit interface for dashboard calls: wallet tokens, the processing sticker count, pack
 * listings and details, adding a pack and deleting a sticker. Relative paths resolve against the
 * base URL of the Retrofit instance that creates it, and each method returns a Call that is run
 * once with execute or enqueue.
 */
package com.renrivio.dashboard.networkApis;

import com.renrivio.dashboard.models.payment.GetWalletDetailsResponse;
import com.renrivio.dashboard.models.stickers.AddPackRequest;
import com.renrivio.dashboard.models.stickers.AddPackResponse;
import com.renrivio.dashboard.models.stickers.DeleteStickerRequest;
import com.renrivio.dashboard.models.stickers.DeleteStickerResponse;
import com.renrivio.dashboard.models.stickers.GetAllStickersApiResponse;
import com.renrivio.dashboard.models.stickers.GetMyStickersApiResponse;
import com.renrivio.dashboard.models.stickers.GetSinglePackDetailsResponse;
import com.renrivio.dashboard.models.stickers.ProcessingStickersResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DashboardApis {



    /**
     * An absolute URL in the annotation bypasses the configured base URL.
     */
    @GET("https://backend.example/webservices/v1/getUserTokenDetails")
    Call<GetWalletDetailsResponse> getWalletDetails();

    @GET("v1/stickerCount")
    Call<ProcessingStickersResponse> getProcessingStickerCount();

    @GET
    Call<GetAllStickersApiResponse> getAllStickerPacks(@Url String url);

    @GET
    Call<GetMyStickersApiResponse> getMyStickerPacks(@Url String url);

    @GET
    Call<GetSinglePackDetailsResponse> getSinglePackDetails(@Url String url);

    @POST("v1/pack")
    Call<AddPackResponse> addPack(@Body AddPackRequest request);

    @POST("v1/pets/deletesticker")
    Call<DeleteStickerResponse> deleteSticker(@Body DeleteStickerRequest request);

}
