/*
 * Uploads one image file to the server as a multipart request and reports the outcome to the
 * attached MVPView. uploadImage checks the path and connectivity, builds the part through
 * prepareFilePart (which asks getMimeType for a content type from the file extension), and
 * enqueues the call on the UploadApis service made from mBaseService. Results arrive
 * asynchronously in Retrofit callbacks, which hide progress and then call onSuccess or onError, or
 * call onFailure on a transport error.
 */
package com.renrivio.dashboard.presenters;

import android.webkit.MimeTypeMap;

import com.renrivio.R;
import com.renrivio.application.RenriVioApplication;
import com.renrivio.constants.Constants;
import com.renrivio.dashboard.models.upload.UploadImageResponse;
import com.renrivio.dashboard.networkApis.UploadApis;
import com.renrivio.services.BaseService;
import com.renrivio.utilities.SharedPreferencesUtility;
import com.renrivio.views.MVPView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementation of {@link UploadFilePresenter}
 */
public class UploadFilePresenterImp implements UploadFilePresenter {
    private MVPView mView;
    private BaseService mBaseService;
    private String mSessionToken = Constants.sEMPTY_STRING;

    public UploadFilePresenterImp(final MVPView pView) {
        this.mView = pView;
        // The session token is read once, when the presenter is constructed, and handed to the
        // BaseService that every upload uses.
        mSessionToken = SharedPreferencesUtility.getString(RenriVioApplication.mCurrentInstance.getCurrentActivity(), "sessionToken");
        mBaseService = new BaseService(mSessionToken);
    }

    @Override
    public void uploadImage(String filePath, boolean pShowProgress) {
        // A null or blank path stops here with a VALIDATION error, before any progress is shown or
        // any request is built.
        if(filePath==null || filePath.trim().isEmpty()) {
            mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.something_went_wrong), Constants.ErrorType.VALIDATION.getValue());
            return;
        }
        // The request is built and sent only when the application reports a connection.
        if (RenriVioApplication.mCurrentInstance.isConnected()) {
            if(pShowProgress) {
                mView.showProgress(Constants.sEMPTY_STRING);
            }

            UploadApis uploadApis = mBaseService.getClient().create(UploadApis.class);
            uploadApis.uploadImage(prepareFilePart("uploaded_photo", filePath)).enqueue(new Callback<UploadImageResponse>() {
                @Override
                public void onResponse(Call<UploadImageResponse> call, Response<UploadImageResponse> response) {
                    // hideProgress runs on every response, even when pShowProgress was false and
                    // no progress was shown.
                    mView.hideProgress();
                    // Retrofit leaves the body null for non-2xx responses, so a server rejection
                    // ends here as an OTHER error with the response_failure text.
                    if(response.body()!=null) {
                        mView.onSuccess(response.body());
                    } else {
                        mView.onError(RenriVioApplication.mCurrentInstance.getString(R.string.response_failure), Constants.ErrorType.OTHER.getValue());
                    }
                }
                @Override
                public void onFailure(Call<UploadImageResponse> call, Throwable t) {
                    mView.onFailure(t.getMessage(), Constants.ErrorType.OTHER.getValue());
                }
            });
        }
    }

    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);
        String mimeType = getMimeType(fileUri);
        // An unknown type sends the part without a content type.
        RequestBody requestFile =
                RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType),file);
        // The part takes its field name from partName, and its filename is the full path returned
        // by File.getPath, not just the last segment.
        return MultipartBody.Part.createFormData(partName, file.getPath(), requestFile);
    }

    private String getMimeType(String fileUrl) {
        String extension = "";
        // Everything after the last dot anywhere in the path counts as the extension. For example,
        // "/sdcard/pic.jpg" yields "jpg", while "/sdcard/a.b/pic" yields "b/pic", which matches no
        // type.
        if(fileUrl.contains(".")) {
            extension = fileUrl.substring(fileUrl.lastIndexOf(".")+1);
        }
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        // MimeTypeMap may return null for an unknown or empty extension.
        return myMime.getMimeTypeFromExtension(extension);
    }
}
