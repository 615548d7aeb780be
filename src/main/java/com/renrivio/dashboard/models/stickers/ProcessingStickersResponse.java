/*
 * Carries only a sticker count read from the stickerCount key, the reply type of the
 * processing-count endpoint in DashboardApis; the count is 0 if the key is missing.
 */
package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

public class ProcessingStickersResponse extends APIResponse {

    @SerializedName("stickerCount")
    private int stickersCount;

    public int getStickersCount() {
        return stickersCount;
    }

    public void setStickersCount(int stickersCount) {
        this.stickersCount = stickersCount;
    }
}
