/*
 * Carries the sticker list from the trending-or-recents reply, bound by Gson to the "stickers"
 * key. The accessors use the singular names getSticker and setSticker.
 */
package com.renrivio.pawmojikeyboard.models;

import com.google.gson.annotations.SerializedName;
import com.renrivio.dashboard.models.stickers.Stickers;
import com.renrivio.models.APIResponse;

import java.util.ArrayList;

public class TrendingOrRecentsResponse extends APIResponse {

    @SerializedName("stickers")
    private ArrayList<Stickers> stickers;

    public ArrayList<Stickers> getSticker() {
        return stickers;
    }

    public void setSticker(ArrayList<Stickers> stickers) {
        this.stickers = stickers;
    }
}
