package com.renrivio.forgotPassword.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.renrivio.BR;

/**
 * Body of v1/users/forgotPassword. The forgot-password screen binds the email two-way; the reset
 * screen builds one from the known email to resend the OTP.
 */
public class ForgotPasswordRequest extends BaseObservable {

    @SerializedName("email")
    private String email;

    /**
     * No-argument form for the bound screen, which fills the email through setEmail.
     */
    public ForgotPasswordRequest() {
    }

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    /**
     * Notifies BR.email so two-way bound views refresh. The presenter's trim also goes through
     * here and updates the field on screen.
     */
    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }
}
