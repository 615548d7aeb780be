/*
 * Request body naming one sticker by its id, serialized by Gson as stickerId.
 */
package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;

public class DeleteStickerRequest {

    @SerializedName("stickerId")
    private String stickerId;

    public DeleteStickerRequest(String stickerId) {
        this.stickerId = stickerId;
    }
}
