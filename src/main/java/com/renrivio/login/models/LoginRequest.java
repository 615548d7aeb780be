package com.renrivio.login.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.renrivio.BR;

/**
 * Body of v1/users/authenticate. Email and password are two-way bound in the email login screen;
 * social logins fill socialId and fullName instead of the password.
 */
public class LoginRequest extends BaseObservable {

    /**
     * The JSON key is emailId, not email as in the password-reset bodies.
     */
    @SerializedName("emailId")
    private String emailId;

    @SerializedName("password")
    private String password;

    /**
     * 1 email, 2 Facebook, 3 Instagram, 4 Twitter, 5 Snapchat, 6 Google. Only type 1 is validated
     * on the client.
     */
    @SerializedName("loginType")
    private int loginType;

    @SerializedName("deviceToken")
    private String deviceToken;

    /**
     * "0" means Android.
     */
    @SerializedName("deviceType")
    private String deviceType = "0";

    @SerializedName("referredBy")
    private String referredBy;

    @SerializedName("socialId")
    private String socialId;

    @SerializedName("fullName")
    private String fullName;

    @Bindable
    public String getEmailId() {
        return emailId;
    }

    /**
     * Notifies the bound field. Social logins also set this value, and it is empty for Snapchat
     * and Instagram.
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
        notifyPropertyChanged(BR.emailId);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    /**
     * Social logins leave the password null.
     */
    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Must be set: the default 0 matches none of the listed login types.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    /**
     * Set by social logins; the email form leaves the social id and full name null.
     */
    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
