/*
 * Sends settings changes and logout to the server through Retrofit and reports each outcome to one
 * MVPView. The constructor reads the session token from shared preferences once and builds the
 * BaseService that both methods share. Each method shows progress, enqueues its call and returns
 * at once. The callback hides progress, then passes a non-null body to onSuccess or sends the
 * response_failure text to onError; when the call itself fails, it forwards the throwable's
 * message to onFailure.
 */
package com.renrivio.dashboard.presenters;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.settings.LogoutResponse;
import com.renrivio.dashboard.models.settings.SetNotificationsRequest;
import com.renrivio.dashboard.models.settings.SetNotificationsResponse;
import com.renrivio.dashboard.networkApis.SettingsApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsPresenterImp implements SettingsPresenter {

    private MVPView mView;
    private String mSessionToken = Constants.sEMPTY_STRING;
    private BaseService mBaseService;

    /**
     * The token is read through the current activity at construction, so a token saved later is
     * not seen by this instance.
     */
    public SettingsPresenterImp(MVPView pView) {
        this.mView = pView;
        mSessionToken = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance.getCurrentActivity(), "sessionToken");
        mBaseService = new BaseService(mSessionToken);
    }

    @Override
    public void setNotificationsStatus(SetNotificationsRequest pRequest) {
        mView.showProgress(Constants.sEMPTY_STRING);
        // Sends the request object exactly as the caller built it; nothing here checks its fields.
        mBaseService.getClient().create(SettingsApis.class).setNotifications(pRequest).enqueue(new Callback<SetNotificationsResponse>() {
            @Override
            public void onResponse(Call<SetNotificationsResponse> call, Response<SetNotificationsResponse> response) {
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());

            }

            @Override
            public void onFailure(Call<SetNotificationsResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void logout() {
        // Logout sends no body, and nothing here clears the stored token or other local state, so
        // any cleanup after a successful response has to happen elsewhere.
        mView.showProgress(Constants.sEMPTY_STRING);
        mBaseService.getClient().create(SettingsApis.class).logout().enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());

            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }
}
