/*
 * Describes one sticker pack as parsed by Gson: an id, a name, a numeric mystickerpack value,
 * string status and ownership fields and the list of stickers. It implements Serializable so a
 * pack can be passed whole through Java serialization. Serializing a pack with a non-null list
 * also serializes each element, so that element type must be serializable too for it to succeed.
 */
package com.renrivio.dashboard.models.stickers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Pack implements Serializable {

    @SerializedName("packId")
    private int id;

    @SerializedName("packName")
    private String name;

    @SerializedName("mystickerpack")
    private int mystickerpack;

    @Expose
    @SerializedName("packLinkedStatus")
    private String status;

    @Expose
    @SerializedName("isMyPack")
    private String isMyPack;

    @Expose
    @SerializedName("stickers")
    private ArrayList<Stickers> stickersList;

    public Pack() {
    }

    public int getMystickerpack() {
        return mystickerpack;
    }

    public void setMystickerpack(int mystickerpack) {
        this.mystickerpack = mystickerpack;
    }

    public Pack(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Stickers> getStickersList() {
        return stickersList;
    }

    public void setStickersList(ArrayList<Stickers> stickersList) {
        this.stickersList = stickersList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsMyPack() {
        return isMyPack;
    }

    public void setIsMyPack(String isMyPack) {
        this.isMyPack = isMyPack;
    }
}
