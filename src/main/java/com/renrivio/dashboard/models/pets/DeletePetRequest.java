/*
 * Request body holding one pet id, which Gson writes under the "pet_id" key.
 */
package com.renrivio.dashboard.models.pets;

import com.google.gson.annotations.SerializedName;

public class DeletePetRequest {

    @SerializedName("pet_id")
    private String petId;

    public DeletePetRequest(String petId) {
        this.petId = petId;
    }
}
