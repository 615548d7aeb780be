/*
 * Holds the sticker packs from a search reply. Gson binds the "stickers" JSON array to the list,
 * on top of whatever the APIResponse parent maps.
 */
package com.renrivio.pawmojikeyboard.models;

import com.google.gson.annotations.SerializedName;
import com.renrivio.dashboard.models.stickers.Pack;
import com.renrivio.models.APIResponse;

import java.util.ArrayList;

public class SearchResultsResponse extends APIResponse {

    @SerializedName("stickers")
    private ArrayList<Pack> stickers;

    public ArrayList<Pack> getStickers() {
        return stickers;
    }

    public void setStickers(ArrayList<Pack> stickers) {
        this.stickers = stickers;
    }
}
