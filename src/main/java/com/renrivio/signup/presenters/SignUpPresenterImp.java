/*
 * Validates a sign-up request and, when it is valid and the device is online, submits it through
 * Retrofit, reporting results to the view it was built with. Validation runs first and leaves its
 * reason in a field that the error branch reads, so the two must stay in that order. For a valid
 * request, the saved referral code is attached, a progress indicator is shown, and the
 * asynchronous reply goes to the view's onSuccess, onError or onFailure.
 */
package com.renrivio.signup.presenters;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.services.BaseService;
import com.renrivio.signup.models.SignUpRequest;
import com.renrivio.signup.models.SignUpResponse;
import com.renrivio.signup.networkApis.SignUpApis;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.ValidationsUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpPresenterImp implements SignUpPresenter {


    private BaseService mBaseService;
    private MVPView mView;
    /**
     * Holds the message of the most recent failed check; it is only meaningful right after
     * areCredentialsValidForSignUp returns false.
     */
    private String mErrorMessage = Constants.sEMPTY_STRING;

    public SignUpPresenterImp(MVPView view) {
        this.mBaseService = new BaseService();
        this.mView = view;
    }


    @Override
    public void signUp(final SignUpRequest signUpRequest) {
        if (areCredentialsValidForSignUp(signUpRequest)) {
            // When the device is offline, nothing is sent and the view is not notified from here.
            if (RenriVioApplication.mCurrentInstance.isConnected()) {
                mView.showProgress(Constants.sEMPTY_STRING);
                SignUpApis apis = mBaseService.getClient().create(SignUpApis.class);
                // The referral stored in shared preferences is read at send time; SignUpActivity
                // clears it once registration succeeds.
                signUpRequest.setReferredBy(SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance, "referredBy"));
                apis.signUp(signUpRequest).enqueue(new Callback<SignUpResponse>() {
                    @Override
                    public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                        mView.hideProgress();
                        // Retrofit reports non-2xx replies here with a null body rather than in
                        // onFailure; they become a generic failure message.
                        if (response.body() != null) {
                            mView.onSuccess(response.body());
                        } else {
                            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                        }
                    }

                    @Override
                    public void onFailure(Call<SignUpResponse> call, Throwable t) {
                        // Called for network or conversion errors; the exception message is passed
                        // through unchanged.
                        mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                    }
                });

            }
        } else
            mView.onError(mErrorMessage, Constants.ErrorType.VALIDATION.getValue());
    }

    /**
     * Runs its checks in a fixed order (email empty, email format, password empty, password
     * strength) and stops at the first failure, so the user sees one message at a time. Only a
     * request that passes every check has both fields trimmed.
     */
    private boolean areCredentialsValidForSignUp(SignUpRequest signUpRequest) {
        if (ValidationsUtility.isFieldEmpty(signUpRequest.getEmail())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_email);
            return false;
        }
        if (!ValidationsUtility.isValidEmailAddress(signUpRequest.getEmail())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.invalid_email);
            return false;
        }
        if (ValidationsUtility.isFieldEmpty(signUpRequest.getPassword())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_password);
            return false;
        }
        // Fails when the password is too weak.
        if (!ValidationsUtility.isPasswordValid(signUpRequest.getPassword())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.invalid_password);
            return false;
        }
        signUpRequest.setEmail(signUpRequest.getEmail().trim());
        signUpRequest.setPassword(signUpRequest.getPassword().trim());
        return true;
    }
}
