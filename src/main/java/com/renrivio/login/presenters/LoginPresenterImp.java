/*
 * Validates login input, checks connectivity and runs the login calls through Retrofit, reporting
 * results back to an MVPView. Both calls show progress before enqueuing and hide it when a
 * response arrives. A non-null body goes to onSuccess, an empty body becomes an OTHER error, and
 * transport failures go to onFailure. areCredentialsValid records the reason for a failed check in
 * mErrorMessage, which login reads right after.
 */
package com.renrivio.login.presenters;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.login.models.LoginRequest;
import com.renrivio.login.models.LoginRequestWithLink;
import com.renrivio.login.models.LoginResponse;
import com.renrivio.login.networkApis.LoginNetworkApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.ValidationsUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImp implements LoginPresenter {
    private MVPView mView;
    /**
     * Set by areCredentialsValid and read by login on the same call; it starts empty.
     */
    private String mErrorMessage;
    private BaseService mBaseService;

    public LoginPresenterImp(MVPView mView) {
        this.mErrorMessage = Constants.sEMPTY_STRING;
        this.mBaseService = new BaseService();
        this.mView = mView;
    }

    /**
     * Method to {@link #login(LoginRequest) )} validate and carry out login network call
     *
     * @param data
     */
    @Override
    public void login(final LoginRequest data) {
        //validating login credentials
        boolean isDataValid = areCredentialsValid(data);

        //check is credentials are not valid
        if (!isDataValid && data.getLoginType() == 1) {
            // Errors are reported only for login type 1; with any other type, invalid credentials
            // fall through to the network branch. Example: an empty email with type 1 shows the
            // empty_email message and sends nothing.
            mView.onError(mErrorMessage, Constants.ErrorType.VALIDATION.getValue());
        }
        //check is app is able to connect network
        else if (RenriVioApplication.mCurrentInstance.isConnected()) {
            mView.showProgress(Constants.sEMPTY_STRING);
            // The referral value stored under referredBy is attached just before sending, so it
            // reflects preferences at the moment of the click.
            data.setReferredBy(SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance, "referredBy"));
            Call<LoginResponse> loginCall = mBaseService.getClient().create(LoginNetworkApis.class).login(data);
            loginCall.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // Progress is hidden only on this path; onFailure does not call hideProgress
                    // itself.
                    mView.hideProgress();
                    // A null body, as Retrofit returns for unsuccessful HTTP codes, becomes the
                    // generic response_failure message.
                    if (response.body() != null) {
                        mView.onSuccess(response.body());
                    } else {
                        mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                }
            });
        }
    }

    @Override
    public void loginWithLink(final LoginRequestWithLink data) {
        // Unlike login, this path does no field validation and shows check_internet_connection
        // when offline.
        if (RenriVioApplication.mCurrentInstance.isConnected()) {
            mView.showProgress(Constants.sEMPTY_STRING);
            Call<LoginResponse> loginCall = mBaseService.getClient().create(LoginNetworkApis.class).loginWithLink(data);
            loginCall.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    mView.hideProgress();
                    if (response.body() != null) {
                        mView.onSuccess(response.body());
                    } else {
                        mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                }
            });
        } else {
            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.check_internet_connection), Constants.ErrorType.VALIDATION.getValue());
        }
    }

    /**
     * Method to {@link #areCredentialsValid(LoginRequest)} validate login credentials
     * and set the respective error message when they are not valid.
     * <p>
     * Credentials are valid if
     * - email is not empty and valid
     * - password is not empty
     *
     * @param data
     * @return
     */

    private boolean areCredentialsValid(LoginRequest data) {
        //email field empty/ invalid check
        if (ValidationsUtility.isFieldEmpty(data.getEmailId())) {
            // Checks run in order and stop at the first failure, so only one message is kept. An
            // empty email wins over an invalid one, and the password is checked only once the
            // email passes. Example: a valid email with an empty password passes the first two
            // checks and returns false with empty_password.
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_email);
            return false;
        } else if (!ValidationsUtility.isValidEmailAddress(data.getEmailId())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.invalid_email);
            return false;
        }
        //password field empty check
        else if (ValidationsUtility.isFieldEmpty(data.getPassword())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_password);
            return false;
        }

        return true;
    }

}
