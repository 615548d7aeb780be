package com.renrivio.dashboard.models.pets;

/**
 * One grid row of up to four stickers: each slot holds a sticker's image URL and its id. Built on
 * the client, never parsed from JSON; slots past the end of the list stay null.
 */
public class PetExpandedModel {

    private String imageOne;
    private String imageTwo;
    private String imageThree;
    private String imageFour;

    private String petIdOne;
    private String petIdTwo;
    private String petIdThree;
    private String petIdFour;

    public String getImageOne() {
        return imageOne;
    }

    public void setImageOne(String imageOne) {
        this.imageOne = imageOne;
    }

    public String getImageTwo() {
        return imageTwo;
    }

    public void setImageTwo(String imageTwo) {
        this.imageTwo = imageTwo;
    }

    public String getImageThree() {
        return imageThree;
    }

    public void setImageThree(String imageThree) {
        this.imageThree = imageThree;
    }

    public String getImageFour() {
        return imageFour;
    }

    public void setImageFour(String imageFour) {
        this.imageFour = imageFour;
    }

    public String getPetIdOne() {
        return petIdOne;
    }

    public void setPetIdOne(String petIdOne) {
        this.petIdOne = petIdOne;
    }

    public String getPetIdTwo() {
        return petIdTwo;
    }

    public void setPetIdTwo(String petIdTwo) {
        this.petIdTwo = petIdTwo;
    }

    public String getPetIdThree() {
        return petIdThree;
    }

    public void setPetIdThree(String petIdThree) {
        this.petIdThree = petIdThree;
    }

    public String getPetIdFour() {
        return petIdFour;
    }

    public void setPetIdFour(String petIdFour) {
        this.petIdFour = petIdFour;
    }
}
