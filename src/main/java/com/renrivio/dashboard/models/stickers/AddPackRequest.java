package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;

/**
 * Body of v1/pack. The status is the pack's current packLinkedStatus: "1" asks the server to
 * unlink the pack, anything else to link it.
 */
public class AddPackRequest {

    @SerializedName("packId")
    private int packId;

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private int type;

    /**
     * The status goes to the server unchanged, so callers pass the pack's current linked status,
     * not the state they want.
     */
    public AddPackRequest(int packId, String status, int type) {
        this.packId = packId;
        this.status = status;
        this.type = type;
    }
}
