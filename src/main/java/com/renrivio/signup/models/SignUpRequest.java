/*
 * Sign-up form model whose email and password setters notify data binding, so bound fields and
 * object stay in step both ways. The device token and referrer have setters only and are read just
 * by Gson when the body is serialized.
 */
package com.renrivio.signup.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.renrivio.BR;

/**
 * Body of v1/users/register. Email and password are two-way bound in the sign-up screen and
 * trimmed by the presenter before sending.
 */
public class SignUpRequest extends BaseObservable {

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    /**
     * Has no getter; Gson reads the field directly when building the request body.
     */
    @SerializedName("deviceToken")
    private String deviceToken;

    /**
     * "0" means Android.
     */
    @SerializedName("deviceType")
    private String deviceType = "0";

    /**
     * Stays null unless set, and Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("referredBy")
    private String referredBy;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // Without this notification, bound views would keep showing the old value after a change
        // from code.
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }
}
