package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sticker of a pack. Serializable because Pack holds a list of them and Pack travels in
 * extras.
 */
public class Stickers implements Serializable {

    /**
     * The JSON key is stickerId while the field is id, so a rename must keep the annotation.
     */
    @SerializedName("stickerId")
    private String id;

    /**
     * Absolute PNG URL.
     */
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
