/*
 * Response to deleting a pet: the inherited APIResponse fields plus a totalUploads count from the
 * reply, which is 0 when the key is absent.
 */
package com.renrivio.dashboard.models.pets;

import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

public class DeletePetResponse extends APIResponse {

    @SerializedName("totalUploads")
    private int totalUploads;

    public int getTotalUploads() {
        return totalUploads;
    }

    public void setTotalUploads(int totalUploads) {
        this.totalUploads = totalUploads;
    }
}
