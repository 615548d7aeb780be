/*
 * Same layout as the processing reply: the pets array is parsed into ProcessingStickers items, so
 * rejected entries share that class and its bindable name.
 */
package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;
import com.renrivio.dashboard.models.ProcessingStickers;
import com.renrivio.models.APIResponse;

import java.util.ArrayList;

public class GetRejectedStickersResponse extends APIResponse {

    @SerializedName("pets")
    private ArrayList<ProcessingStickers> petsList;

    public ArrayList<ProcessingStickers> getPetsList() {
        return petsList;
    }

    public void setPetsList(ArrayList<ProcessingStickers> petsList) {
        this.petsList = petsList;
    }
}
