/*
 * Gson target for the user's own sticker packs, with the same JSON keys and field types as the
 * full listing response.
 */
package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

import java.util.ArrayList;

public class GetMyStickersApiResponse extends APIResponse {

    @SerializedName("totalCount")
    private int stickersCount;

    /**
     * Stays null, not empty, when the reply has no packs key.
     */
    @SerializedName("packs")
    private ArrayList<Pack> packsList;


    public int getStickersCount() {
        return stickersCount;
    }

    public void setStickersCount(int stickersCount) {
        this.stickersCount = stickersCount;
    }

    public ArrayList<Pack> getPacksList() {
        return packsList;
    }

    public void setPacksList(ArrayList<Pack> packsList) {
        this.packsList = packsList;
    }
}
