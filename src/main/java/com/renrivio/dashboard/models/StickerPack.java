/*
 * Holds a pack title, a sticker count and a list of image strings for data binding. getTitle is
 * marked bindable, but no setter calls notifyPropertyChanged, so bound views only see values read
 * when binding runs. The count is stored on its own and is not derived from the list size.
 */
package com.renrivio.dashboard.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class StickerPack extends BaseObservable {

    private String title;
    private int numOfStickers;
    private ArrayList<String> stickerImages;


    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumOfStickers() {
        return numOfStickers;
    }

    public void setNumOfStickers(int numOfStickers) {
        this.numOfStickers = numOfStickers;
    }

    public ArrayList<String> getStickerImages() {
        return stickerImages;
    }

    public void setStickerImages(ArrayList<String> stickerImages) {
        this.stickerImages = stickerImages;
    }
}
