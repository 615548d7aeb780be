/*
 * Gson target holding only the packs array of Pack objects, with no total count, unlike the two
 * sticker listing replies.
 */
package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

import java.util.ArrayList;

public class GetUserPacksResponse extends APIResponse {

    @SerializedName("packs")
    private ArrayList<Pack> packsList;

    public ArrayList<Pack> getPacksList() {
        return packsList;
    }

    public void setPacksList(ArrayList<Pack> packsList) {
        this.packsList = packsList;
    }
}
