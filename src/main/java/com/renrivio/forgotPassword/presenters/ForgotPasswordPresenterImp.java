/*
 * Both actions check their request in a fixed order and report the first problem to onError with
 * the VALIDATION type. When a request passes and the device is connected, they show progress and
 * hand the Retrofit call to send. send hides progress, then routes a body to onSuccess, a missing
 * body to onError and a transport failure to onFailure. The reset checks write their message into
 * mErrorMessage, which resetPassword reads right after. When the device is offline this class
 * calls nothing on the view.
 */
package com.renrivio.forgotPassword.presenters;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.forgotPassword.models.ForgotPasswordRequest;
import com.renrivio.forgotPassword.models.ResetPasswordRequest;
import com.renrivio.forgotPassword.networkApis.ForgotPasswordApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.ValidationsUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Validates the forgot and reset password requests and sends them through Retrofit, reporting
 * progress, success and errors to the given view.
 */
public class ForgotPasswordPresenterImp implements ForgotPasswordPresenter {
    private MVPView mView;
    /**
     * Message of the last failed reset check; set by isResetRequestValid and read by resetPassword
     * just after it returns false.
     */
    private String mErrorMessage;
    private BaseService mBaseService;

    public ForgotPasswordPresenterImp(MVPView mView) {
        this.mErrorMessage = Constants.sEMPTY_STRING;
        // Each call builds a fresh API proxy from this service's client.
        this.mBaseService = new BaseService();
        this.mView = mView;
    }

    @Override
    public void recoverAccount(ForgotPasswordRequest data) {
        // Checks run in order, so an empty field reports the empty-email message rather than the
        // invalid-format one.
        if (ValidationsUtility.isFieldEmpty(data.getEmail())) {
            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.empty_email), Constants.ErrorType.VALIDATION.getValue());
        } else if (!ValidationsUtility.isValidEmailAddress(data.getEmail())) {
            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.invalid_email), Constants.ErrorType.VALIDATION.getValue());
        } else if (RenriVioApplication.mCurrentInstance.isConnected()) {
            mView.showProgress(Constants.sEMPTY_STRING);
            // Trimming happens after validation, so the format check saw the untrimmed text.
            // setEmail also notifies the binding, so the screen's field shows the trimmed value.
            data.setEmail(data.getEmail().trim());
            send(mBaseService.getClient().create(ForgotPasswordApis.class).recoverAccount(data));
        }
    }

    @Override
    public void resetPassword(ResetPasswordRequest data) {
        // The email is not part of these checks; only the OTP and the two passwords are.
        if (!isResetRequestValid(data)) {
            mView.onError(mErrorMessage, Constants.ErrorType.VALIDATION.getValue());
        } else if (RenriVioApplication.mCurrentInstance.isConnected()) {
            mView.showProgress(Constants.sEMPTY_STRING);
            send(mBaseService.getClient().create(ForgotPasswordApis.class).resetPassword(data));
        }
    }

    /**
     * Enqueues the call; a body goes to onSuccess, whose view handles its status code.
     */
    private <T> void send(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Progress is hidden for any HTTP response, before the body is looked at.
                mView.hideProgress();
                // Retrofit leaves the body null for a non-2xx response, which ends up here as a
                // generic response-failure error.
                if (response.body() != null) {
                    mView.onSuccess(response.body());
                } else {
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // The throwable's message can be null, and it is passed through as is.
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    /**
     * Valid when the code is given and the new password is valid and confirmed; the first failed
     * check sets its message.
     */
    private boolean isResetRequestValid(ResetPasswordRequest data) {
        // Example: OTP "1234" and both passwords filled in, with a new password that passes
        // isPasswordValid but a confirmation that differs. The first three checks pass, and the
        // fourth sets passwords_do_not_match.
        if (ValidationsUtility.isFieldEmpty(data.getOtp())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_otp);
            return false;
        } else if (ValidationsUtility.isFieldEmpty(data.getNewPassword())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_password);
            return false;
        } else if (!ValidationsUtility.isPasswordValid(data.getNewPassword())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.invalid_password);
            return false;
        } else if (!data.getNewPassword().equals(data.getConfirmNewPassword())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.passwords_do_not_match);
            return false;
        }
        return true;
    }
}
