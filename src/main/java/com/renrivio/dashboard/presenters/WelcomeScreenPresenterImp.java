/*
 * Drives the welcome screen's pet and sticker-pack requests: deleting a pet, listing pets, editing
 * a pet's details, fetching the user's packs and fetching the last uploaded pet. Every request
 * follows one pattern. It shows progress on mView, creates the WelcomeApis service from
 * mBaseService and enqueues the call. In the callback it hides progress and passes the response
 * body to onSuccess, or raises onError when the body is null, or onFailure when the call itself
 * fails. Only editPetDetails validates first, through areCredentialsValidForEditPetDetails, which
 * leaves its message in mErrorMessage for editPetDetails to report.
 */
package com.renrivio.dashboard.presenters;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.pets.DeletePetRequest;
import com.renrivio.dashboard.models.pets.DeletePetResponse;
import com.renrivio.dashboard.models.pets.EditPetDetailsResponse;
import com.renrivio.dashboard.models.pets.GetLastUploadedPetDetailsResponse;
import com.renrivio.dashboard.models.pets.GetPetsListResponse;
import com.renrivio.dashboard.models.pets.Pet;
import com.renrivio.dashboard.models.stickers.GetUserPacksResponse;
import com.renrivio.dashboard.networkApis.WelcomeApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.utilities.ValidationsUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementation of {@link WelcomeScreenPresenter}
 */
public class WelcomeScreenPresenterImp implements WelcomeScreenPresenter {
    private MVPView mView;
    private BaseService mBaseService;
    /**
     * Kept only to hand to BaseService in the constructor; no method here reads it again.
     */
    private String mSessionToken = Constants.sEMPTY_STRING;
    /**
     * Written by areCredentialsValidForEditPetDetails just before it returns false, and read right
     * after by editPetDetails; it starts out empty.
     */
    private String mErrorMessage = Constants.sEMPTY_STRING;

    public WelcomeScreenPresenterImp(final MVPView pView) {
        this.mView = pView;
        // The token is looked up once, at construction, using the current activity as the context.
        mSessionToken = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance.getCurrentActivity(), "sessionToken");
        mBaseService = new BaseService(mSessionToken);
    }

    @Override
    public void deletePet(DeletePetRequest pDeletePetRequest) {
        // Every request in this class reports through the same onSuccess, so the view must tell
        // results apart by type; here it receives the DeletePetResponse itself.
        mView.showProgress(Constants.sEMPTY_STRING);
        WelcomeApis welcomeApis = mBaseService.getClient().create(WelcomeApis.class);
        welcomeApis.deletePet(pDeletePetRequest).enqueue(new Callback<DeletePetResponse>() {
            @Override
            public void onResponse(Call<DeletePetResponse> call, Response<DeletePetResponse> response) {
                mView.hideProgress();
                // Retrofit leaves the body null for non-2xx status codes, so a server rejection
                // lands here as an OTHER error with the response_failure text.
                if (response.body() != null) {
                    mView.onSuccess(response.body());
                } else {
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                }
            }

            @Override
            public void onFailure(Call<DeletePetResponse> call, Throwable t) {
                // The throwable's message is passed on as it is and may be null.
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void editPetDetails(Pet pPet) {
        // Validation runs before progress is shown, so a rejected pet produces only a VALIDATION
        // error and no request.
        if(areCredentialsValidForEditPetDetails(pPet)) {
            // A missing pack id is replaced with an empty string on the caller's own Pet object
            // before sending, so the change stays visible to the caller after the call.
            if(pPet.getPackId()==null) {
                pPet.setPackId("");
            }
            mView.showProgress(Constants.sEMPTY_STRING);
            WelcomeApis welcomeApis = mBaseService.getClient().create(WelcomeApis.class);
            welcomeApis.editPetDetails(pPet).enqueue(new Callback<EditPetDetailsResponse>() {
                @Override
                public void onResponse(Call<EditPetDetailsResponse> call, Response<EditPetDetailsResponse> response) {
                    mView.hideProgress();
                    if(response.body()!=null) {
                        mView.onSuccess(response.body());
                    } else {
                        mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                    }
                }

                @Override
                public void onFailure(Call<EditPetDetailsResponse> call, Throwable t) {
                    mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                }
            });
        } else {
            // mErrorMessage was just set by the failed validation; with a single check, it
            // currently always holds the empty-pet-name text.
            mView.onError(mErrorMessage, Constants.ErrorType.VALIDATION.getValue());
        }
    }

    @Override
    public void getPetsListing() {
        mView.showProgress(Constants.sEMPTY_STRING);
        WelcomeApis welcomeApis = mBaseService.getClient().create(WelcomeApis.class);
        // This follows the same show, enqueue and hide pattern as deletePet; on success the view
        // gets a GetPetsListResponse.
        welcomeApis.getPetsList().enqueue(new Callback<GetPetsListResponse>() {
            @Override
            public void onResponse(Call<GetPetsListResponse> call, Response<GetPetsListResponse> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    mView.onSuccess(response.body());
                } else {
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                }
            }

            @Override
            public void onFailure(Call<GetPetsListResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getUserPacks() {
        mView.showProgress(Constants.sEMPTY_STRING);
        WelcomeApis welcomeApis = mBaseService.getClient().create(WelcomeApis.class);
        // On success the view receives a GetUserPacksResponse.
        welcomeApis.getUserPacks().enqueue(new Callback<GetUserPacksResponse>() {
            @Override
            public void onResponse(Call<GetUserPacksResponse> call, Response<GetUserPacksResponse> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    mView.onSuccess(response.body());
                } else {
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                }
            }

            @Override
            public void onFailure(Call<GetUserPacksResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getLastUploadedPetDetails() {
        mView.showProgress(Constants.sEMPTY_STRING);
        WelcomeApis welcomeApis = mBaseService.getClient().create(WelcomeApis.class);
        // No arguments go with this request; on success the view receives a
        // GetLastUploadedPetDetailsResponse.
        welcomeApis.getLastUploadedPetDetails().enqueue(new Callback<GetLastUploadedPetDetailsResponse>() {
            @Override
            public void onResponse(Call<GetLastUploadedPetDetailsResponse> call, Response<GetLastUploadedPetDetailsResponse> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    mView.onSuccess(response.body());
                } else {
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                }
            }

            @Override
            public void onFailure(Call<GetLastUploadedPetDetailsResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    /**
     * Function for validations before API call
     * @return true if the pet details are valid, false otherwise
     */
    private boolean areCredentialsValidForEditPetDetails(Pet pPet) {
        // Only the name is checked, and ValidationsUtility decides what counts as empty; every
        // other Pet field passes unchecked.
        if(ValidationsUtility.isFieldEmpty(pPet.getName())) {
            mErrorMessage = RenriVioApplication.mCurrentInstance.getString(R.string.empty_pet_name);
            return false;
        }
        return  true;
    }
}
