/*
 * Retrofit endpoints for pet and pack data: editing or deleting a pet through POST bodies, and GET
 * calls for the last uploaded pet, the user's packs and the pet list. All paths are relative, so
 * they resolve against the base URL set where the interface is created.
 */
package com.renrivio.dashboard.networkApis;

import com.renrivio.dashboard.models.pets.DeletePetRequest;
import com.renrivio.dashboard.models.pets.DeletePetResponse;
import com.renrivio.dashboard.models.pets.EditPetDetailsResponse;
import com.renrivio.dashboard.models.pets.GetLastUploadedPetDetailsResponse;
import com.renrivio.dashboard.models.pets.GetPetsListResponse;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.models.stickers.GetUserPacksResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface WelcomeApis {

    /**
     * The Pet object itself is serialized as the request body rather than a dedicated request
     * type.
     */
    @POST("v1/pets/editpetdata")
    Call<EditPetDetailsResponse> editPetDetails(@Body Pet editPet);

    @POST("v1/pets/deletepet")
    Call<DeletePetResponse> deletePet(@Body DeletePetRequest request);

    @GET("v1/getLastPetUloadedDetails")
    Call<GetLastUploadedPetDetailsResponse> getLastUploadedPetDetails();

    @GET("v1/getUserPacks")
    Call<GetUserPacksResponse> getUserPacks();

    @GET("v1/pets/petlist")
    Call<GetPetsListResponse> getPetsList();

}
