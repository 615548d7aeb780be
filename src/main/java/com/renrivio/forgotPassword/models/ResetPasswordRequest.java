package com.renrivio.forgotPassword.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.renrivio.BR;

/**
 * Body of v1/users/autheticateOTP. OTP and both passwords are two-way bound in the reset screen;
 * the email is set from the intent extra.
 */
public class ResetPasswordRequest extends BaseObservable {

    @SerializedName("email")
    private String email;

    /**
     * A string of digits, sent as text.
     */
    @SerializedName("otp")
    private String otp;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("confirmNewPassword")
    private String confirmNewPassword;

    /**
     * A plain setter with no change notice, because the email is not a bound property.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Each bindable getter pairs with a setter that calls notifyPropertyChanged. Two-way binding
     * needs both halves to update the view.
     */
    @Bindable
    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
        notifyPropertyChanged(BR.otp);
    }

    @Bindable
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(BR.newPassword);
    }

    @Bindable
    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    /**
     * The presenter calls equals on newPassword with this value, so a null here only fails the
     * match check.
     */
    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
        notifyPropertyChanged(BR.confirmNewPassword);
    }
}
