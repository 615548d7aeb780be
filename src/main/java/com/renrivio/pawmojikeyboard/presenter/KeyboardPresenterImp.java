/*
 * Implements the keyboard presenter by turning each request into an asynchronous Retrofit call and
 * passing the outcome to the MVPView given at construction. Each public method first reads the
 * stored logged-in flag. If the flag is false, no request is made, a login toast is shown and the
 * view gets onError. Otherwise the client from the BaseService creates the KeyboardApis proxy;
 * that service is built once from the session token read in the constructor. Its callback sends a
 * non-null body to onSuccess, a null body to onError and a transport failure to onFailure.
 */
package com.renrivio.pawmojikeyboard.presenter;

import com.google.gson.JsonObject;
import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.stickers.GetMyStickersApiResponse;
import com.renrivio.pawmojikeyboard.models.SearchResultsResponse;
import com.renrivio.pawmojikeyboard.models.SearchStickersRequest;
import com.renrivio.pawmojikeyboard.models.TrendingOrRecentsResponse;
import com.renrivio.pawmojikeyboard.models.UpdateStickerShareStatusRequest;
import com.renrivio.pawmojikeyboard.networkApis.KeyboardApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.UserAlertUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KeyboardPresenterImp implements KeyboardPresenter {

    /**
     * Set once in the constructor and used by all four request methods for progress, success and
     * error reporting.
     */
    private MVPView mView;
    /**
     * Created once per presenter from the token read at construction; this class never reads the
     * token again.
     */
    private BaseService mBaseService;
    private String mSessionToken = Constants.sEMPTY_STRING;

    /**
     * The token must be read before BaseService is built, because the service takes it as its
     * constructor argument. The view must be non-null, since every method ends up calling it.
     */
    public KeyboardPresenterImp(MVPView mView) {
        this.mView = mView;
        mSessionToken = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance,
                "sessionToken");
        this.mBaseService = new BaseService(mSessionToken);
    }

    @Override
    public void getTrendingOrRecentStickers(int pageNumber) {
        // The login flag is read on every call instead of being cached, so a change in login state
        // takes effect on the next request.
        if (SharedPreferencesUtility.getBoolean(RenriVioApplication.mCurrentInstance,
                "isLoggedIn")) {
            // Progress starts before the call is enqueued and ends in the callback, through
            // hideProgress or the view's onFailure.
            mView.showProgress(Constants.sEMPTY_STRING);
            // A fresh API proxy is created for each call. String concatenation turns the int page
            // number into text for the %1$s placeholder, which makes it the final path segment.
            mBaseService.getClient().create(KeyboardApis.class)
                    .getTrendingOrRecentStickers(String.format("https://api.sticker-keyboard.example/webservices/v1/trendingRecentStickers/list/%1$s",
                            pageNumber + Constants.sEMPTY_STRING)).enqueue(new Callback<TrendingOrRecentsResponse>() {
                @Override
                public void onResponse(Call<TrendingOrRecentsResponse> call, Response<TrendingOrRecentsResponse> response) {
                    // Progress is hidden before the body check, so it ends on both the success
                    // branch and the error branch.
                    mView.hideProgress();
                    // Retrofit leaves body null for unsuccessful HTTP statuses. Those statuses
                    // therefore reach onError with the generic failure text rather than the
                    // server's own message.
                    if (response.body() != null) {
                        // The same onSuccess receives a different type for each method:
                        // TrendingOrRecentsResponse, JsonObject, GetMyStickersApiResponse or
                        // SearchResultsResponse. A view that serves several requests must tell
                        // them apart by type.
                        mView.onSuccess(response.body());
                    } else {
                        mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure),
                                Constants.ErrorType.OTHER.getValue());
                    }
                }

                @Override
                public void onFailure(Call<TrendingOrRecentsResponse> call, Throwable t) {
                    // onFailure covers transport or parsing failures; the view's onFailure hides
                    // the progress indicator.
                    mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                }
            });
        }else {
            // When the user is not logged in, no request is sent. The user sees a login toast, and
            // the view still gets onError, so a caller waiting on a result receives one.
            UserAlertUtility.showToast(RenriVioApplication.mCurrentInstance.getString(R.string.login_renrivio),
                    RenriVioApplication.mCurrentInstance);
            // The null-body case and the logged-out case pass identical arguments, the generic
            // failure string with ErrorType OTHER, so the view cannot tell them apart from these
            // values.
            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure),
                    Constants.ErrorType.OTHER.getValue());
        }
    }

    @Override
    public void updateShareStickerStatus(UpdateStickerShareStatusRequest updateStickerShareStatusRequest) {
        if (SharedPreferencesUtility.getBoolean(RenriVioApplication.mCurrentInstance,
                "isLoggedIn")) {
            // The request object is posted as the body to a fixed endpoint, and the raw JsonObject
            // reply goes to onSuccess without further parsing.
            mBaseService.getClient().create(KeyboardApis.class)
                    .updateShareStickerStatus(updateStickerShareStatusRequest).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    mView.hideProgress();
                    if (response.body() != null) {
                        mView.onSuccess(response.body());
                    } else {
                        mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure),
                                Constants.ErrorType.OTHER.getValue());
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                }
            });
        }else {
            UserAlertUtility.showToast(RenriVioApplication.mCurrentInstance.getString(R.string.login_renrivio),
                    RenriVioApplication.mCurrentInstance);
            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure),
                    Constants.ErrorType.OTHER.getValue());
        }
    }

    @Override
    public void getLinkedPacks(int packType, int pageNumber, int pageSize) {
        if (SharedPreferencesUtility.getBoolean(RenriVioApplication.mCurrentInstance,
                "isLoggedIn")) {
            // The three placeholders are filled in order: %1$s takes the pack type, %2$s the page
            // number and %3$s the page size. Each is turned into text by concatenation.
            mBaseService.getClient().create(KeyboardApis.class)
                    .getLinkedStickers(String.format("https://api.sticker-keyboard.example/webservices/v1/linkedPacks/list/%1$s/%2$s/%3$s",
                            packType + Constants.sEMPTY_STRING,
                            pageNumber + Constants.sEMPTY_STRING,pageSize + Constants.sEMPTY_STRING))
                    .enqueue(new Callback<GetMyStickersApiResponse>() {
                        @Override
                        public void onResponse(Call<GetMyStickersApiResponse> call, Response<GetMyStickersApiResponse> response) {
                            mView.hideProgress();
                            if (response.body() != null) {
                                mView.onSuccess(response.body());
                            } else {
                                mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure),
                                        Constants.ErrorType.OTHER.getValue());
                            }
                        }

                        @Override
                        public void onFailure(Call<GetMyStickersApiResponse> call, Throwable t) {
                            // Throwable.getMessage can return null, and the value is passed to the
                            // view as it is.
                            mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                        }
                    });
        } else {
            UserAlertUtility.showToast(RenriVioApplication.mCurrentInstance.getString(R.string.login_renrivio),
                    RenriVioApplication.mCurrentInstance);
            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure),
                    Constants.ErrorType.OTHER.getValue());
        }
    }

    @Override
    public void searchStickers(SearchStickersRequest searchStickersRequest, int pageNumber, int pageSize) {
        if (SharedPreferencesUtility.getBoolean(RenriVioApplication.mCurrentInstance,
                "isLoggedIn")) {
            // The page number and size go into the path, while the search request is sent as the
            // JSON body.
            mBaseService.getClient().create(KeyboardApis.class)
                    .searchStickers(String.format("https://api.sticker-keyboard.example/webservices/v1/search/%1$s/%2$s",
                            pageNumber + Constants.sEMPTY_STRING,
                            pageSize + Constants.sEMPTY_STRING),
                            searchStickersRequest).enqueue(new Callback<SearchResultsResponse>() {
                @Override
                public void onResponse(Call<SearchResultsResponse> call, Response<SearchResultsResponse> response) {
                    mView.hideProgress();
                    if (response.body() != null) {
                        mView.onSuccess(response.body());
                    } else {
                        mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure),
                                Constants.ErrorType.OTHER.getValue());
                    }
                }

                @Override
                public void onFailure(Call<SearchResultsResponse> call, Throwable t) {
                    mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                }
            });
        } else {
            UserAlertUtility.showToast(RenriVioApplication.mCurrentInstance.getString(R.string.login_renrivio),
                    RenriVioApplication.mCurrentInstance);
            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure),
                    Constants.ErrorType.OTHER.getValue());
        }
    }
}
