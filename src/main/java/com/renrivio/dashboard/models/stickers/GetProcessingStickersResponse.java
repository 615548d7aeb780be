/*
 * Wraps the pets array of a reply as ProcessingStickers entries, each parsed by Gson through that
 * class's name, date_created, image, pet_id and petStatus keys.
 */
package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;
import com.renrivio.dashboard.models.ProcessingStickers;
import com.renrivio.models.APIResponse;

import java.util.ArrayList;

public class GetProcessingStickersResponse extends APIResponse {

    @SerializedName("pets")
    private ArrayList<ProcessingStickers> petsList;

    public ArrayList<ProcessingStickers> getPetsList() {
        return petsList;
    }

    public void setPetsList(ArrayList<ProcessingStickers> petsList) {
        this.petsList = petsList;
    }
}
