package com.renrivio.forgotPassword.presenters;

import com.renrivio.forgotPassword.models.ForgotPasswordRequest;
import com.renrivio.forgotPassword.models.ResetPasswordRequest;

/**
 * Contract for the two password recovery actions: asking for a reset code, and resetting the
 * password with it.
 */
public interface ForgotPasswordPresenter {

    void recoverAccount(ForgotPasswordRequest data);

    void resetPassword(ResetPasswordRequest data);
}
