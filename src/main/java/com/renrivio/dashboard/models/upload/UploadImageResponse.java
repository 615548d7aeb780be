/*
 * Parses the reply to a photo upload: a file URL, a pet id, an upload total and a token count, on
 * top of the inherited APIResponse fields.
 */
package com.renrivio.dashboard.models.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renrivio.models.APIResponse;

public class UploadImageResponse extends APIResponse {

    @SerializedName("file_url")
    private String fileUrl;

    /**
     * The pet id is a string here, while RenriVio stores petId as an int.
     */
    @SerializedName("pet_id")
    private String petId;

    @SerializedName("totalUploads")
    private int totalUploads;

    @Expose
    @SerializedName("tokenCount")
    private int tokenCount;


    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public int getTotalUploads() {
        return totalUploads;
    }

    public void setTotalUploads(int totalUploads) {
        this.totalUploads = totalUploads;
    }

    public int getTokenCount() {
        return tokenCount;
    }

    public void setTokenCount(int tokenCount) {
        this.tokenCount = tokenCount;
    }
}
