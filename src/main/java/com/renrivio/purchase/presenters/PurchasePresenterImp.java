/*
 * Runs the purchase network calls for a screen and reports each outcome to its MVPView. The
 * constructor reads the session token once and builds a BaseService from it. Each call then shows
 * progress, gets a Retrofit client from that service and enqueues the request asynchronously. In
 * the callback it passes a parsed body to onSuccess, a missing body to onError, or a transport
 * failure to onFailure. Both calls report through the same view methods, so a view issuing both
 * must tell the results apart by the object it receives.
 */
package com.renrivio.purchase.presenters;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.purchase.models.AddSubscriptionRequest;
import com.renrivio.purchase.models.AddSubscriptionResponse;
import com.renrivio.purchase.models.GetTransactionStatusRequest;
import com.renrivio.purchase.models.GetTransactionStatusResponse;
import com.renrivio.purchase.networkApis.PurchaseApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PurchasePresenterImp implements PurchasePresenter {

    private BaseService mBaseService;

    private MVPView mView;

    private String mSessionToken;

    public PurchasePresenterImp(MVPView mview){
        mSessionToken = Constants.sEMPTY_STRING;
        mView = mview;
        // The token is read once here, so a session token stored later does not reach requests
        // from this presenter until a new presenter is built.
        mSessionToken = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance.getCurrentActivity(), "sessionToken");
        mBaseService = new BaseService(mSessionToken);
    }

    @Override
    public void addSubscription(AddSubscriptionRequest addSubscriptionRequest) {
        mView.showProgress(Constants.sEMPTY_STRING);
        // A fresh client and API proxy are made on each call rather than kept in fields.
        Retrofit retrofit = mBaseService.getClient();
        PurchaseApis sWalletApis = retrofit.create(PurchaseApis.class);
        Call<AddSubscriptionResponse> call = sWalletApis.addSubscription(addSubscriptionRequest);
        call.enqueue(new Callback<AddSubscriptionResponse>() {
            @Override
            public void onResponse(Call<AddSubscriptionResponse> call, Response<AddSubscriptionResponse> response) {
                mView.hideProgress();
                // Retrofit leaves body() null for non-2xx status codes and for an empty body, so
                // both cases end in onError with the generic failure string.
                if (response.body() != null) {
                    mView.onSuccess(response.body());
                } else {
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                }
            }

            @Override
            public void onFailure(Call<AddSubscriptionResponse> call, Throwable t) {
                // Reached when no response arrived or it could not be parsed; the throwable's
                // message can be null.
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getTransactionStatus(GetTransactionStatusRequest getTransactionStatusRequest) {
        mView.showProgress(Constants.sEMPTY_STRING);
        Retrofit retrofit = mBaseService.getClient();
        PurchaseApis sWalletApis = retrofit.create(PurchaseApis.class);
        Call<GetTransactionStatusResponse> call = sWalletApis.getTransactionStatus(getTransactionStatusRequest);
        call.enqueue(new Callback<GetTransactionStatusResponse>() {
            @Override
            public void onResponse(Call<GetTransactionStatusResponse> call, Response<GetTransactionStatusResponse> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    mView.onSuccess(response.body());
                } else {
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                }
            }

            @Override
            public void onFailure(Call<GetTransactionStatusResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }
}
