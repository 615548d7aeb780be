/*
 * Gson model of the app's user account: a plain set of getter and setter pairs over fields mapped
 * to JSON keys. Several keys differ from their field names (userId to id, pet_counts to petCount,
 * notificationStatus to notificationsStatus, referalCode to referralCode). A field can therefore
 * be renamed without touching the JSON, but changing an annotation changes which key is read and
 * written.
 */
package com.renrivio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("userId")
    private int id;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("emailId")
    private String emailId;

    /**
     * Kept as the raw string from JSON; nothing here parses it.
     */
    @SerializedName("sessionStartDate")
    private String sessionStartDate;

    /**
     * Defaults to 1. Because the class has the implicit no-argument constructor, Gson leaves this
     * value in place when the key is absent.
     */
    @SerializedName("loginType")
    private int loginType = 1;

    @SerializedName("pet_counts")
    private int petCount;

    @SerializedName("notificationStatus")
    private String notificationsStatus;

    @SerializedName("referalCode")
    private String referralCode;

    @Expose
    @SerializedName("tokenCount")
    private int tokenCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getSessionStartDate() {
        return sessionStartDate;
    }

    public void setSessionStartDate(String sessionStartDate) {
        this.sessionStartDate = sessionStartDate;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getPetCount() {
        return petCount;
    }

    public void setPetCount(int petCount) {
        this.petCount = petCount;
    }

    public String getNotificationsStatus() {
        return notificationsStatus;
    }

    public void setNotificationsStatus(String notificationsStatus) {
        this.notificationsStatus = notificationsStatus;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public int getTokenCount() {
        return tokenCount;
    }

    public void setTokenCount(int tokenCount) {
        this.tokenCount = tokenCount;
    }
}
