/*
 * Maps a "stickers" JSON array into a private Stickers list that has no getter or setter.
 */
package com.renrivio.pawmojikeyboard.models;

import com.google.gson.annotations.SerializedName;
import com.renrivio.dashboard.models.stickers.Stickers;

import java.util.ArrayList;

public class StickersModel {
    @SerializedName("stickers")
    private ArrayList<Stickers> stickersList;

    public StickersModel() {
    }
}
