/*
 * Maps one pet entry from a JSON response through Gson, using the keys in the annotations, and
 * exposes it to Android data binding. Only the name is bindable: setPetName calls
 * notifyPropertyChanged with the generated BR.petName id so bound views refresh, while the other
 * setters change their fields without notifying anyone.
 */
package com.renrivio.dashboard.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.renrivio.BR;

import com.google.gson.annotations.SerializedName;

public class ProcessingStickers extends BaseObservable {

    @SerializedName("name")
    private String petName;

    @SerializedName("date_created")
    private String date;

    @SerializedName("image")
    private String image;

    @SerializedName("pet_id")
    private String petId;

    /**
     * Read from the petStatus key as an int, so Gson fails the parse if the JSON holds a
     * non-numeric value there.
     */
    @SerializedName("petStatus")
    private int status;


    @Bindable
    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
        notifyPropertyChanged(BR.petName);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
