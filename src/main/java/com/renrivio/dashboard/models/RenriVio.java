/*
 * Bindable holder of a name, a list of text lines and an integer pet id; only setName notifies
 * data-binding observers through BR.name, so changing the list or the id does not refresh bound
 * views.
 */
package com.renrivio.dashboard.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.renrivio.BR;

import java.util.ArrayList;

public class RenriVio extends BaseObservable {

    private String name;
    private ArrayList<String> about;
    private int petId;


    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public ArrayList<String> getAbout() {
        return about;
    }

    public void setAbout(ArrayList<String> about) {
        this.about = about;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }
}
