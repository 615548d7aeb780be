package com.renrivio.dashboard.models.pets;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

/**
 * The server may send "pet" as null when there is no earlier named pet.
 */
public class GetLastUploadedPetDetailsResponse extends APIResponse {

    @SerializedName("pet")
    private Pet pet;

    /**
     * Callers must handle null, whether it is sent as null or absent.
     */
    public Pet getPet() {
        return pet;
    }
}
