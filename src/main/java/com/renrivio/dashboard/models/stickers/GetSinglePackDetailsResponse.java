/*
 * Response for one pack: the shared status envelope plus the pack Gson reads from the pack key.
 */
package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

public class GetSinglePackDetailsResponse extends APIResponse {

    @SerializedName("pack")
    private Pack pack;

    public Pack getPack() {
        return pack;
    }
}
