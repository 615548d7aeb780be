/*
 * Turns each dashboard request into an asynchronous Retrofit call and reports the outcome to a
 * single MVPView. Most methods follow one path: optionally show progress, create an API interface
 * from the shared BaseService client, enqueue the call, then in the callback hide progress and
 * pass the parsed body to onSuccess. When the body is null, the callback sends the
 * response_failure string to onError; when the call itself fails, it passes the throwable's
 * message to onFailure. The session token is read from shared preferences once, in the
 * constructor, and one BaseService serves every call. Nothing serialises requests, so calls can
 * overlap and their results reach the view in completion order, not call order.
 */
package com.renrivio.dashboard.presenters;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.payment.GetWalletDetailsResponse;
import com.renrivio.dashboard.models.pets.GetPetsListResponse;
import com.renrivio.dashboard.models.stickers.AddPackRequest;
import com.renrivio.dashboard.models.stickers.AddPackResponse;
import com.renrivio.dashboard.models.stickers.DeleteStickerRequest;
import com.renrivio.dashboard.models.stickers.DeleteStickerResponse;
import com.renrivio.dashboard.models.stickers.GetAllStickersApiResponse;
import com.renrivio.dashboard.models.stickers.GetMyStickersApiResponse;
import com.renrivio.dashboard.models.stickers.GetSinglePackDetailsResponse;
import com.renrivio.dashboard.models.stickers.ProcessingStickersResponse;
import com.renrivio.dashboard.networkApis.DashboardApis;
import com.renrivio.dashboard.networkApis.WelcomeApis;
import com.renrivio.login.models.LoginRequest;
import com.renrivio.login.models.LoginResponse;
import com.renrivio.login.networkApis.LoginNetworkApis;
import com.renrivio.pawmojikeyboard.networkApis.KeyboardApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.ValidationsUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardPresenterImp implements DashboardPresenter {

    /**
     * Receives every outcome, so progress and results from overlapping calls all arrive at this
     * one view.
     */
    private MVPView mView;
    /**
     * The empty initial value is replaced in the constructor by whatever is stored under
     * sessionToken, and it is never reread afterwards.
     */
    private String mSessionToken = Constants.sEMPTY_STRING;
    /**
     * Built once per presenter with the token read at construction; each request method creates
     * its API interface from this client.
     */
    private BaseService mBaseService;
    /**
     * Written only by areCredentialsValid and read only in login's validation branch. That branch
     * is reached only after the check failed in the same call, so the message shown always belongs
     * to the current request.
     */
    private String mErrorMessage = Constants.sEMPTY_STRING;

    /**
     * The preferences lookup uses the application's current activity as its context, so the token
     * is fixed at the moment the presenter is created.
     */
    public DashboardPresenterImp(MVPView pView) {
        this.mView = pView;
        mSessionToken = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance.getCurrentActivity(), "sessionToken");
        mBaseService = new BaseService(mSessionToken);
    }

    @Override
    public void getMyStickers(int pPageNumber, int pPageSize, boolean pShowProgress) {
        if (pShowProgress)
            mView.showProgress(Constants.sEMPTY_STRING);
        // Builds the path from the page values; for example, page 2 and size 20 give
        // v1/myStickers/2/20. The call is enqueued, so this method returns before any callback
        // runs.
        mBaseService.getClient().create(DashboardApis.class).getMyStickerPacks(String.format("v1/myStickers/%1$s/%2$s", pPageNumber, pPageSize)).enqueue(new Callback<GetMyStickersApiResponse>() {
            @Override
            public void onResponse(Call<GetMyStickersApiResponse> call, Response<GetMyStickersApiResponse> response) {
                // Runs whatever pShowProgress was, unlike getProcessingStickersCount and
                // getWalletDetails, which hide progress only if they showed it.
                mView.hideProgress();
                // Retrofit leaves the body null for unsuccessful HTTP statuses, so a server error
                // status ends in onError with the generic response_failure text, not in onFailure.
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
            }

            @Override
            public void onFailure(Call<GetMyStickersApiResponse> call, Throwable t) {
                // Reached for network or conversion errors, where no response exists;
                // t.getMessage() can be null for some throwables.
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getLinkedPacks() {
        // Uses an absolute URL with fixed paging segments instead of any parameters, and shows no
        // progress indicator.
        mBaseService.getClient().create(KeyboardApis.class).getLinkedStickers("https://app.stickerhub.example/webservices/v1/linkedPacks/list/0/0/15").enqueue(new Callback<GetMyStickersApiResponse>() {
            @Override
            public void onResponse(Call<GetMyStickersApiResponse> call, Response<GetMyStickersApiResponse> response) {
                if (response.body() != null)
                    mView.onSuccess(null);
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
            }

            @Override
            public void onFailure(Call<GetMyStickersApiResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), 1000);
            }
        });
    }

    @Override
    public void getAllStickers(int pPageNumber, int pPageSize, boolean pShowProgress) {
        if (pShowProgress)
            mView.showProgress(Constants.sEMPTY_STRING);
        // Same flow as getMyStickers against the allStickers path; for example, page 0 and size 15
        // give v1/allStickers/0/15.
        mBaseService.getClient().create(DashboardApis.class).getAllStickerPacks(String.format("v1/allStickers/%1$s/%2$s", pPageNumber, pPageSize)).enqueue(new Callback<GetAllStickersApiResponse>() {
            @Override
            public void onResponse(Call<GetAllStickersApiResponse> call, Response<GetAllStickersApiResponse> response) {
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
            }

            @Override
            public void onFailure(Call<GetAllStickersApiResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getProcessingStickersCount(final boolean pShowProgress) {
        if (pShowProgress)
            mView.showProgress(Constants.sEMPTY_STRING);
        // Takes no paging values; the count arrives as the ProcessingStickersResponse body.
        mBaseService.getClient().create(DashboardApis.class).getProcessingStickerCount().enqueue(new Callback<ProcessingStickersResponse>() {
            @Override
            public void onResponse(Call<ProcessingStickersResponse> call, Response<ProcessingStickersResponse> response) {
                if (pShowProgress)
                    mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());

            }

            @Override
            public void onFailure(Call<ProcessingStickersResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void addPack(AddPackRequest pRequest) {
        // Always shows progress; the request is sent exactly as the caller built it, with no
        // checks here.
        mView.showProgress(Constants.sEMPTY_STRING);
        mBaseService.getClient().create(DashboardApis.class).addPack(pRequest).enqueue(new Callback<AddPackResponse>() {
            @Override
            public void onResponse(Call<AddPackResponse> call, Response<AddPackResponse> response) {
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());

            }

            @Override
            public void onFailure(Call<AddPackResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void deleteSticker(DeleteStickerRequest pRequest) {
        // Progress is shown unconditionally and hidden in onResponse, whether or not a body was
        // parsed.
        mView.showProgress(Constants.sEMPTY_STRING);
        mBaseService.getClient().create(DashboardApis.class).deleteSticker(pRequest).enqueue(new Callback<DeleteStickerResponse>() {
            @Override
            public void onResponse(Call<DeleteStickerResponse> call, Response<DeleteStickerResponse> response) {
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());

            }

            @Override
            public void onFailure(Call<DeleteStickerResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getSinglePackDetails(String pPackId) {
        mView.showProgress(Constants.sEMPTY_STRING);
        // Formats the pack id into an absolute URL; a null id becomes the literal text null in the
        // path, because String.format renders null that way.
        mBaseService.getClient().create(DashboardApis.class).getSinglePackDetails(String.format("https://app.stickerhub.example/webservices/v1/getPackDetails/%1$s", pPackId)).enqueue(new Callback<GetSinglePackDetailsResponse>() {
            @Override
            public void onResponse(Call<GetSinglePackDetailsResponse> call, Response<GetSinglePackDetailsResponse> response) {
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());

            }

            @Override
            public void onFailure(Call<GetSinglePackDetailsResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getWalletDetails(final boolean pShowProgress) {
        if (pShowProgress)
            mView.showProgress(Constants.sEMPTY_STRING);
        mBaseService.getClient().create(DashboardApis.class).getWalletDetails().enqueue(new Callback<GetWalletDetailsResponse>() {
            @Override
            public void onResponse(Call<GetWalletDetailsResponse> call, Response<GetWalletDetailsResponse> response) {
                if (pShowProgress)
                    mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());

            }

            @Override
            public void onFailure(Call<GetWalletDetailsResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getPetsListing() {
        mView.showProgress(Constants.sEMPTY_STRING);
        // Uses WelcomeApis rather than DashboardApis, but goes through the same client and token.
        mBaseService.getClient().create(WelcomeApis.class).getPetsList().enqueue(new Callback<GetPetsListResponse>() {
            @Override
            public void onResponse(Call<GetPetsListResponse> call, Response<GetPetsListResponse> response) {
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());

            }

            @Override
            public void onFailure(Call<GetPetsListResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    /**
     * The left-to-right OR runs validation first for every login type, so mErrorMessage may be set
     * even when the request then goes ahead. For example, type 2 with an empty email still reaches
     * the network, while type 1 with an empty email ends in onError with the empty_email message.
     */
    @Override
    public void login(LoginRequest pRequest) {
        // Credential validation only blocks login type 1
        if (areCredentialsValid(pRequest) || pRequest.getLoginType() != 1) {
            // When isConnected reports no connection, the method returns without showing progress
            // or calling the view.
            if (RenriVioApplication.mCurrentInstance.isConnected()) {
                mView.showProgress(Constants.sEMPTY_STRING);
                // Copies the stored referral value into the caller's LoginRequest before sending;
                // unlike the constructor, this lookup uses the application as its context.
                String referredBy = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance, "referredBy");
                pRequest.setReferredBy(referredBy);
                mBaseService.getClient().create(LoginNetworkApis.class).login(pRequest).enqueue(new Callback<LoginResponse>() {

                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        mView.hideProgress();
                        if (response.body() != null)
                            mView.onSuccess(response.body());
                        else
                            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                    }
                });
            }
        } else {
            // Sent with the VALIDATION error type so the view can tell input problems from server
            // failures; no request is sent.
            mView.onError(mErrorMessage, Constants.ErrorType.VALIDATION.getValue());
        }
    }

    /**
     * The checks stop at the first failure, so only one message is recorded. An empty email yields
     * empty_email without checking the password, and a malformed email yields invalid_email even
     * if the password is also empty. Returns true only when all three checks pass, and then leaves
     * mErrorMessage unchanged.
     */
    private boolean areCredentialsValid(LoginRequest pRequest) {
        if (ValidationsUtility.isFieldEmpty(pRequest.getEmailId())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_email);
            return false;
        }
        if (!ValidationsUtility.isValidEmailAddress(pRequest.getEmailId())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.invalid_email);
            return false;
        }
        if (ValidationsUtility.isFieldEmpty(pRequest.getPassword())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_password);
            return false;
        }

        return true;
    }
}
