package com.renrivio.dashboard.models.pets;

/**
 * One grid row of up to four stickers: each slot holds a sticker's image URL and its id. Built on
 * the client, never parsed from JSON; slots past the end of the list stay null.
 */
public class PetExpandedModel {

    /**
     * Slots are filled in order, one to four. imageN and stickerIdN describe the same sticker, so
     * set them together or the image and the id of a slot will disagree.
     */
    private String imageOne;
    private String imageTwo;
    private String imageThree;
    private String imageFour;

    /**
     * The ids are kept as strings, as the API sends them. A null id marks the same empty slot as a
     * null image.
     */
    private String stickerIdOne;
    private String stickerIdTwo;
    private String stickerIdThree;
    private String stickerIdFour;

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

    public String getStickerIdOne() {
        return stickerIdOne;
    }

    public void setStickerIdOne(String stickerIdOne) {
        this.stickerIdOne = stickerIdOne;
    }

    public String getStickerIdTwo() {
        return stickerIdTwo;
    }

    public void setStickerIdTwo(String stickerIdTwo) {
        this.stickerIdTwo = stickerIdTwo;
    }

    public String getStickerIdThree() {
        return stickerIdThree;
    }

    public void setStickerIdThree(String stickerIdThree) {
        this.stickerIdThree = stickerIdThree;
    }

    public String getStickerIdFour() {
        return stickerIdFour;
    }

    public void setStickerIdFour(String stickerIdFour) {
        this.stickerIdFour = stickerIdFour;
    }
}
