package com.renrivio.dashboard.models.pets;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.renrivio.BR;

import java.io.Serializable;

/**
 * One uploaded pet photo. Serializable because it is passed whole in the "petDetails" extra, and
 * sent whole as the body of v1/pets/editpetdata. The name is two-way bound in the upload screen.
 */
public class Pet extends BaseObservable implements Serializable {

    /**
     * The field is id, but the key is "pet_id" in both directions.
     */
    @SerializedName("pet_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    /**
     * Held Java-escaped (StringEscapeUtils.escapeJava); callers unescape it for display.
     */
    @SerializedName("tags")
    private String tags;

    @SerializedName("packId")
    private String packId;

    @SerializedName("petStatus")
    private int petStatus;

    /**
     * Gson builds through this; unset fields stay null and petStatus stays 0.
     */
    public Pet() {
    }

    public Pet(String id, String image) {
        this.id = id;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // This notifies the two-way bound name field; setTags and setPackId notify nothing.
        notifyPropertyChanged(BR.name);
    }

    public String getImage() {
        return image;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Pass the escaped form, since getTags is unescaped by callers.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public int getPetStatus() {
        return petStatus;
    }
}
