package com.renrivio.dashboard.models.pets;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

import java.util.ArrayList;

/**
 * Holds the pet list from the "pets" key; it stays null when the key is absent.
 */
public class GetPetsListResponse extends APIResponse {

    @SerializedName("pets")
    private ArrayList<Pet> petsList;

    /**
     * Null, not empty, when the key is missing; check before iterating.
     */
    public ArrayList<Pet> getPetsList() {
        return petsList;
    }
}
