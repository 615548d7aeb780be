/*
 * Fetches paged sticker lists filtered by status and hands them to an MVPView. Both methods build
 * a path from a fixed status segment plus the page number and size, and enqueue the call on the
 * shared BaseService client. The callback hides progress, then passes the body to onSuccess or, if
 * it is null, sends the response_failure text to onError; transport failures go to onFailure with
 * the throwable's message. The session token is read once, in the constructor.
 */
package com.renrivio.dashboard.presenters;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.stickers.GetProcessingStickersResponse;
import com.renrivio.dashboard.models.stickers.GetRejectedStickersResponse;
import com.renrivio.dashboard.networkApis.StatusApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.views.MVPView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatusPresenterImp implements StatusPresenter {

    /**
     * Filled once in the constructor and passed to BaseService; it is not refreshed later.
     */
    private String mSessionToken = Constants.sEMPTY_STRING;
    private BaseService mBaseService;
    private MVPView mView;

    public StatusPresenterImp(MVPView pView) {
        this.mView = pView;
        mSessionToken = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance.getCurrentActivity(), "sessionToken");
        mBaseService = new BaseService(mSessionToken);
    }

    @Override
    public void getProcessingStickers(int pPageNumber, int pPageSize, boolean pShowProgress) {
        if (pShowProgress)
            mView.showProgress(Constants.sEMPTY_STRING);
        // The path carries status segment 1 followed by the paging values; for example, page 3 and
        // size 10 give v1//stickerStatus/1/3/10.
        mBaseService.getClient().create(StatusApis.class).getProcessingStickers(String.format("v1//stickerStatus/1/%1$s/%2$s", pPageNumber, pPageSize)).enqueue(new Callback<GetProcessingStickersResponse>() {
            @Override
            public void onResponse(Call<GetProcessingStickersResponse> call, Response<GetProcessingStickersResponse> response) {
                // Runs regardless of pShowProgress, so a silent refresh still triggers
                // hideProgress on the view.
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
            }

            @Override
            public void onFailure(Call<GetProcessingStickersResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }

    @Override
    public void getRejectedStickers(int pPageNumber, int pPageSize, boolean pShowProgress) {
        if (pShowProgress)
            mView.showProgress(Constants.sEMPTY_STRING);
        // Differs from getProcessingStickers only in its status segment 0 and the response type it
        // parses; for example, page 0 and size 20 give v1//stickerStatus/0/0/20.
        mBaseService.getClient().create(StatusApis.class).getRejectedStickers(String.format("v1//stickerStatus/0/%1$s/%2$s", pPageNumber, pPageSize)).enqueue(new Callback<GetRejectedStickersResponse>() {
            @Override
            public void onResponse(Call<GetRejectedStickersResponse> call, Response<GetRejectedStickersResponse> response) {
                mView.hideProgress();
                if (response.body() != null)
                    mView.onSuccess(response.body());
                else
                    mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
            }

            @Override
            public void onFailure(Call<GetRejectedStickersResponse> call, Throwable t) {
                mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
            }
        });
    }
}
