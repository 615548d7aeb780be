/*
 * Request body naming the sticker whose share status is updated, sent under the key stickerId.
 */
package com.renrivio.pawmojikeyboard.models;

import com.google.gson.annotations.SerializedName;

public class UpdateStickerShareStatusRequest {

    @SerializedName("stickerId")
    private String stickerId;

    public UpdateStickerShareStatusRequest(String stickerId) {
        this.stickerId = stickerId;
    }
}
